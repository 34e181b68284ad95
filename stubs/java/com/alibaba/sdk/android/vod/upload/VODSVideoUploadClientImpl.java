/** Stand-in for the Aliyun VOD short-video upload SDK: posts the video and its cover to the upload server. */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.norrinor.yuemai.tools.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VODSVideoUploadClientImpl {

    private static final String UPLOAD_URL = "http://vod.upload.example/vod/upload";

    private final Context context;
    private String accessKeyId, accessKeySecret, securityToken, expiration;

    public VODSVideoUploadClientImpl(Context context) {
        this.context = context;
    }

    public void init() {
    }

    public void release() {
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

    /**
     * The whole upload is one multipart POST, and it ends in either onUploadSucceed or
     * onUploadFailed. The Aliyun SDK instead uploads through its VOD and OSS services and also
     * reports onUploadProgress.
     */
    private void upload(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        File video = new File(info.getVideoPath());
        File image = new File(info.getImagePath());
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("video", video.getName(), RequestBody.create(MediaType.parse("video/*"), video))
                .addFormDataPart("image", image.getName(), RequestBody.create(MediaType.parse("image/*"), image))
                .build();
        Request request = new Request.Builder().url(HttpUtils.redirect(UPLOAD_URL))
                .header("x-oss-security-token", info.getSecurityToken()).post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                callback.onUploadFailed("" + response.code(), response.message());
                return;
            }
            JSONObject json = new JSONObject(response.body().string());
            callback.onUploadSucceed(json.getString("videoId"), json.getString("imageUrl"));
        } catch (IOException | JSONException e) {
            callback.onUploadFailed("UploadError", e.getMessage());
        }
    }
}
