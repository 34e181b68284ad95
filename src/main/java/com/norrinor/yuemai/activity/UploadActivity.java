/*
 * Composes and publishes a post made of text plus either images, one recorded audio clip or one
 * picked video. onCreate reads the intent's "type" extra to choose which media panel to show. The
 * release button uploads the media with OkHttp: images one request each in parallel, audio as one
 * multipart file, and video through the VOD upload client after fetching temporary STS
 * credentials. Every path ends in ReleaseDynamic, which posts the final form. Network callbacks
 * reach the UI only through mHandler messages 0 to 3, and EventBus delivers the privacy state and
 * chosen address, which onResume renders.
 */
package com.norrinor.yuemai.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.norrinor.yuemai.Entity.ImageFloder;
import com.norrinor.yuemai.Entity.LocationEntity;
import com.norrinor.yuemai.Entity.ReleaseLabelEntity;
import com.norrinor.yuemai.Entity.UploadAudioEntity;
import com.norrinor.yuemai.Entity.UploadImageEntity;
import com.norrinor.yuemai.Entity.UserLoginEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.YMApplication;
import com.norrinor.yuemai.adapter.ReleaseLabelAdapter;
import com.norrinor.yuemai.adapter.UploadTextImgAdapter;
import com.norrinor.yuemai.customview.ShortAudioAnimation;
import com.norrinor.yuemai.dialog.CustomProgressDialog;
import com.norrinor.yuemai.tools.CreateTokenUtils;
import com.norrinor.yuemai.tools.FileUtils;
import com.norrinor.yuemai.tools.HttpUtils;
import com.norrinor.yuemai.tools.LogUtils;
import com.norrinor.yuemai.tools.PictureUtil;
import com.norrinor.yuemai.tools.YueMaiSP;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
* 发布图文的界面
*/
public class UploadActivity extends AppCompatActivity {
    @BindView(R.id.upload_activity_back)
    RelativeLayout uploadBack;//返回按钮
    @BindView(R.id.upload_activity_title_head)
    CircleImageView headView;//头像
    @BindView(R.id.upload_activity_content)
    EditText contentEt;//编辑内容
    @BindView(R.id.upload_activity_num)
    TextView numTv;//编辑内容的数量
    @BindView(R.id.upload_activity_Imgs_Rv)
    RecyclerView imgsRv;//图片列表
    @BindView(R.id.upload_activity_audio_bt)
    ImageView audioBt;//底部录制音频按钮
    @BindView(R.id.upload_activity_video_bt)
    ImageView videoBt;//底部上传视频按钮
    @BindView(R.id.upload_activity_img_bt)
    ImageView imgBt;//底部上传图片按钮
    @BindView(R.id.upload_activity_release)
    RelativeLayout release;//发布按钮
    /**
     * Its text colour is switched by afterTextChanged to show whether the 1 to 140 character rule
     * for release is met.
     */
    @BindView(R.id.upload_activity_release_tv)
    TextView releaseTv;
    /**
     * Tapping it opens WebLocationActivity with the current coordinates; the chosen address comes
     * back through the uploadLocation event.
     */
    @BindView(R.id.upload_activity_location_group)
    LinearLayout locationGroup;
    @BindView(R.id.upload_activity_location_tv)
    TextView locationTv;//位置
    /**
     * Hidden in onCreate and shown by uploadLocation once an address has been received.
     */
    @BindView(R.id.upload_activity_location_clean)
    ImageView locationClean;
    @BindView(R.id.upload_activity_type_group)
    LinearLayout typeGroup;//私密权限
    /**
     * Icon and label below are redrawn from lockState in onResume.
     */
    @BindView(R.id.upload_activity_type_icon)
    ImageView typeIcon;
    @BindView(R.id.upload_activity_type_tv)
    TextView uploadType;


    @BindView(R.id.upload_video_item_group)
    LinearLayout videoGroup;
    @BindView(R.id.upload_video_item)
    ImageView itemIv;//视频封面图
    @BindView(R.id.upload_video_item_icon)
    ImageView itemIcon;//视频封面图标志
    @BindView(R.id.upload_video_item_cancel)
    ImageView cleanIv;//清除视频按钮
    @BindView(R.id.upload_video_duration_tv)
    TextView durationTv;//视频时长


    @BindView(R.id.upload_voice_play_layout)
    RelativeLayout playLayout;
    @BindView(R.id.upload_voice_play_layout_close)
    ImageView delAudioIv;//清除音频按钮
    @BindView(R.id.upload_voice_play_time)
    TextView playTime;//音频时长
    @BindView(R.id.upload_voice_play_bt)
    ToggleButton playBt;//音频播放开关
    @BindView(R.id.upload_voice_play_anim)
    ShortAudioAnimation audioAnimation;//音频播放动画

    /*上传视频相关*/
    private final int VIDEO_REQUEST_CODE = 38;
    /**
     * Temporary STS credentials written by initVODS from the server response and read only by
     * handler case 3 when it builds the VOD session.
     */
    private String ak;
    private String sk;
    private String aLiYunUploadToken;
    private String expiration;
    /**
     * Created in handler case 3 for each video release and released in onDestroy.
     */
    private VODSVideoUploadClientImpl vodsVideoUploadClient;
    /**
     * Written by the release click just before initVODS; handler case 3 uploads the file at this
     * path as the cover image.
     */
    private String uploadVideoImgPath;//视频封面图自动截取本地路径

    /**
     * Logged-in user loaded in onCreate; supplies the user id and the token used to sign every
     * request, and each request method does nothing when it is null.
     */
    private UserLoginEntity entity;

    /*媒体资源初始化*/
    private UploadTextImgAdapter utiAdapter;

    /*声明音频播放的实体类*/
    private MediaPlayer mPlayer;
    /**
     * Drives the progress thread's loop: playVoice sets it true, pauseVoice and stopVoice set it
     * false so the thread exits on its next pass.
     */
    private boolean isPlay;
    private String audioPath;//音频路径
    private String videoPath;//视频原图路径
    private String compressPath;//视频压缩路径
    private String contentText;//编辑内容
    private int audioTime;//音频时长

    /**
     * One client shared by every upload and publish request, built in onCreate with long timeouts
     * for large files.
     */
    private OkHttpClient okClient;
    /**
     * Overwritten by each image upload callback inside the synchronized block; only the collected
     * imgUrlList is used to publish.
     */
    private String imgUrl;
    /**
     * Recreated by handler message 0 at each release; its size is compared with moveAddlist to
     * detect that every image has finished uploading.
     */
    private List<UploadImageEntity> imgUrlList;
    private Gson gson;
    private String audioUrl;

    private String coverPhotoUrl;//视频封面图接口返回路径
    private String dynamicVideoId;//阿里云返回的视频ID

    /**
     * One of "imgs", "audio" or "video"; the release click forces "imgs" when neither audioPath
     * nor videoPath is set, and a picked video switches it to "video".
     */
    private String releaseType;//发布动态的类型：音频、图片、视频
    /**
     * Gallery selection read from the "sel_data" intent extra when the screen opens in image mode.
     */
    private List<ImageFloder> imageFloders;
    /**
     * Image paths shown in the grid, followed by the "add" placeholder while fewer than nine
     * images are present.
     */
    private List<String> imgsList;
    /**
     * imgsList without the "add" placeholder, built on the release thread; its size is the number
     * of uploads that must succeed before publishing.
     */
    private List<String> moveAddlist;

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private static final MediaType MEDIA_TYPE_VIDEO = MediaType.parse("application/octet-stream");
    private static final MediaType MEDIA_TYPE_AUDIO = MediaType.parse("audio/mp3");

    /**
     * Both coordinates keep their default 0.0 until a location is found, and they are passed to
     * WebLocationActivity.
     */
    private double latitude;
    private double longitude;

    /**
     * Written by the progress thread and read by the runnable it posts to the animation view.
     */
    private int curProgress;

    /*标签数据列表*/
    private List<ReleaseLabelEntity> rleList;
    private ReleaseLabelAdapter rlAdapter;
    /**
     * Holds the text as it was before each edit, set in beforeTextChanged.
     */
    private CharSequence temp = "";
    private Dialog pDialog;
    /**
     * Sent as topic_id with every post.
     */
    private String topicid = "";
    /**
     * "0" means public and "1" paid-only; sent as isbuy, switched by updataLockState and reset to
     * "0" for text-only posts.
     */
    private String lockState = "0";//是否公开
    /**
     * Event strings compared in updataLockState.
     */
    private final String LOCKPUBLIC = "LOCK_STATE_PUBLIC";
    private final String LOCKPRIVATE = "LOCK_STATE_PRIVATE";

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to the same instance;
     * also used as the toast context in onActivityResult.
     */
    public static Activity UploadActivityTag;//发布图文上下文

    private final String TAG = "发布图文——TAG";

    /**
     * Filled by the uploadLocation event, shown by onResume and sent as the post's address.
     */
    private String locationAddr = "";//当前位置地址

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper; OkHttp and upload threads send it empty messages to touch views safely.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Processed after the release click returns, so a fresh imgUrlList and a progress
                // dialog that Back cannot dismiss exist before any upload result arrives.
                case 0://初始化数据
                    imgUrlList = new ArrayList<>();
                    pDialog = CustomProgressDialog.createLoadingDialog(UploadActivity.this, "上传中...");
                    pDialog.setCancelable(false);
                    pDialog.show();
                    break;
                case 1://发布成功
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    // Video posts get a different toast because the server publishes them only
                    // after review.
                    if (releaseType.equals("video")) {
                        Toast.makeText(UploadActivity.this, "上传成功，视频动态将在审核完成后发布", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UploadActivity.this, "动态发布成功", Toast.LENGTH_SHORT).show();
                    }
                    UploadActivity.this.finish();
                    break;
                // The screen stays open so the user can retry; several failing uploads can each
                // send this message.
                case 2://发布失败
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    Toast.makeText(UploadActivity.this, "发布动态失败", Toast.LENGTH_SHORT).show();
                    break;
                // Runs on the main thread after initVODS has stored the STS credentials, so the
                // fields read below are already set.
                case 3://初始化阿里云
                    vodsVideoUploadClient = new VODSVideoUploadClientImpl(getApplicationContext());
                    vodsVideoUploadClient.init();
                    VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                            .setMaxRetryCount(2)//网络不稳定时最大的重试次数
                            .setConnectionTimeout(15 * 1000)//连接超时 毫秒
                            .setSocketTimeout(15 * 1000)//socket 超时 毫秒
                            .build();

                    SvideoInfo svideoInfo = new SvideoInfo();
                    // The title is the file name of the picked video, for example "clip.mp4".
                    svideoInfo.setTitle(new File(videoPath).getName());
                    svideoInfo.setDesc("");
                    svideoInfo.setCateId(1);

                    VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                            .setImagePath(uploadVideoImgPath)
                            .setVideoPath(videoPath)
                            .setAccessKeyId(ak)
                            .setAccessKeySecret(sk)
                            .setSecurityToken(aLiYunUploadToken)
                            .setExpriedTime(expiration)
                            .setIsTranscode(true)
                            .setSvideoInfo(svideoInfo)
                            .setVodHttpClientConfig(vodHttpClientConfig)
                            .build();
                    // The outcome is reported to vodsVideoUploadCallback, whose success path
                    // continues in changeVideoId.
                    vodsVideoUploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, vodsVideoUploadCallback);
                    break;
                default:
                    break;
            }
        }
    };


    /*
    * 返回视频ID和地址
    * */
    private void changeVideoId(String aliyunVid, String imgUrl) {
        // Registers the uploaded video id and cover URL with the app server, then publishes a type
        // "3" post with the video id the server returns; the list names the signed fields passed
        // to CreateTokenUtils.getToken with the user token.
        List<String> list = new ArrayList<>();
        list.add("userid");
        list.add("video_id");
        list.add("pic_url");
        list.add("type");
        RequestBody body = new FormBody.Builder()
                .add("userid", entity.getUserId() + "")
                .add("video_id", aliyunVid)
                .add("pic_url", imgUrl)
                .add("type", "0")
                .add("timestamp", System.currentTimeMillis() + "")
                .add("token", CreateTokenUtils.getToken(list, entity.getUserToken()))
                .build();
        Request request = HttpUtils.getRequest(entity, body, "http://app.upload-server.example/?m=Api_2y0y0&c=file&a=upVideo");
        okClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any network failure ends the release with the failure message.
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body can only be read once, so it is read into a string before parsing.
                    String result = response.body().string();
                    JSONObject resultJson = new JSONObject(result);
                    int code = resultJson.getInt("state");
                    if (code == 0) {
                        JSONObject data = resultJson.getJSONObject("data");
                        String videoId = data.getString("video_id");
                        // imgUrl here is the method parameter, the cover URL from the VOD upload,
                        // which shadows the field of the same name.
                        ReleaseDynamic("3", videoId, "none", imgUrl);
                    } else {
                        mHandler.sendEmptyMessage(2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    /*
    * 获取阿里云初始化数据
    * */
    private void initVODS() {
        // An empty form POST to the STS endpoint, whose JSON reply carries AccessKeyId,
        // AccessKeySecret, SecurityToken and Expiration.
        RequestBody body = new FormBody.Builder().build();
        Request request = HttpUtils.getRequest(entity, body, "http://203.0.113.10:8082/sts/getsts");
        okClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    JSONObject jsonObjs = new JSONObject(result);
                    // The credentials are stored in fields on the OkHttp thread, and message 3
                    // hands control to the main thread, where case 3 reads them to start the
                    // upload.
                    ak = jsonObjs.getString("AccessKeyId");
                    sk = jsonObjs.getString("AccessKeySecret");
                    aLiYunUploadToken = jsonObjs.getString("SecurityToken");
                    expiration = jsonObjs.getString("Expiration");
                    mHandler.sendEmptyMessage(3);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    private VODSVideoUploadCallback vodsVideoUploadCallback = new VODSVideoUploadCallback() {
        @Override
        public void onUploadSucceed(String videoId, String imageUrl) {//上传成功
            // Starts the second step of a video release: register the video with the app server,
            // then publish.
            changeVideoId(videoId, imageUrl);
            LogUtils.e("TAG_阿里云上传", "视频ID：" + videoId + ", 图片URL：" + imageUrl);
        }

        @Override
        public void onUploadFailed(String code, String message) {//上传失败
            mHandler.sendEmptyMessage(2);
        }

        @Override//上传过程中调用
        public void onUploadProgress(long uploadedSize, long totalSize) {
            // Progress is only logged; the progress dialog shows no percentage.
            LogUtils.e("TAG", "发送视频进度: uploadedSize = " + uploadedSize + "，totalSize = " + totalSize);
        }

        @Override//token过期
        public void onSTSTokenExpried() {
            //获取新的STS token,之后调用refreshSTSToken()；
            LogUtils.e("TAG", "token过期之后刷新STStoken");
            // Fetches fresh credentials synchronously with HttpURLConnection and passes them to
            // refreshSTSToken; on any exception the error is only printed and refreshSTSToken is
            // not called.
            try {
                //阿里云获取STSToken地址
                String stsUrl = "http://203.0.113.10:8082/sts/getsts";
                URL url = new URL(stsUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                InputStream input = conn.getInputStream();
                String jsonText = IOUtils.readStreamAsString(input, "utf-8");
                input.close();
                conn.disconnect();
                JSONObject jsonObjs = new JSONObject(jsonText);
                // These locals shadow the credential fields, which keep the values from initVODS.
                String ak = jsonObjs.getString("AccessKeyId");
                String sk = jsonObjs.getString("AccessKeySecret");
                String token = jsonObjs.getString("SecurityToken");
                String expiration = jsonObjs.getString("Expiration");
                vodsVideoUploadClient.refreshSTSToken(ak, sk, token, expiration);//刷新
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override//上传重试
        public void onUploadRetry(String code, String message) {
            LogUtils.e("TAG", "token过期之后刷新STStoken");
        }

        @Override//上传重试后恢复上传
        public void onUploadRetryResume() {
            LogUtils.e("TAG", "重试后恢复上传");
        }
    };

    //位置变化时更新经纬度
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            // Forwards each fix to showLocation, which only updates the coordinate fields.
            showLocation(location);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 版本大于5.0时将状态栏文字颜色改为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.WHITE);
        }
        setContentView(R.layout.activity_upload);
        // Must follow setContentView and come before any @BindView field is used below.
        ButterKnife.bind(this);
        UploadActivityTag = this;
        // Read 60 s, connect 100 s and write 150 s timeouts, long enough for video and image
        // bodies.
        okClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(150, TimeUnit.SECONDS)
                .build();
        gson = new Gson();
        entity = YueMaiSP.getUserLogin(this);
        // Registers the @Subscribe methods updataLockState and uploadLocation; onDestroy
        // unregisters them.
        EventBus.getDefault().register(this);
        //初始化数据
        Intent intent = getIntent();
        // The launching intent must carry a "type" extra, because the equals calls below throw
        // when it is missing.
        releaseType = intent.getStringExtra("type");
        contentText = intent.getStringExtra("contentText");
        contentEt.setText(contentText);
        if (releaseType.equals("imgs")) {
            imgsRv.setVisibility(View.VISIBLE);
            playLayout.setVisibility(View.GONE);
            videoGroup.setVisibility(View.GONE);
            imageFloders = (List<ImageFloder>) getIntent().getSerializableExtra("sel_data");
            imgsList = new ArrayList<>();
            for (ImageFloder floder : imageFloders) {
                imgsList.add(floder.getImgPath());
            }
            // The placeholder cell is added only below nine images, so three selected images give
            // four grid cells, while nine give nine.
            if (imageFloders.size() < 9) {
                imgsList.add("add");
            }
            utiAdapter = new UploadTextImgAdapter(UploadActivity.this, imgsList);
            // Four columns per row.
            GridLayoutManager manager = new GridLayoutManager(UploadActivity.this, 4);
            imgsRv.setLayoutManager(manager);
            imgsRv.setAdapter(utiAdapter);
            setAdapterListener();
        } else if (releaseType.equals("audio")) {
            playLayout.setVisibility(View.VISIBLE);
            videoGroup.setVisibility(View.GONE);
            imgsRv.setVisibility(View.GONE);
            audioPath = intent.getStringExtra("record_path");
            // record_time is in seconds and defaults to 0; 75 is shown as 01'15".
            audioTime = intent.getIntExtra("record_time", 0);
            playTime.setText(getAudioTime(audioTime));
        } else if (releaseType.equals("video")) {
            imgsRv.setVisibility(View.GONE);
            playLayout.setVisibility(View.GONE);
            videoGroup.setVisibility(View.VISIBLE);
            // Video mode opens the system picker at once; the choice arrives in onActivityResult.
            jumpVideos();
        }
        //设置头像
        Glide.with(UploadActivity.this).load(entity.getHeadUrl()).into(headView);

        //初始化标签数据
        initLabelData();
        //初始化控件监听器
        setListener();
        // Uses only the last known location; without location permission or a cached fix the
        // coordinates stay 0.0.
        Location location = getLocation(UploadActivity.this);
        if (location != null) {
            showLocation(location);
        }
        locationClean.setVisibility(View.GONE);
    }

    /**
     * 从所有可用的定位来源中取精度最高的最近一次已知位置
     */
    private Location getLocation(Context context) {
        // Walks every enabled provider and keeps the fix with the smallest accuracy radius, where
        // a smaller getAccuracy() value means a more precise fix; a GPS fix of 12 m beats a
        // network fix of 40 m.
        Location location = null;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            // If neither fine nor coarse location permission is granted, the method returns null
            // on the first provider and no last-known location is queried.
            if (ActivityCompat.checkSelfPermission(YMApplication.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(YMApplication.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (location == null || l.getAccuracy() < location.getAccuracy())) {
                location = l;
            }
        }
        return location;
    }

    private void showLocation(Location location) {
        // Stores the coordinates that are later passed to WebLocationActivity; the string is built
        // only for the log.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        String locationStr = "维度：" + location.getLatitude() + "\n" + "经度：" + location.getLongitude();
        LogUtils.e("发布图文——TAG", "经纬度：" + locationStr);
    }

    /*
    * 初始化标签数据
    * */
    private void initLabelData() {
        // Parses the config JSON cached in preferences and turns data.topic_list into unselected
        // labels, skipping the entry whose name matches the filter; a parse error stops the loop
        // and keeps the labels added so far.
        try {
            rleList = new ArrayList<>();
            String result = YueMaiSP.getConfigInfo(UploadActivity.this);
            JSONObject json = new JSONObject(result);
            JSONObject data = json.getJSONObject("data");
            JSONArray topicJsonArray = data.getJSONArray("topic_list");
            LogUtils.e("TAG", "标签列表 ---- " + topicJsonArray);
            for (int i = 0; i < topicJsonArray.length(); i++) {
                JSONObject childJson = topicJsonArray.getJSONObject(i);
                //过滤图片控
                if (!childJson.getString("name").equals("图片控")) {
                    ReleaseLabelEntity rle = new ReleaseLabelEntity();
                    rle.setLableName(childJson.getString("name"));
                    rle.setLabelId(childJson.getString("topic_id"));
                    rle.setLableValue(false);
                    rleList.add(rle);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*发布视频动态*/
    private void jumpVideos() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, VIDEO_REQUEST_CODE);
    }

    //更新进度条的线程
    private void updataProgress() {
        // A background thread polls the player every 100 ms while isPlay is true and posts the
        // played fraction to the animation view on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isPlay) {
                    try {
                        // A local copy keeps the null check and the calls on one reference while
                        // the main thread may release the player and set the field to null.
                        MediaPlayer player = mPlayer;//播放完成或删除时主线程会释放并置空
                        if (player == null) {
                            break;
                        }
                        curProgress = player.getCurrentPosition();
                        // Duration is taken as a float so the division is fractional: 3000 ms of
                        // 12000 ms gives 0.25.
                        final float maxProgress = player.getDuration();
                        audioAnimation.post(new Runnable() {
                            @Override
                            public void run() {
                                audioAnimation.setCurProgress(curProgress / maxProgress);
                            }
                        });

                        Thread.sleep(100);
                    } catch (InterruptedException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 开始播放
     */
    private void playVoice() {
        try {
            // The player is created and prepared only on first play; after a pause it is kept, so
            // start() resumes from the paused position.
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(audioPath);
                mPlayer.prepare();
            }
            mPlayer.start();
            isPlay = true;
            // Each play starts a new progress thread; the previous one has already left its loop
            // because pause or stop set isPlay to false.
            updataProgress();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion goes through stopVoice, which releases the player and sets it to
                    // null, so the next play prepares the file again.
                    stopVoice();
                }
            });
            LogUtils.e("TAG", "录音工具类--->startPlaying" + mPlayer.toString());
        } catch (IOException e) {
            // A file that cannot be prepared is only logged, isPlay stays false and no progress
            // thread starts.
            LogUtils.e("MtaSDK", "prepare() failed");
        }
    }

    /**
     * 暂停播放录音文件
     */
    private void pauseVoice() {
        if (mPlayer != null) {
            // Clearing the flag ends the progress thread on its next pass, while the player keeps
            // its position for a later resume.
            isPlay = false;
            LogUtils.e("TAG", "录音工具类--->stopPlaying" + mPlayer.toString());
            mPlayer.pause();
        }
    }

    /**
     * 停止播放录音文件
     */
    private void stopVoice() {
        if (mPlayer != null) {
            isPlay = false;
            // Draws the animation as complete before the player is torn down.
            audioAnimation.setCurProgress(1);
            // Unchecking fires the toggle listener, which calls pauseVoice on the still-live
            // player before it is stopped and released here.
            playBt.setChecked(false);
            LogUtils.e("TAG", "录音工具类--->stopPlaying" + mPlayer.toString());
            mPlayer.stop();
            mPlayer.release();
            // Setting the field to null makes the next playVoice create a new player and ends any
            // polling thread at its null check.
            mPlayer = null;
        }
    }

    /*
    * 初始化控件的监听器
    * */
    private void setListener() {
        itemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover image reopens the picker only while no video has been chosen.
                if (videoPath == null) {
                    jumpVideos();
                }
            }
        });
        cleanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With both media paths null, the release click falls back to "imgs" mode.
                videoPath = null;
                compressPath = null;
                videoGroup.setVisibility(View.GONE);
            }
        });
        delAudioIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playLayout.setVisibility(View.GONE);
                // Playback is stopped before the path is cleared, and release then falls back to
                // "imgs" mode.
                stopVoice();
                audioPath = null;
            }
        });
        playBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    playVoice();
                } else {
                    pauseVoice();
                }
            }
        });
        videoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpVideos();
            }
        });
        audioBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is passed to RecordingActivity as contentText; an empty box sends
                // "".
                if (contentEt.getText().length() > 0) {
                    contentText = contentEt.getText().toString();
                } else {
                    contentText = "";
                }
                Intent intent = new Intent(UploadActivity.this, RecordingActivity.class);
                intent.putExtra("contentText", contentText);
                intent.putExtra("is_web", false);
                startActivity(intent);
            }
        });
        imgBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentEt.getText().length() > 0) {
                    contentText = contentEt.getText().toString();
                } else {
                    contentText = "";
                }
                // Same text handoff as the audio button, but to GalleryActivity for picking
                // images.
                Intent intent = new Intent(UploadActivity.this, GalleryActivity.class);
                intent.putExtra("isWebView", false);
                intent.putExtra("contentText", contentText);
                startActivity(intent);
            }
        });
        locationClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationTv.setText("你在哪里");
                locationClean.setVisibility(View.GONE);
            }
        });
        locationGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UploadActivity.this, WebLocationActivity.class);
                // Passed as doubles, 0.0 when no location was found.
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                startActivity(intent);
            }
        });
        typeGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Release is shown as enabled only for 1 to 140 characters; 141 characters greys
                // it out and turns the counter to the warning colour.
                if (contentEt.getText().length() > 0 && contentEt.getText().length() <= 140) {
                    releaseTv.setTextColor(Color.parseColor("#6050ff"));
                } else {
                    releaseTv.setTextColor(Color.parseColor("#E7E8EC"));
                    if (contentEt.getText().length() > 140) {
                        numTv.setTextColor(Color.parseColor("#d0021b"));
                    }
                }
                // The counter shows the raw length, for example "141" once the limit is passed.
                numTv.setText(editable.length() + "");
            }
        });
        release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 1 to 140 rule as the watcher; outside that range the click does nothing.
                if (contentEt.getText().length() > 0 && contentEt.getText().length() <= 140) {
                    // Queued before any upload starts, so the dialog and a fresh imgUrlList are in
                    // place before the first callback.
                    mHandler.sendEmptyMessage(0);
                    if (audioPath == null && videoPath == null) {
                        releaseType = "imgs";
                    }
                    if (releaseType.equals("audio")) {
                        if (audioPath != null) {
                            UploadAudio();
                        } else {
                            Toast.makeText(UploadActivity.this, "音频路径不存在，请重新录制", Toast.LENGTH_SHORT).show();
                        }
                    } else if (releaseType.equals("imgs")) {
                        // Runs on its own thread because each uploadImgs call compresses an image
                        // file before enqueuing its request.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                moveAddlist = new ArrayList<>();
                                if (imgsList != null) {
                                    for (String str : imgsList) {
                                        if (!str.equals("add")) {
                                            moveAddlist.add(str);
                                        }
                                    }
                                    // Each call is synchronized and enqueues one upload; the last
                                    // success among them publishes the post.
                                    for (String str : moveAddlist) {
                                        uploadImgs(str);
                                    }
                                }
                                // With no images this becomes a text-only post of type "0" with
                                // empty media fields.
                                if (moveAddlist.size() == 0) {
                                    ReleaseDynamic("0", "", "", "");
                                }
                            }
                        }).start();
                    } else if (releaseType.equals("video")) {
                        if (videoPath != null) {
                            // A video with no frame to extract fails at once with message 2.
                            Bitmap bitmap = FileUtils.getVideoBitmap(videoPath);
                            if (bitmap == null) {
                                mHandler.sendEmptyMessage(2);
                            } else {
                                // The frame is saved to a file whose path is used as the VOD cover
                                // image, and initVODS then starts the credential and upload chain.
                                uploadVideoImgPath = FileUtils.getVideoImgPath(bitmap);
                                //上传视频到阿里云
                                initVODS();
                            }
                        } else {
                            Toast.makeText(UploadActivity.this, "视频路径为空，请选择上传视频", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        uploadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadActivity.this.finish();
            }
        });
    }

    private void setAdapterListener() {
        utiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断是否+
                if (imgsList.get(position).equals("add")) {
                    Intent intent = new Intent(UploadActivity.this, GalleryActivity.class);
                    intent.putExtra("contentText", contentText);
                    intent.putExtra("isWebView", false);
                    startActivity(intent);
                }
            }
        });

        utiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click removes the tapped image; the placeholder is re-added when the
                // search reports it absent, so removing one of nine images restores the "add"
                // cell.
                imgsList.remove(position);
                int p = Collections.binarySearch(imgsList, "add");
                if (p < 0) {
                    imgsList.add("add");
                }
                utiAdapter.notifyDataSetChanged();
            }
        });
    }

    /*
   * 发布动态
   * type：发布类型
   * aliyuvid：视频ID
   * dataJson：上传的图片或音频集合dataJson
   * coverImg：封面图
   * */
    private void ReleaseDynamic(String type, String aliyuvid, String dataJson, String coverImg) {
        // Without a logged-in user nothing is sent and no handler message follows.
        if (entity != null) {
            // All three media arguments are empty only for the text-only post from the release
            // thread, which forces that post to public.
            if (aliyuvid.equals("") && dataJson.equals("") && coverImg.equals("")) {
                lockState = "0";
            }
            // Fields named here are signed into the token; isbuy, video_id and timestamp are sent
            // but are not in the list.
            List<String> list = new ArrayList<>();
            list.add("userid");
            list.add("cover");
            list.add("content");
            list.add("pics");
            list.add("type");
            list.add("address");
            list.add("topic_id");
            list.add("token");
            RequestBody body = new FormBody.Builder()
                    .add("userid", entity.getUserId() + "")
                    .add("cover", coverImg)
                    .add("content", contentEt.getText().toString())
                    .add("type", type)
                    .add("pics", dataJson)
                    .add("topic_id", topicid)
                    .add("address", locationAddr)
                    .add("isbuy", lockState)
                    .add("video_id", aliyuvid)
                    .add("timestamp", System.currentTimeMillis() + "")
                    .add("token", CreateTokenUtils.getToken(list, entity.getUserToken()))
                    .build();
            Request request = HttpUtils.getRequest(entity, body, "http://app.upload-server.example/?m=Api_2y0y0&c=Article&a=pub");
            // Callers use type "0" for images or text, "1" for audio and "3" for video; server
            // state 0 means success and leads to message 1.
            okClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    call.cancel();
                    mHandler.sendEmptyMessage(2);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject jsonObj = new JSONObject(result);
                        int code = jsonObj.getInt("state");
                        if (code == 0) {
                            mHandler.sendEmptyMessage(1);
                        } else {
                            mHandler.sendEmptyMessage(2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(2);
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to the video picker request is handled; a cancelled pick leaves the
        // current state unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == VIDEO_REQUEST_CODE) {
            if (data != null) {
                // Choosing a video switches the screen to video mode and hides the image grid and
                // audio player.
                releaseType = "video";
                videoGroup.setVisibility(View.VISIBLE);
                imgsRv.setVisibility(View.GONE);
                playLayout.setVisibility(View.GONE);
                try {
                    Uri uri = data.getData();
                    LogUtils.e(TAG, "uri---->" + uri);
                    // Resolves the returned content Uri to a file path that MediaPlayer and the
                    // thumbnail helper can open.
                    videoPath = FileUtils.getRealFilePath(UploadActivity.this, uri);
                    itemIv.setImageBitmap(FileUtils.getVideoBitmap(videoPath));
                    cleanIv.setVisibility(View.VISIBLE);
                    itemIcon.setVisibility(View.VISIBLE);
                    durationTv.setVisibility(View.VISIBLE);
                    LogUtils.e(TAG, "videoPath---->" + videoPath);
                    // A null result means the clip is longer than 60 seconds, so videoPath is
                    // cleared and a later release shows the empty-path toast.
                    if (getVideoDuration(videoPath) != null) {
                        durationTv.setText(getVideoDuration(videoPath) + "");
                    } else {
                        videoPath = null;
                        Toast.makeText(UploadActivityTag, "视频时长不能大于1分钟", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any failure while reading the picked video is only logged.
                    LogUtils.e(TAG, "错误日志：" + e.getMessage().toString());
                    return;
                }
            }
        }
    }

    /*
    * 压缩并上传单张图片，全部图片上传完成后发布图文动态
    * */
    private synchronized void uploadImgs(String path) {
        // Synchronized on the activity, the same lock used inside the response callback.
        if (entity != null) {
            List<String> list = new ArrayList<>();
            list.add("name");
            list.add("token");
            list.add("type");
            LogUtils.e("TAG", "上传图片 图片原path == " + path);
            // A random UUID file name under external storage keeps parallel compressions from
            // overwriting each other.
            final String targetPath = Environment.getExternalStorageDirectory() + "/yuemaiImgs/" + UUID.randomUUID() + ".jpg";
            final String compressImage = PictureUtil.compressImage(path, targetPath, 30);
            LogUtils.e("TAG", "压缩图片后的路径 compressImage == " + compressImage);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // The compressed copy is uploaded and deleted after a successful response.
            final File srcFile = new File(compressImage);
            // Type "0" marks an image upload, while UploadAudio sends "1" to the same endpoint.
            builder.addFormDataPart("type", "0");
            builder.addFormDataPart("timestamp", System.currentTimeMillis() + "");
            builder.addFormDataPart("token", CreateTokenUtils.getToken(list, entity.getUserToken()));
            builder.addFormDataPart("file", srcFile.getName(), RequestBody.create(MEDIA_TYPE_PNG, srcFile));
            RequestBody body = builder.build();
            Request request = HttpUtils.getRequest(entity, body, "http://app.upload-server.example/?m=Api_2y0y0&c=file&a=upFile");
            okClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    call.cancel();
                    // Each failing image sends its own failure message.
                    mHandler.sendEmptyMessage(2);
                    LogUtils.e("TAG", "上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String result = response.body().string();
                    LogUtils.e("TAG", "上传图片 == " + result);
                    try {
                        JSONObject json = new JSONObject(result);
                        int code = json.getInt("state");
                        if (code == 0) {
                            // Callbacks for different images run on OkHttp threads at once; the
                            // lock makes adding a URL and comparing sizes atomic, so with three
                            // images only the third success publishes.
                            synchronized (UploadActivity.this) {//各图片的回调在不同线程
                            JSONObject jsonObject = json.getJSONObject("data");
                            imgUrl = jsonObject.getString("file_url");
                            LogUtils.e("TAG", "上传图片的url = " + imgUrl);
                            if (imgUrl != null) {
                                UploadImageEntity uie = new UploadImageEntity();
                                uie.setPic(imgUrl);
                                imgUrlList.add(uie);
                            }
                            if (srcFile.isFile() && srcFile.exists()) {
                                srcFile.delete();
                            }
                            if (imgUrlList.size() == moveAddlist.size()) {
                                String datajson = gson.toJson(imgUrlList);
                                // The first entry is the first upload to finish, not the first
                                // selected image, and its URL becomes the cover.
                                ReleaseDynamic("0", "none", datajson, imgUrlList.get(0).getPic());
                            }
                            }
                        } else {
                            mHandler.sendEmptyMessage(2);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(2);
                    }
                }
            });
        }
    }

    @Subscribe
    public void updataLockState(String state) {
        // Any other string is ignored and leaves lockState unchanged.
        if (state.equals(LOCKPUBLIC)) {
            lockState = "0";
        } else if (state.equals(LOCKPRIVATE)) {
            lockState = "1";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every return to this screen, so state changed by events while another screen was
        // open is shown here.
        if (lockState.equals("0")) {//公开
            typeGroup.setBackgroundResource(R.drawable.bg_upload_location_label);
            typeIcon.setImageResource(R.mipmap.publish_seletrange_icon_all);
            uploadType.setTextColor(Color.parseColor("#a6b0bd"));
            uploadType.setText("公开");
        } else {//私密
            typeGroup.setBackgroundResource(R.drawable.bg_upload_lock);
            typeIcon.setImageResource(R.mipmap.publish_icon_lock);
            uploadType.setTextColor(Color.parseColor("#ffffff"));
            uploadType.setText("付费可见");
        }
        // An empty address leaves the label text unchanged.
        if (!locationAddr.equals("")) {
            locationTv.setText(locationAddr);
        }
    }

    @Subscribe
    public void uploadLocation(LocationEntity entity) {
        // The parameter entity shadows the user field; without a threadMode the subscriber runs on
        // the posting thread, so the view change is posted to the UI thread.
        locationAddr = entity.getAddrs();
        locationClean.post(new Runnable() {
            @Override
            public void run() {
                 locationClean.setVisibility(View.VISIBLE);
            }
        });
    }


    /*
   * 获取视频时长
   * */
    public String getVideoDuration(String path) {
        // Prepares a throwaway MediaPlayer only to read the duration in milliseconds; prepare
        // errors are only printed.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int duration = player.getDuration();
        player.release();
        String time = null;
        //视频时长不能大于一分钟
        if (duration > 60000) {
            time = null;
        } else {
            // 45300 ms gives 0 minutes and 45 seconds, formatted as 00'45"; exactly 60000 ms gives
            // 01'00".
            int min = duration / 1000 / 60;
            int sec = duration / 1000 % 60;
            String minStr;
            String secStr;
            if (min < 10) {
                minStr = "0" + min;
            } else {
                minStr = min + "";
            }
            if (sec < 10) {
                secStr = "0" + sec;
            } else {
                secStr = sec + "";
            }
            time = minStr + "'" + secStr + "\"";
            LogUtils.e("发布图文——TAG", "视频时长### duration: " + duration);
        }
        return time;
    }

    /*格式化显示时间*/
    private String getAudioTime(int audioTime) {
        int min, sec;
        // Input is in seconds: 75 gives 01'15" and 600 gives 10'00".
        sec = audioTime % 60;
        min = audioTime / 60;
        String secStr, minStr;
        if (min >= 10) {
            minStr = min + "";
        } else {
            minStr = "0" + min;
        }
        if (sec >= 10) {
            secStr = "" + sec;
        } else {
            secStr = "0" + sec;
        }
        return minStr + "'" + secStr + "\"";
    }

    /*
    * 上传音频
    * */
    private void UploadAudio() {
        if (entity != null) {
            List<String> list = new ArrayList<>();
            list.add("name");
            list.add("token");
            list.add("type");
            LogUtils.e("TAG", "上传音频 音频原path == " + audioPath);
            // Uploads the recorded file as is, with no compression step.
            final File mp3File = new File(audioPath);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("type", "1");
            builder.addFormDataPart("timestamp", System.currentTimeMillis() + "");
            builder.addFormDataPart("token", CreateTokenUtils.getToken(list, entity.getUserToken()));
            builder.addFormDataPart("file", mp3File.getName(), RequestBody.create(MEDIA_TYPE_AUDIO, mp3File));
            RequestBody body = builder.build();
            Request request = HttpUtils.getRequest(entity, body, "http://app.upload-server.example/?m=Api_2y0y0&c=file&a=upFile");
            okClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    call.cancel();
                    mHandler.sendEmptyMessage(2);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        LogUtils.e("TAG", "录音上传 ------ " + result);
                        JSONObject json = new JSONObject(result);
                        int code = json.getInt("state");
                        if (code == 0) {
                            JSONObject jsonObject = json.getJSONObject("data");
                            audioUrl = jsonObject.getString("file_url");
                            // The post expects a JSON list even for one clip; pic holds the audio
                            // URL and voice_time the length in seconds.
                            List<UploadAudioEntity> uaList = new ArrayList<UploadAudioEntity>();
                            UploadAudioEntity uae = new UploadAudioEntity();
                            uae.setPic(audioUrl);
                            uae.setVoice_time(audioTime + "");
                            uaList.add(uae);
                            String datajson = gson.toJson(uaList);
                            // Type "1" marks an audio post, and "none" fills the unused video id
                            // and cover fields.
                            ReleaseDynamic("1", "none", datajson, "none");
                            LogUtils.e("TAG", "recorderUrl = " + audioUrl);
                        } else {
                            mHandler.sendEmptyMessage(2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(2);
                    }
                }
            });
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume for session analytics.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this instance after it has been destroyed.
        EventBus.getDefault().unregister(this);
        if (vodsVideoUploadClient != null) {
            vodsVideoUploadClient.release();
        }
        // Stopping playback also ends the progress thread through isPlay and the null player.
        stopVoice();
        // A newer instance may already have replaced the static reference, so only this instance's
        // own reference is cleared.
        if (UploadActivityTag == this) {
            UploadActivityTag = null;
        }
    }

}
