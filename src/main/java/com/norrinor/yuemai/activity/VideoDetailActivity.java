/*
 * Shows one video post with its author, video player, praise avatars and a paged comment list, and
 * lets the user follow, praise, comment, reply, delete comments and share. onCreate reads the post
 * and author ids from the launching Intent and starts the author-profile and post-detail requests.
 * Each OkHttp callback stores its result in fields and sends a numbered message to the main-thread
 * Handler, which is the only place views are updated. Message 0 (post detail arrived) fills the
 * header, builds the share content and requests comment page 0; comment responses replace
 * sdComments and reach the adapter through messages 2, 4, 5 or 6. EventBus delivers comment-delete
 * requests and window-dimming flags, and the screen is registered from onCreate until onDestroy.
 */
package com.norrinor.yuemai.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrinor.yuemai.Entity.DelCommentEntity;
import com.norrinor.yuemai.Entity.FollowPraisedEntity;
import com.norrinor.yuemai.Entity.StoryDetailComment;
import com.norrinor.yuemai.Entity.UserLoginEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.adapter.DetailCommentAdapter;
import com.norrinor.yuemai.adapter.PariseHeadAdapter;
import com.norrinor.yuemai.dialog.DeleteCommentDialog;
import com.norrinor.yuemai.tools.CreateTokenUtils;
import com.norrinor.yuemai.tools.GlideLoadUtils;
import com.norrinor.yuemai.tools.HttpUtils;
import com.norrinor.yuemai.tools.LogUtils;
import com.norrinor.yuemai.tools.ShareUtils;
import com.norrinor.yuemai.tools.VideoViewOutlineProvider;
import com.norrinor.yuemai.tools.YMUtils;
import com.norrinor.yuemai.tools.YueMaiSP;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoDetailActivity extends AppCompatActivity {

    /**
     * Used by the LogUtils calls; the Log.e calls in this class pass the literal "TAG" instead.
     */
    private final String TAG = "短音频详情—TAG";
    @BindView(R.id.video_detail_back)
    RelativeLayout backLayout;      //返回
    @BindView(R.id.video_detail_share)
    RelativeLayout shareLayout;     //分享
    @BindView(R.id.video_detail_title_tv)
    TextView titleTv;               //标题tv
    @BindView(R.id.video_detail_send)
    Button sendCommentBt;           //发送当前评论
    @BindView(R.id.video_detail_rv)
    RecyclerView commentRv;
    @BindView(R.id.video_detail_comment_et)
    EditText commentEt;
    //HeadView
    private View headView, noCommentLayout;
    /**
     * These header views are looked up in initHeadView, not bound by ButterKnife, because they
     * live in headView, which is inflated on its own and attached as the comment adapter's header;
     * ButterKnife.bind(this) only reaches views in the content layout.
     */
    private ImageView headImg, locationLayout, follow, likeIv;
    private TextView nickName, createTime, content;
    private NiceVideoPlayer playerView;
    private ImageView likeMore;
    private TextView locationTv, likeCount, commentCount, micCityTv, micAgeTv;
    private RecyclerView likeRv;
    //数据相关
    private UserLoginEntity userEntity;
    /**
     * micId and topicId come from the launching Intent; videoCover, videoUrl and videoTime are
     * filled by getTrendsData before message 0 is sent.
     */
    private String micId, videoCover, videoUrl, videoTime, topicId;
    private String name, headUrl, cTime, address, bText;    //微米人昵称、头像、创建时间、地址、文本内容
    /**
     * Starts at the server's comment_count, goes up by one after a successful send and down by one
     * after a successful delete; the header count label is built from it.
     */
    private int commentNum;                                 //评论条数
    /**
     * praiseNum is kept as the server's string and parsed only when the user praises; isFollow and
     * isPraise hold "0" or "1" and are compared as strings.
     */
    private String praiseNum, isFollow, micCity, micAge, micSex, micName, micHeadUrl;
    private String isPraise;        //是否点赞
    //评论数据相关
    private String delCommentMsg;
    private OkHttpClient okHttp = new OkHttpClient();
    private DetailCommentAdapter dcAdapter;
    /**
     * Zero means a plain comment; a nonzero value is added both to the signed field list and to
     * the form in sendComment. It is set only by tapping another user's comment.
     */
    private int reply_uid;
    /**
     * The comment page last requested: reset to 0 by getCommentData(0), advanced before each
     * load-more request, and moved back one when the server rejects a later page.
     */
    private int pageNum = 0;        //当前分页索引
    /**
     * Each successful response replaces this with a new list holding only that page, so message 2
     * hands it to setNewData while message 4 appends it with addData.
     */
    private List<StoryDetailComment> sdComments;    //评论数据源
    /**
     * True right after a page-0 request, so the first load-more check can turn load-more off when
     * the list does not fill the screen.
     */
    private boolean isFirst;
    /**
     * Set false after an empty page or a server error; the delayed load-more runnable then reports
     * one failure and sets it back to true so the next pull retries.
     */
    private boolean isErr = true;       //评论加载是否可继续
    /**
     * The row index in the launching list; it is sent back in each FollowPraisedEntity so the
     * listener can update that row.
     */
    private int position;
    private ShareUtils shareUtils;      //分享工具类
    /**
     * Created during construction on the main thread, so it is bound to the main looper; all
     * network callbacks post here before touching views. Message numbers: 0 post detail, 1 network
     * error, 2 comment page 0, 3 author profile, 4 next comment page, 5 no more comments, 6
     * comment load failed, 9 send failed, 13 delete result, 16 praise avatars.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:         //获取详细信息
                    // Case 0 relies on getTrendsData having set praiseNum, address, commentNum,
                    // isFollow and isPraise before sending the message.
                    likeCount.setText(praiseNum + "赞");
                    // getTrendsData writes this exact placeholder when the JSON address is null,
                    // so matching it here hides the location icon.
                    if (address.equals("暂无位置信息")) {
                        locationLayout.setVisibility(View.GONE);
                    } else {
                        locationTv.setText(address);
                    }
                    //设置评论数
                    if (commentNum > 0) {
                        noCommentLayout.setVisibility(View.GONE);
                        commentCount.setText("最新评论 " + commentNum);
                    } else {
                        noCommentLayout.setVisibility(View.VISIBLE);
                        commentCount.setText("暂无评论");
                    }
                    if (isFollow.equals("1")) {
                        follow.setImageResource(R.mipmap.btn_unfollow);
                    } else {
                        follow.setImageResource(R.mipmap.btn_follow);
                    }
                    // An already praised post hides the like button so it cannot be pressed a
                    // second time; otherwise the unpressed icon is shown.
                    if (isPraise.equals("1")) {
                        likeIv.setVisibility(View.GONE);
                    } else {
                        likeIv.setImageResource(R.mipmap.dynamic_btn_like_nor);
                    }
                    setData();              //为Header数据赋值
                    // The share link embeds cTime and micId, so it can only be built once this
                    // message has set them; if focus arrives later, onWindowFocusChanged builds it
                    // then.
                    onWindowFocusChanged(hasWindowFocus());   //已有焦点时按到达的数据建立分享内容
                    // Page 0 also resets pageNum and isFirst inside getCommentData.
                    getCommentData(0);      //获取评论列表数据
                    break;
                case 1:
                    Toast.makeText(VideoDetailActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    break;
                case 2:     //获取评论列表数据成功
                    // The adapter is created only on the first page-0 result; later page-0 results
                    // (for example after sending a comment) only swap its data, which keeps
                    // headView from being added as a header twice.
                    if (dcAdapter != null) {
                        dcAdapter.setNewData(sdComments);
                        dcAdapter.notifyDataSetChanged();
                    } else {
                        LinearLayoutManager manager = new LinearLayoutManager(VideoDetailActivity.this);
                        commentRv.setHasFixedSize(true);
                        dcAdapter = new DetailCommentAdapter(VideoDetailActivity.this, sdComments);
                        commentRv.setLayoutManager(manager);
                        dcAdapter.addHeaderView(headView);
                        commentRv.setAdapter(dcAdapter);
                        // The listeners all reference dcAdapter, so they can only be attached
                        // after it exists.
                        setAdapterListener();
                    }
                    // Once the list has loaded, this label replaces the one written in case 0.
                    if (sdComments.size() > 0) {
                        noCommentLayout.setVisibility(View.GONE);
                        commentCount.setText("留言 " + commentNum);
                    } else {
                        commentCount.setText("暂无留言");
                        noCommentLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3: //设置个人信息
                    //设置头像圆角
                    headImg.setOutlineProvider(new VideoViewOutlineProvider(30));
                    headImg.setClipToOutline(true);
                    // Cases 3 and 0 both write headImg and nickName (from the profile and from the
                    // post detail); whichever message runs last decides what is shown.
                    GlideLoadUtils.getInstance().glideLoad(VideoDetailActivity.this, micHeadUrl, headImg,
                            R.mipmap.login_pic_head_normal);
                    nickName.setText(micName);
                    micCityTv.setText(micCity);
                    micAgeTv.setText(micAge);
                    //Icon配置
                    Drawable drawable;
                    // "1" selects the male icon; any other value, including an empty string,
                    // selects the female icon.
                    if (micSex.equals("1")) {
                        drawable = getResources().getDrawable(R.mipmap.gender_man);
                    } else {
                        drawable = getResources().getDrawable(R.mipmap.gender_female);
                    }
                    // setCompoundDrawables draws a drawable within its own bounds, so without
                    // explicit bounds the gender icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    micAgeTv.setCompoundDrawables(drawable, null, null, null);
                    break;
                case 4:                             //评论上拉加载数据成功
                    if (dcAdapter != null) {
                        // sdComments holds only the newly fetched page here, so it is appended
                        // after the rows already in the adapter.
                        dcAdapter.addData(sdComments);
                        dcAdapter.loadMoreComplete();
                    }
                    break;
                case 5:                             //评论没有更多数据
                    if (dcAdapter != null) {
                        dcAdapter.loadMoreEnd();
                    }
                    break;
                case 6:
                    // Switches the load-more footer to its failed state so the user can pull
                    // again.
                    if (dcAdapter != null) {
                        dcAdapter.loadMoreFail();
                    }
                    Toast.makeText(VideoDetailActivity.this, "网络错误，评论列表获取失败", Toast.LENGTH_SHORT).show();
                    break;
                case 7:                             //没有礼物或者加载失败
                    Log.e("TAG", "没有礼物或者加载失败");
                    break;
                case 8:
                    Log.e("TAG", "有礼物");
                    break;
                case 9:                             //评论发送失败, 放回输入框
                    // The send button cleared the input as soon as it was pressed, so the failed
                    // text travels in msg.obj and is put back here.
                    commentEt.setText((String) msg.obj);
                    Toast.makeText(VideoDetailActivity.this, "评论发送失败", Toast.LENGTH_SHORT).show();
                    break;
                case 12:
                    if (micId.equals("" + userEntity.getUserId())) {

                    }
                    break;
                case 13:
                    if (dcAdapter != null) {
                        // delComnent posts the removal runnable before sending this message, and
                        // the main queue runs them in order, so the list already lacks the deleted
                        // row when it is redrawn.
                        if (commentNum == 0) {
                            commentCount.setText("暂无留言");
                            noCommentLayout.setVisibility(View.VISIBLE);
                        } else {
                            commentCount.setText("留言 " + commentNum);
                        }
                        dcAdapter.notifyDataSetChanged();
                    }
                    // The server's msg is shown whether the delete succeeded or not.
                    Toast.makeText(VideoDetailActivity.this, delCommentMsg, Toast.LENGTH_SHORT).show();
                    break;
                case 14:
                    Toast.makeText(VideoDetailActivity.this, "不能给自己送礼", Toast.LENGTH_SHORT).show();
                    break;
                case 16:
                    // Builds the horizontal avatar list; once phAdapter exists the like click
                    // inserts into it directly instead of sending this message again.
                    phAdapter = new PariseHeadAdapter(VideoDetailActivity.this, praiseHeadData);
                    phAdapter.openLoadAnimation();
                    // The second call selects the alpha fade-in animation for newly shown avatars.
                    phAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                    LinearLayoutManager pariseManager = new LinearLayoutManager(VideoDetailActivity.this);
                    pariseManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    likeRv.setLayoutManager(pariseManager);
                    likeRv.setAdapter(phAdapter);
                    break;
            }
        }
    };
    /**
     * Filled from praiseList by getTrendsData, or created by the like click when the post had no
     * praise list; the current user's avatar is inserted at index 0.
     */
    private List<String> praiseHeadData;    //点赞数据源
    private PariseHeadAdapter phAdapter;    //头像adapter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the status bar is made white and the light-status-bar flag is
        // requested so its icons stay visible on it.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.WHITE);
        }
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        // May be null when nobody is logged in; the requests below then go out unsigned or are
        // skipped.
        userEntity = YueMaiSP.getUserLogin(this);
        // Needed for DelComment and setBackgroupAlpth to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // initHeadView must run first because initData and setListener use follow, headImg and
        // likeIv, which exist only after the header is inflated.
        initHeadView();
        initData();
        setListener();
    }

    private void setListener() {
        //退出界面
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //发送评论
        sendCommentBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty input is ignored, so no empty comment is sent.
                if (commentEt.getText().length() > 0) {
                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // 得到InputMethodManager的实例
                    if (inputMethodManager.isActive()) {
                        // 如果开启
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    //文字留言，留言类型0
                    sendComment(0, commentEt.getText().toString());
                    // The input is cleared before the result is known; a failure sends message 9
                    // with the text so it can be restored.
                    commentEt.setText("");
                }
            }
        });
        //跳转到个人界面
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // name and headUrl come from the post detail, so they are null if tapped before
                // message 0.
                Intent intent = new Intent(VideoDetailActivity.this, PersonalActivity.class);
                intent.putExtra("micId", micId);
                intent.putExtra("micName", name);
                intent.putExtra("headUrl", headUrl);
                startActivity(intent);
            }
        });
        //分享
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // shareUtils stays null until onWindowFocusChanged builds it from the post data,
                // so a tap before then does nothing.
                if (shareUtils != null) {
                    shareUtils.showPopwindow();
                }
            }
        });
        //关注
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userEntity != null) {
                    // The toggle is optimistic: the icon, the field and the EventBus notice change
                    // first, and YMUtils.setFollowState then sends the add or delete request for
                    // micId.
                    if (isFollow.equals("0")) {
                        isFollow = "1";
                        follow.setImageResource(R.mipmap.btn_unfollow);
                        //通知个人界面刷新状态
                        FollowPraisedEntity fpEntity = new FollowPraisedEntity();
                        fpEntity.setPosition(position);
                        // State 0 marks a follow event; followState 1 means followed and 0 means
                        // unfollowed.
                        fpEntity.setState(0);       //表明是关注
                        fpEntity.setFollowState(1); //关注
                        EventBus.getDefault().post(fpEntity);
                        YMUtils.setFollowState(okHttp, userEntity, micId,
                                "http://app.example/?m=Api_2y0y0&c=users&a=followAdd");
                    } else {
                        isFollow = "0";
                        follow.setImageResource(R.mipmap.btn_follow);
                        //通知个人界面刷新状态
                        FollowPraisedEntity fpEntity = new FollowPraisedEntity();
                        fpEntity.setPosition(position);
                        fpEntity.setFollowState(0);   //取消关注
                        fpEntity.setState(0);       //表明是关注
                        EventBus.getDefault().post(fpEntity);
                        YMUtils.setFollowState(okHttp, userEntity, micId,
                                "http://app.example/?m=Api_2y0y0&c=users&a=followDel");
                    }
                }
            }
        });
        likeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Praise only goes one way: it is handled when logged in and not yet praised, and
                // the button is hidden afterwards.
                if (userEntity != null && isPraise.equals("0")) {
                    isPraise = "1";
                    likeIv.setVisibility(View.GONE);
                    //更新数据源
                    if (phAdapter != null) {
                        phAdapter.addData(0, userEntity.getHeadUrl());
                    } else {
                        if (praiseHeadData == null) {
                            praiseHeadData = new ArrayList<>();
                        }
                        praiseHeadData.add(0, userEntity.getHeadUrl());
                        handler.sendEmptyMessage(16);
                    }
                    //通知个人界面刷新状态
                    int num = Integer.parseInt(praiseNum);
                    num = num + 1;      //点赞数量 + 1
                    FollowPraisedEntity fpEntity = new FollowPraisedEntity();
                    fpEntity.setPosition(position);
                    fpEntity.setState(1);
                    fpEntity.setPraiseCount(num);
                    EventBus.getDefault().post(fpEntity);
                    likeCount.setText(num + "赞");
                    // The names given to CreateTokenUtils.getToken along with the user token; here
                    // they match the form keys added below.
                    List<String> list = new ArrayList<>();
                    list.add("userid");
                    list.add("uid");
                    list.add("create_time");
                    list.add("timestamp");
                    list.add("token");
                    RequestBody body = new FormBody.Builder()
                            .add("userid", "" + userEntity.getUserId())
                            .add("uid", micId)
                            .add("create_time", cTime)
                            .add("timestamp", System.currentTimeMillis() + "")
                            .add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()))
                            .build();
                    // The logged-in variant of HttpUtils.getRequest takes userEntity along with
                    // the body.
                    Request request = HttpUtils.getRequest(userEntity, body,
                            "http://app.example/?m=Api_2y0y0&c=article&a=praise");
                    okHttp.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                String result = response.body().string();
                                JSONObject resultJson = new JSONObject(result);
                                int code = resultJson.getInt("state");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * 根据Id获取个人基本信息
     */
    private void getUserInfo(String userid) {
        // The profile is fetched only for a logged-in user, so the author's city, age and gender
        // stay empty otherwise.
        if (userEntity != null) {
            List<String> list = new ArrayList<>();
            list.add("userid");
            list.add("token");
            RequestBody body = new FormBody.Builder()
                    .add("userid", userid)
                    .add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()))
                    .add("timestamp", System.currentTimeMillis() + "")
                    .build();
            Request request = HttpUtils.getRequest(userEntity, body,
                    "http://app.example/?m=Api_2y0y0&c=users&a=simple");
            okHttp.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject resultJson = new JSONObject(result);
                        LogUtils.e(TAG, "获取个人信息 ==== " + resultJson.toString());
                        int code = resultJson.getInt("state");
                        // A state of 0 marks success in every response handled by this class.
                        if (code == 0) {        //数据获取成功
                            JSONObject dataJson = resultJson.getJSONObject("data");
                            micCity = dataJson.getString("city");
                            micAge = dataJson.getString("age");
                            micSex = dataJson.getString("sex");
                            micName = dataJson.getString("nick");
                            micHeadUrl = dataJson.getString("headimgurl");
                            // The fields are written on the OkHttp thread and read by case 3 on
                            // the main thread after this message arrives.
                            handler.sendEmptyMessage(3);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    /**
     * 发送评论
     */
    private void sendComment(int type, String commentStr) {
        if (userEntity != null) {
            List<String> list = new ArrayList<>();
            list.add("userid");
            // reply_uid is added to the signed names only when a reply target is set, keeping the
            // list in step with the form below.
            if (reply_uid != 0) {
                list.add("reply_uid");
            }
            list.add("create_time");
            list.add("comment_type");
            list.add("commented_uid");
            list.add("comment_content");
            list.add("timestamp");
            list.add("token");
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("userid", "" + userEntity.getUserId());
            builder.add("create_time", cTime);
            builder.add("commented_uid", micId);
            // Type 0 is a text comment; when loaded, comments of any other type keep comment_mp3
            // in their content field instead.
            builder.add("comment_type", "" + type);
            builder.add("comment_content", commentStr);
            builder.add("timestamp", System.currentTimeMillis() + "");
            builder.add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()));
            if (reply_uid != 0) {
                Log.e("TAG", "sendComment = " + reply_uid);
                builder.add("reply_uid", reply_uid + "");
            }
            RequestBody body = builder.build();
            final Request request = HttpUtils.getRequest(userEntity, body,
                    "http://app.example/?m=Api_2y0y0&c=article&a=comment");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    okHttp.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // The text rides in msg.obj so case 9 can put it back into the input.
                            handler.obtainMessage(9, commentStr).sendToTarget();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                String result = response.body().string();
                                LogUtils.e(TAG, "提交评论情况------>" + result);
                                JSONObject resultJson = new JSONObject(result);
                                int code = resultJson.getInt("state");
                                if (code == 0) {        //数据获取成功
                                    // The count is raised and page 0 reloaded, whose message 2
                                    // then shows the new comment and the updated count.
                                    commentNum++;
                                    getCommentData(0);      //刷新数据
                                } else {
                                    handler.obtainMessage(9, commentStr).sendToTarget();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                handler.obtainMessage(9, commentStr).sendToTarget();
                            }
                        }
                    });
                }
            }).start();
        }
    }
    /**
     * 评论子项监听器
     */
    private void setAdapterListener() {
        //评论子项点击
        dcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping someone else's comment makes it the reply target; tapping one's own
                // comment changes nothing. Positions here index the adapter's data list, not
                // counting the header.
                if (userEntity != null && dcAdapter.getData().get(position).getCommentUserId() != userEntity.getUserId()) {
                    commentEt.setHint("回复 " + dcAdapter.getData().get(position).getCommentUserNick());
                    reply_uid = dcAdapter.getData().get(position).getCommentUserId();
                }
            }
        });
        //评论子项Child点击
        dcAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_detail_comment_head:
                        dcAdapter.getData().get(position).getRoleId();
                        int toUserId = dcAdapter.getData().get(position).getCommentUserId();
                        Intent intent = new Intent(VideoDetailActivity.this, PersonalActivity.class);
                        intent.putExtra("micId", "" + toUserId);
                        startActivity(intent);
                        break;
                    case R.id.item_detail_comment_del:
                        // The position given to the dialog is the index delComnent uses when a
                        // DelCommentEntity arrives.
                        DeleteCommentDialog dcDialog = new DeleteCommentDialog(VideoDetailActivity.this,
                                R.style.sign_dialog, position);
                        dcDialog.show();
                        break;
                }
            }
        });
        //评论上拉加载
        dcAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only on the first page: if the rows do not fill the screen, load-more is turned
                // off so the footer does not trigger straight away.
                if (isFirst) {
                    dcAdapter.disableLoadMoreIfNotFullPage();
                }
                // The decision waits 2000 ms, then looks at the last fetched page and the isErr
                // flag.
                commentRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // sdComments holds the last fetched page, so an empty one means the end
                        // has been reached.
                        if (sdComments.size() == 0) {
                            dcAdapter.loadMoreEnd();
                        } else {
                            if (isErr) {
                                // pageNum is advanced before the request; on a server error
                                // getCommentData moves it back, e.g. pageNum 2 requests page 3,
                                // the error sets pageNum to 2, and the next pull asks for page 3
                                // again.
                                getCommentData(++pageNum);
                            } else {
                                // A previous empty page or error is reported once as a failure,
                                // and the flag is reset so the next pull issues a request.
                                isErr = true;
                                dcAdapter.loadMoreFail();
                            }
                        }
                    }

                }, 2000);
            }
        }, commentRv);
    }
    /**
     * 删除评论
     */
    private void delComnent(final int position) {
        // The delete request signs message_id, article_id and token; the timestamp is sent but not
        // in the signed names.
        List<String> list = new ArrayList<>();
        list.add("message_id");
        list.add("article_id");
        list.add("token");
        // The ids are read from the adapter row at the given position before the request is sent.
        RequestBody body = new FormBody.Builder()
                .add("message_id", "" + dcAdapter.getData().get(position).getMessageId())
                .add("article_id", "" + dcAdapter.getData().get(position).getArticleId())
                .add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()))
                .add("timestamp", System.currentTimeMillis() + "")
                .build();
        final Request request = HttpUtils.getRequest(userEntity, body,
                "http://app.example/?m=Api_2y0y0&c=article&a=commentdel");
        new Thread(new Runnable() {
            @Override
            public void run() {
                okHttp.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String result = response.body().string();
                            JSONObject resultJson = new JSONObject(result);
                            int code = resultJson.getInt("state");
                            if (code == 0) {
                                //不刷新数据，手动移除item (在主线程, 先于下面的刷新)
                                commentNum--;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dcAdapter.getData().remove(position);
                                    }
                                });
                            }
                            // The server message is stored for the toast in message 13 on success
                            // and failure alike.
                            delCommentMsg = resultJson.getString("msg");
                            handler.sendEmptyMessage(13);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        // topicId identifies the post for getTrendsData; micId is the author, used for the
        // profile, follow, comment and share requests.
        topicId = intent.getStringExtra("topicId");
        micId = intent.getStringExtra("micId");             //发布者Id
        position = intent.getIntExtra("position", 0);
        LogUtils.e("TAG", "发布者名称  === " + name);
        if (userEntity != null) {
            // The follow button is hidden on the user's own post, so one cannot follow oneself.
            if (micId.equals("" + userEntity.getUserId())) {        //如果是自己则隐藏关注按钮
                follow.setVisibility(View.GONE);
            }
        }
        // Both requests run at once, so messages 3 and 0 can arrive in either order.
        getUserInfo(micId);         //获取个人信息
        getTrendsData();
    }

    /**
     * 获取评论数据
     */
    private void getCommentData(final int range) {
        // range 0 loads the first page and resets paging; -1 also requests page 0 but its success
        // sends message 3; any positive value is a further page.
        if (range == 0) {
            this.pageNum = 0;
            isFirst = true;
        } else {
            isFirst = false;
        }
        //-1 按第一页请求
        int pageNum = range;
        if (pageNum == -1) {
            pageNum = 0;
        }

        List<String> list = new ArrayList<>();
        list.add("uid");
        list.add("create_time");
        list.add("range");
        list.add("timestamp");
        list.add("token");
        Request request;
        // A logged-in user sends a signed request; otherwise the same fields go without a token
        // through the unsigned HttpUtils.getRequest.
        if (userEntity != null) {
            RequestBody body = new FormBody.Builder()
                    .add("uid", micId)
                    .add("create_time", cTime)
                    .add("range", pageNum + "")
                    .add("timestamp", System.currentTimeMillis() + "")
                    .add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()))
                    .build();
            request = HttpUtils.getRequest(userEntity, body,
                    "http://app.example/?m=Api_2y0y0&c=article&a=commentlist");
        } else {
            RequestBody body = new FormBody.Builder()
                    .add("uid", micId)
                    .add("create_time", cTime)
                    .add("range", pageNum + "")
                    .add("timestamp", System.currentTimeMillis() + "").
                            build();
            request = HttpUtils.getRequest(body, "http://app.example/?m=Api_2y0y0&c=article&a=commentlist");
        }

        final Request finalRequest = request;
        new Thread(new Runnable() {
            @Override
            public void run() {
                okHttp.newCall(finalRequest).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String result = response.body().string();
                            JSONObject resultJson = new JSONObject(result);
                            int code = resultJson.getInt("state");
                            Log.e("TAG", "评论Json源数据 = " + resultJson.toString());
                            if (code == 0) {        //数据获取成功
                                // A successful response re-enables load-more even if an earlier
                                // page failed.
                                isErr = true;
                                sdComments = new ArrayList<>();
                                JSONObject dataJson = resultJson.getJSONObject("data");
                                JSONArray commentJsonArray = dataJson.getJSONArray("comment_list");
                                if (commentJsonArray.length() > 0) {
                                    for (int i = 0; i < commentJsonArray.length(); i++) {
                                        JSONObject childJson = commentJsonArray.getJSONObject(i);
                                        StoryDetailComment sdc = new StoryDetailComment();
                                        // The comment's "id" is stored as the commenter's user id,
                                        // which drives the reply target, the own-comment check and
                                        // the profile jump.
                                        sdc.setCommentUserId(childJson.getInt("id"));
                                        sdc.setMessageId(childJson.getInt("message_id"));
                                        sdc.setArticleId(childJson.getInt("article_id"));
                                        String type = childJson.getString("comment_type");
                                        sdc.setCommentType(type);
                                        // Type "0" carries text in comment_content; every other
                                        // type stores the comment_mp3 value in the same content
                                        // field.
                                        if (type.equals("0")) {
                                            sdc.setCommentContent(childJson.getString("comment_content"));
                                        } else {
                                            sdc.setCommentContent(childJson.getString("comment_mp3"));
                                        }
                                        sdc.setCommentAudioTime(childJson.getString("comment_mp3_time"));
                                        sdc.setCommentTime(childJson.getString("comment_time"));
                                        // reply_user is optional; the reply name stays unset for
                                        // plain comments.
                                        if (!childJson.isNull("reply_user")) {
                                            JSONObject replyJson = childJson.getJSONObject("reply_user");
                                            sdc.setReplyName(replyJson.getString("nick"));
                                        }
                                        JSONObject comment_user = childJson.getJSONObject("comment_user");
                                        sdc.setCommentUserHeadUrl(comment_user.getString("photo_url"));
                                        sdc.setCommentUserNick(comment_user.getString("nick"));
                                        sdc.setRoleId(comment_user.getString("role_id"));
                                        sdComments.add(sdc);
                                    }
                                    // A non-empty page is routed by range: 0 replaces the list, -1
                                    // goes to the profile message, anything else is appended.
                                    if (range == 0) {
                                        handler.sendEmptyMessage(2);
                                    } else if (range == -1) {           //获取个人信息
                                        handler.sendEmptyMessage(3);
                                    } else {
                                        if (sdComments.size() > 0) {
                                            handler.sendEmptyMessage(4);
                                        }
                                    }
                                } else {
                                    // An empty page ends paging; for page 0 message 2 still runs
                                    // so the empty-state view appears.
                                    isErr = false;
                                    if (range == 0) {
                                        handler.sendEmptyMessage(2);
                                    } else {
                                        handler.sendEmptyMessage(5);        //暂无评论数据
                                    }
                                }
                            } else {
                                // A non-zero state marks the load as failed so the next pull
                                // reports failure first.
                                isErr = false;
                                if (range > 0) {
                                    VideoDetailActivity.this.pageNum = range - 1;   //下次上拉重新请求这一页
                                }
                                handler.sendEmptyMessage(6);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Fills the header from the post-detail fields and attaches a fresh TxVideoPlayerController to
     * the player; it runs from message 0.
     */
    private void setData() {
        try {
            nickName.setText(name);
            content.setText(bText);
            createTime.setText("发布于 " + YMUtils.getTimeStateNew(cTime));
            Glide.with(this).load(headUrl).dontAnimate().into(headImg);
            TxVideoPlayerController controller = new TxVideoPlayerController(VideoDetailActivity.this);
            controller.setTitle("");
            if (videoTime != null) {
                try {
                    // The string is parsed as a float and multiplied by 1000 before truncation to
                    // int, e.g. "12.5" becomes 12500.
                    float time = Float.parseFloat(videoTime);
                    time *= 1000;
                    controller.setLenght((int) time);
                } catch (NumberFormatException e) {
                    e.printStackTrace();        //时长不是数字时不显示时长, 视频照常可播
                }
            }
            if (videoCover != null) {
                Glide.with(this)
                        .load(videoCover)
                        .dontAnimate()
                        .placeholder(R.mipmap.details_banner_loading)
                        .centerCrop()
                        .into(controller.imageView());
            }
            // The controller is attached before setUp so the player uses it for the given URL.
            playerView.setController(controller);
            playerView.setUp(videoUrl, null);
        } catch (Exception e) {

        }
    }

    /**
     * Fetches the post detail by topicId, stores it in fields and sends message 16 for the praise
     * avatars, then message 0 for the rest, or message 1 when the state is non-zero.
     */
    private void getTrendsData() {
        List<String> list = new ArrayList<>();
        list.add("topic_id");
        list.add("token");
        Request request;
        if (userEntity != null) {
            RequestBody body = new FormBody.Builder()
                    .add("topic_id", topicId)
                    .add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()))
                    .add("timestamp", System.currentTimeMillis() + "")
                    .build();
            request = HttpUtils.getRequest(userEntity, body, "http://app.example/?m=Api_2y0y0&c=Article&a=info");
        } else {
            RequestBody body = new FormBody.Builder()
                    .add("topic_id", topicId)
                    .add("timestamp", System.currentTimeMillis() + "")
                    .build();
            request = HttpUtils.getRequest(body, "http://app.example/?m=Api_2y0y0&c=Article&a=info");
        }
        okHttp.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject resultJson = new JSONObject(result);
                    int code = resultJson.getInt("state");
                    if (code == 0) {
                        JSONObject dataJson = resultJson.getJSONObject("data");
                        JSONObject dynamicJson = dataJson.getJSONObject("dynamic_list");
                        LogUtils.e(TAG, "动态Json = " + dynamicJson.toString());
                        // praiseList is optional; message 16 needs only praiseHeadData, so it is
                        // sent before the remaining fields are read.
                        if (!dynamicJson.isNull("praiseList")) {
                            JSONArray praiseArray = dynamicJson.getJSONArray("praiseList");
                            praiseHeadData = new ArrayList<>();
                            for (int i = 0; i < praiseArray.length(); i++) {
                                JSONObject ppJson = praiseArray.getJSONObject(i);
                                praiseHeadData.add(ppJson.getString("headimgurl"));
                            }
                            handler.sendEmptyMessage(16);
                        }
                        // A null address becomes the placeholder that case 0 recognises to hide
                        // the location icon.
                        if (!dynamicJson.isNull("address")) {
                            address = dynamicJson.getString("address");
                        } else {
                            address = "暂无位置信息";
                        }
                        praiseNum = dynamicJson.getString("praise_count");
                        commentNum = dynamicJson.getInt("comment_count");
                        isFollow = dynamicJson.getString("follow");
                        isPraise = dynamicJson.getString("praised");
                        videoCover = dynamicJson.getString("cover");
                        videoTime = dynamicJson.getString("video_time");
                        videoUrl = dynamicJson.getString("video_url_mp4");
                        name = dynamicJson.getString("nick");
                        headUrl = dynamicJson.getString("photo_url");
                        cTime = dynamicJson.getString("create_time");
                        bText = dynamicJson.getString("content");
                        if (videoUrl != null && videoTime != null)
                        handler.sendEmptyMessage(0);
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initHeadView() {
        // Inflated with no parent because the view becomes the comment adapter's header rather
        // than part of the content layout.
        headView = LayoutInflater.from(this).inflate(R.layout.item_video_dynamic_head, null);
        headImg = (ImageView) headView.findViewById(R.id.item_video_detail_head);
        nickName = (TextView) headView.findViewById(R.id.item_video_detail_name);
        createTime = (TextView) headView.findViewById(R.id.item_video_detail_create_time);
        follow = (ImageView) headView.findViewById(R.id.item_video_detail_follow);
        content = (TextView) headView.findViewById(R.id.item_video_detail_text);
        playerView = (NiceVideoPlayer) headView.findViewById(R.id.item_video_detail_videoView);
        locationTv = (TextView) headView.findViewById(R.id.item_video_detail_location);
        locationLayout = (ImageView) headView.findViewById(R.id.item_video_detail_location_layout);
        likeCount = (TextView) headView.findViewById(R.id.item_video_detail_like_count);
        likeIv = (ImageView) headView.findViewById(R.id.item_video_detail_like_iv);
        likeRv = (RecyclerView) headView.findViewById(R.id.item_video_detail_like_rv);
        commentCount = (TextView) headView.findViewById(R.id.item_video_detail_comment_count);
        noCommentLayout = headView.findViewById(R.id.comment_empty_tv);
        micCityTv = (TextView) headView.findViewById(R.id.item_video_detail_head_city);
        micAgeTv = (TextView) headView.findViewById(R.id.item_video_detail_head_age);
    }

    /**
     * Called by EventBus with the position of the comment to delete; a null event is ignored.
     */
    @Subscribe
    public void DelComment(DelCommentEntity entity) {
        if (entity != null) {
            delComnent(entity.getPosition());
        }
    }

    /**
     * 设置窗口透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing the window's alpha dims the whole activity window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Subscribe
    public void setBackgroupAlpth(Boolean bool) {
        // true restores full opacity; false dims the window to half.
        if (bool) {
            backgroundAlpha(1f);
        } else {
            backgroundAlpha(0.5f);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the shared player whenever the screen stops being visible.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so EventBus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // If the player manager reports it handled the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && cTime != null) {     //动态数据到达前不建立分享内容
            shareUtils = new ShareUtils();
            // The link is the stored share base URL followed by the post's create time and the
            // author id.
            String shareUrl = YueMaiSP.getShareUrl(this) + "/index.php?m=api&c=share&a=index&create_time=" + cTime + "&uid=" + micId;
            shareUtils.createPopwindow(this, YueMaiSP.getShareTitle(this), bText, shareUrl, videoCover, 0, null);
        }
    }
}
