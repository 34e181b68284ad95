/** Stand-in for the Aliyun VOD short-video upload SDK: posts the video and its cover to the upload server. */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.norrinor.yuemai.tools.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class VODSVideoUploadClientImpl {

    private static final String UPLOAD_URL = "http://vod.upload.example/vod/upload";

    private final Context context;
    private boolean initialized;
    private String accessKeyId, accessKeySecret, securityToken, expiration;

    public VODSVideoUploadClientImpl(Context context) {
        this.context = context;
    }

    public void init() {
        initialized = true;
    }

    public void release() {
        initialized = false;
    }

    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(info, callback);
            }
        }).start();
    }

    private void upload(VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        VodHttpClientConfig config = info.getVodHttpClientConfig();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File video = new File(info.getVideoPath());
        File image = new File(info.getImagePath());
        form.addFormDataPart("video", video.getName(), RequestBody.create(MediaType.parse("video/*"), video));
        form.addFormDataPart("image", image.getName(), RequestBody.create(MediaType.parse("image/*"), image));
        SvideoInfo svideoInfo = info.getSvideoInfo();
        if (svideoInfo != null) {
            if (svideoInfo.getTitle() != null) form.addFormDataPart("title", svideoInfo.getTitle());
            if (svideoInfo.getDesc() != null) form.addFormDataPart("desc", svideoInfo.getDesc());
            if (svideoInfo.getCateId() != null) form.addFormDataPart("cateId", "" + svideoInfo.getCateId());
        }
        Request request = new Request.Builder().url(HttpUtils.redirect(UPLOAD_URL))
                .header("x-oss-security-token", securityToken != null ? securityToken : info.getSecurityToken())
                .post(new ProgressBody(form.build(), callback)).build();
        for (int attempt = 0; ; attempt++) {
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    callback.onUploadFailed("" + response.code(), response.message());
                    return;
                }
                JSONObject json = new JSONObject(response.body().string());
                callback.onUploadSucceed(json.getString("videoId"), json.getString("imageUrl"));
                return;
            } catch (JSONException e) {
                callback.onUploadFailed("InvalidResponse", e.getMessage());
                return;
            } catch (IOException e) {
                if (attempt >= config.getMaxRetryCount()) {
                    callback.onUploadFailed("NetworkError", e.getMessage());
                    return;
                }
                callback.onUploadRetry("NetworkError", e.getMessage());
            }
        }
    }

    /** 写出请求体时按已写字节数回调上传进度 */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final VODSVideoUploadCallback callback;

        ProgressBody(RequestBody body, VODSVideoUploadCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long uploaded;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    uploaded += byteCount;
                    callback.onUploadProgress(uploaded, total);
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
