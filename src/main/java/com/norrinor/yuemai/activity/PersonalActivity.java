/*
 * Shows one user's profile page: a photo and video pager plus profile details in a header,
 * followed by that user's paged feed of posts, with follow, share, order, gift and paid-chat
 * actions. Every request goes through the shared OkHttp client, and its callback runs off the main
 * thread; the callbacks only parse JSON into fields and then send a numbered message to handler,
 * whose switch does all view work on the main thread. onCreate must inflate the header views and
 * read micId before any request is built, and onResume fetches the profile again each time so that
 * message 2 redraws the header. Audio playback is started and paused through broadcasts tagged
 * with PLAYTAG, and playback state comes back as EventBus events filtered by that tag and by list
 * position. Payments go through the WeChat SDK, and isShowPayDialog records which purchase flow a
 * later PayResultEntity belongs to.
 */
package com.norrinor.yuemai.activity;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.norrinor.yuemai.Entity.AudioProgressEntity;
import com.norrinor.yuemai.Entity.CommentMessage;
import com.norrinor.yuemai.Entity.FollowPraisedEntity;
import com.norrinor.yuemai.Entity.IMGiftEntity;
import com.norrinor.yuemai.Entity.NewRechargeEntity;
import com.norrinor.yuemai.Entity.OrderListEntity;
import com.norrinor.yuemai.Entity.PayResultEntity;
import com.norrinor.yuemai.Entity.PersonalGiftEntity;
import com.norrinor.yuemai.Entity.PhotoAlbumEntity;
import com.norrinor.yuemai.Entity.PlayBarEntity;
import com.norrinor.yuemai.Entity.PlayStateEntity;
import com.norrinor.yuemai.Entity.SendGiftEntity;
import com.norrinor.yuemai.Entity.ShowLockEntity;
import com.norrinor.yuemai.Entity.UNLock;
import com.norrinor.yuemai.Entity.UserDynamicEntity;
import com.norrinor.yuemai.Entity.UserLoginEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.adapter.AlbumAdapter;
import com.norrinor.yuemai.adapter.OrderListAdapter;
import com.norrinor.yuemai.adapter.PersonalAlbumAdapter;
import com.norrinor.yuemai.adapter.PersonalGiftAdapter;
import com.norrinor.yuemai.adapter.SquareAdapter;
import com.norrinor.yuemai.customview.CustomToast;
import com.norrinor.yuemai.dialog.NoMoneyDialog;
import com.norrinor.yuemai.dialog.UnLockDialog;
import com.norrinor.yuemai.popwindow.BuyChatPopWindow;
import com.norrinor.yuemai.popwindow.BuyGiftPopWindow;
import com.norrinor.yuemai.popwindow.BuySuccessPopWindow;
import com.norrinor.yuemai.tools.ChatTimeTool;
import com.norrinor.yuemai.tools.CreateTokenUtils;
import com.norrinor.yuemai.tools.GiftPopWindow;
import com.norrinor.yuemai.tools.GlideLoadUtils;
import com.norrinor.yuemai.tools.HttpUtils;
import com.norrinor.yuemai.tools.LogUtils;
import com.norrinor.yuemai.tools.NoDoubleClickListener;
import com.norrinor.yuemai.tools.ShareUtils;
import com.norrinor.yuemai.tools.VideoViewOutlineProvider;
import com.norrinor.yuemai.tools.VoicePlayingBgUtil;
import com.norrinor.yuemai.tools.YMUtils;
import com.norrinor.yuemai.tools.YueMaiSP;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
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

/**
 * Implements UnLockDialog.OnUnLockListener because onCreate registers this activity as the unlock
 * dialog's listener, so unlock results arrive in onCallBack.
 */
public class PersonalActivity extends AppCompatActivity implements UnLockDialog.OnUnLockListener {


        private final String TAG = "麦主个人主页_TAG";

        @BindView(R.id.personal_cl)
        CoordinatorLayout coordinatorLayout;
        /**
         * The feed list; message 1 adds rvHeadView as its header, so the whole profile header
         * scrolls together with the posts and list positions used by the adapter's data exclude
         * that header row.
         */
        @BindView(R.id.personal_dynamic_rv)
        RecyclerView micDyanmicRv;
        private BottomSheetBehavior behavior;

        private PersonalGiftAdapter giftAdapter;
        /**
         * personalGiftEntities, imGiftEntity and the gift adapter are declared here, but no code
         * in this class reads or assigns them.
         */
        private List<PersonalGiftEntity> personalGiftEntities;
        private IMGiftEntity imGiftEntity;
        /**
         * Raw "gift" value from the profile response; it keeps its previous value when the
         * response carries a null gift field.
         */
        private String giftState;

        private SquareAdapter udlAdapter;
        /**
         * Holds only the most recently fetched feed page and is replaced by every successful
         * response; message 1 hands it to a new adapter, message 6 appends it to the existing one,
         * and the load-more callback checks its size to learn whether the previous page was empty.
         */
        private List<UserDynamicEntity> udlList;
        /**
         * Set to the row index of each like tap.
         */
        private int praisePosition;
        /**
         * scrollBool is initialised to true and not read anywhere in this class.
         */
        private boolean scrollBool = true;

        private TextView micNickTv, micSignTv, micDesc;
        private LinearLayout talentGroup, bookGroup, musicGroup, movieGroup, goCityGroup;
        private AutoFlowLayout talentDesc, bookDesc, musicDesc, movieDesc, goCityDesc;
        /**
         * Flow adapters for the five label groups; message 2 builds each one only while it is
         * null, so later profile reloads replace the data lists but do not rebuild the adapters.
         */
        private FlowAdapter talentAdapter, bookAdapter, musicAdapter, movieAdapter, goCityAdapter;
        /**
         * Label lists filled from the profile response; each stays null when its JSON key is null,
         * and message 2 hides the matching group whenever its list is null or empty.
         */
        private List<String> talentData, bookData, musicData, movieData, goCityData;
        private Button buyButton;
        @BindView(R.id.personal_nick_name)
        TextView titleNameTv;
        @BindView(R.id.personal_back)
        RelativeLayout backLayout;
        /**
         * Selected orderable item, written by setOrderAdapterListener; the buy button refuses to
         * continue until both id and name are non-null, and the price is sent as is.
         */
        private String micBuyIdSel, micBuyNameSel, micBuyPriceSel;

        /**
         * Cover image URLs from the profile "pics" array; rebuilt only when that key is non-null.
         */
        private List<String> mzCoverList;

        @BindView(R.id.personal_sheek_rl)
        LinearLayout sheekLayout;
        private ImageView  micFollowImg;
        private ImageView headView;
        private TextView ageTv, cityTv;
        /**
         * rvHeadView is the feed header inflated in initHeadView; vpHeadView is the video page
         * inflated in initData and placed as the first pager page only when the album contains a
         * video.
         */
        private View rvHeadView,vpHeadView;
        private LinearLayout buyGroup;
        private RecyclerView buyRecycView;
        private OrderListAdapter orderListAdapter;
        private List<OrderListEntity> orderListEntities;
        /**
         * Page count shown by the indicator: the photo count, plus one when a video page is
         * present.
         */
        private int headViewSize;
        private AlbumAdapter albumAdapter;
        @BindView(R.id.personal_share)
        RelativeLayout shareLayout;
        @BindView(R.id.personal_toolbar)
        RelativeLayout toolbar;
        private ShareUtils shareUtils;
        private final static String PLAYTAG = "PERSONAL_ACTIVITY";
        private final static String PLAYACTION = "STORYAUDIOPLAYACTION";
        private final static String PAUSEACTION = "STORYAUDIOPAUSEACTION";
        private int closeActivityState = 0;//为1时返回键重新获取用户信息，否则关闭页面
        /**
         * Profile fields; micId comes from the launching intent and the rest from the profile
         * request. micName and micFollow start non-null so the follow click, the chat intents and
         * message 2 can use them even before a profile response has arrived.
         */
        private String micId,micName = "",micHeadUrl,micSex,micAge,micSignature,micCity,micFollow = "0";
        private String micGoCity,micMusic,micMovie,micBook,micTalent;
        /**
         * Shown after "ID:" in the header.
         */
        private String ymId;
        private UserLoginEntity userEntity;

        //视频音频
        private VideoView vpHeadVideoView;
        private ImageView vpHeadVideoThumbnail,vpHeadVideoPlay,mzAudioAnimIv;
        /**
         * voiceDesc is the profile voice clip URL and decides whether the voice card is shown;
         * voiceTime is its length in seconds as text and stays "" when absent, which makes message
         * 2 skip the duration label.
         */
        private String voiceDesc,voiceTime = "";
        private VoicePlayingBgUtil voicePlayBgUtil;
        /**
         * True while the profile voice is playing; it blocks repeated starts from the voice card
         * and is cleared by message 13 when a stop event for position -1 arrives.
         */
        private boolean mzAudioState;
        /**
         * Taken from the voice icon's drawable when playback starts, so it is null until the first
         * play from the voice card.
         */
        private AnimationDrawable animationDrawable;
        private CardView mzAudioLayout;
        private TextView mzAudioTimeTv;
        /**
         * Video URL and cover taken from the album entry whose sort is "9"; a non-null
         * userInfoVideo adds the video page in front of the photos.
         */
        private String userInfoVideo,userInfoVideoImg;//视频资料

        /**
         * A horizontal RecyclerView that setHeadImgPager turns into a page-by-page photo pager
         * with a PagerSnapHelper.
         */
        private RecyclerView viewPager;
        /**
         * Zero-based index of the page the pager's scroll listener judges current.
         */
        private int currentIndex;
        private TextView dots,dynamicTitle;
        private PersonalAlbumAdapter mzAlbumAdapter;
        /**
         * Photo URLs only, rebuilt from paeList by message 0; the whole list is handed to the
         * image preview.
         */
        private List<String> vpDatas;
        private List<PhotoAlbumEntity> paeList;//相册实体类数组
        @BindView(R.id.personal_rv_shade)
        RelativeLayout rvShade;


        private String sendGiftMsg = "";
        /**
         * One client shared by every request in this class, so they all use the same dispatcher
         * and connection pool.
         */
        private OkHttpClient okHttp = new OkHttpClient();
        /**
         * Gift panel shown by message 3 and dismissed and cleared by message 4 and onDestroy.
         */
        private GiftPopWindow giftPopWindow;
        /**
         * Filled in sequence: getAppletSharePath stores wxAppletPath and then getPyqAppletImg uses
         * it to fetch sharePyqImg; the share button waits until sharePyqImg is set.
         */
        private String sharePyqImg,wxAppletPath;

        //底部打赏、私信按钮
        @BindView(R.id.mz_bottom_imbt_layout)
        LinearLayout imBtLayout;
        @BindView(R.id.personal_jump_gift_bt)
        LinearLayout sendMoneyBt;

        @BindView(R.id.personal_jump_msg_bt)
        LinearLayout msgBt;


        /**
         * mzCount is the coin balance read by setMoneyData; roleId stays null until a profile
         * response arrives, which onDestroy uses to decide whether to submit the follow state;
         * isShowPayDialog names the pending purchase flow as "order", "chat" or "hongbao".
         */
        private String mzCount, roleId, imgNum, dynamicNum, isShowPayDialog;
        /**
         * Recharge options from initRechargeList, shown by message 10.
         */
        private List<NewRechargeEntity> nres;
        /**
         * Times of the two most recent share taps made while the share image was still missing,
         * compared to enforce a five second retry window.
         */
        private long curTime, oldTime;
        /**
         * Outcome of the last feed fetch as the load-more callback sees it: true after a page with
         * items, false after an empty page or a non-zero state.
         */
        private boolean isErr = true;
        /**
         * Feed page index sent as "range"; incremented just before each load-more request.
         */
        private int pageNum = 0;
        /**
         * True when the last requested page was range 0; the load-more callback then calls
         * disableLoadMoreIfNotFullPage.
         */
        private boolean isFirst;


        /**
         * Position -1 is reserved for the profile voice clip in playAudio, so the starting value
         * -2 matches neither that nor any list row.
         */
        private int playPosition = -2;  //广场播放位置
        /**
         * Last progress event received for the profile voice or a feed row.
         */
        private AudioProgressEntity ape;

        /**
         * Created and registered with the app id in onCreate; payChat and sendHongBao send their
         * PayReq through it.
         */
        private IWXAPI wxApi;
        private BuyGiftPopWindow buyGiftPopWindow;
        private BuyChatPopWindow buyChatPopWindow;
        /**
         * Red-envelope order id returned by sendHongBao; when set, closing the payment success
         * popup opens the chat and passes it along.
         */
        private String hongBaoId;

        /**
         * Created with the activity on the main thread, so handleMessage runs there; network
         * callbacks touch views only through these codes: 0 album ready, 1 first feed page, 2
         * profile ready, 3 gift panel, 4 close gift panel, 5 low balance, 6, 7 and 8 load-more
         * appended, ended or failed, 9 refresh after a like, 10 recharge list, 13 voice stopped,
         * 14 payment success, 15 chat price, 17 chat timer, 18 order list.
         */
        @SuppressLint("HandlerLeak")
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // Built anew from paeList each time, so a repeated album response replaces
                        // the photo list instead of adding to it; the video entry never enters
                        // paeList.
                        vpDatas = new ArrayList<>();
                        if (paeList.size() > 0) {
                            for (int i = 0; i < paeList.size(); i++) {
                                vpDatas.add(paeList.get(i).getImgUrl());
                            }
                        }
                        setHeadImgPager();
                        break;
                    case 1:
                        //广场
                        udlAdapter = new SquareAdapter(PersonalActivity.this, udlList);
                        // A fresh adapter is built from the first page; the header is added before
                        // setAdapter so the profile header is the list's first row even when the
                        // page is empty.
                        LinearLayoutManager dynamicManager = new LinearLayoutManager(PersonalActivity.this);
                        udlAdapter.addHeaderView(rvHeadView);
                        micDyanmicRv.setLayoutManager(dynamicManager);
                        micDyanmicRv.setHasFixedSize(true);
                        ((DefaultItemAnimator) micDyanmicRv.getItemAnimator()).setSupportsChangeAnimations(false);
                        micDyanmicRv.setNestedScrollingEnabled(true);
                        micDyanmicRv.setAdapter(udlAdapter);
                        // Must run after udlAdapter is assigned above, because it registers the
                        // click, child-click and load-more listeners on that adapter.
                        setDynamicItemListener();
                        // The feed title in the header shows only when the first page has posts.
                        if (udlList != null && udlList.size() > 0) {
                            dynamicTitle.setVisibility(View.VISIBLE);
                        } else {
                            dynamicTitle.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        // The profile response can arrive after the activity is gone, so nothing
                        // is drawn once it is destroyed.
                        if(!isDestroyed()){
                            // The order group and the chat and gift buttons appear only when
                            // roleId is "1" and the viewer is not the profile owner; for any other
                            // role just the order group is hidden and imBtLayout keeps whatever
                            // initData set.
                            if (roleId.equals("1")) {
                                if (micId.equals("" + userEntity.getUserId())) {
                                    imBtLayout.setVisibility(View.GONE);
                                    buyGroup.setVisibility(View.GONE);
                                } else {
                                    buyGroup.setVisibility(View.VISIBLE);
                                    imBtLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                buyGroup.setVisibility(View.GONE);
                            }
                            // The remaining chat time text shows only when the profile's is_chat
                            // is "1".
                            if(isChat.equals("1")){
                                chatTimeTv.setVisibility(View.VISIBLE);
                            }else{
                                chatTimeTv.setVisibility(View.GONE);
                            }
                            // Each label group below follows the same rule: shown with a flow
                            // adapter when its list has items, hidden otherwise, and the adapter
                            // is built only while it is still null.
                            if(talentData != null && talentData.size() != 0){
                                talentGroup.setVisibility(View.VISIBLE);
                                if(talentAdapter == null){
                                    talentAdapter = new FlowAdapter(talentData) {
                                        @Override
                                        public View getView(int position) {
                                            // Each label is inflated without a parent and coloured
                                            // per group with its own background drawable and text
                                            // colour.
                                            View talentLabel = getLayoutInflater().inflate(R.layout.item_personal_label, null);
                                            TextView tvAttrTag = (TextView) talentLabel.findViewById(R.id.item_personal_label_tv);
                                            tvAttrTag.setBackgroundResource(R.drawable.personal_lable_shape_on5);
                                            tvAttrTag.setTextColor(Color.parseColor("#166230"));
                                            tvAttrTag.setText(talentData.get(position));
                                            return talentLabel;
                                        }
                                    };
                                    talentDesc.setAdapter(talentAdapter);
                                }
                            }else{
                                talentGroup.setVisibility(View.GONE);
                            }
                            if(bookData != null && bookData.size() != 0){
                                bookGroup.setVisibility(View.VISIBLE);
                                if(bookAdapter == null){
                                    bookAdapter = new FlowAdapter(bookData) {
                                        @Override
                                        public View getView(int position) {
                                            View bookLabel = getLayoutInflater().inflate(R.layout.item_personal_label, null);
                                            TextView tvAttrTag = (TextView) bookLabel.findViewById(R.id.item_personal_label_tv);
                                            tvAttrTag.setBackgroundResource(R.drawable.personal_lable_shape_on4);
                                            tvAttrTag.setTextColor(Color.parseColor("#344da1"));
                                            tvAttrTag.setText(bookData.get(position));
                                            return bookLabel;
                                        }
                                    };
                                    bookDesc.setAdapter(bookAdapter);
                                }
                            }else{
                                bookGroup.setVisibility(View.GONE);
                            }
                            if(musicData != null && musicData.size() != 0){
                                musicGroup.setVisibility(View.VISIBLE);
                                if(musicAdapter == null){
                                    musicAdapter = new FlowAdapter(musicData) {
                                        @Override
                                        public View getView(int position) {
                                            View musicLabel = getLayoutInflater().inflate(R.layout.item_personal_label, null);
                                            TextView tvAttrTag = (TextView) musicLabel.findViewById(R.id.item_personal_label_tv);
                                            tvAttrTag.setBackgroundResource(R.drawable.personal_lable_shape_on3);
                                            tvAttrTag.setTextColor(Color.parseColor("#b83821"));
                                            tvAttrTag.setText(musicData.get(position));
                                            return musicLabel;
                                        }
                                    };
                                    musicDesc.setAdapter(musicAdapter);
                                }
                            }else{
                                musicGroup.setVisibility(View.GONE);
                            }
                            if(movieData != null && movieData.size() != 0){
                                movieGroup.setVisibility(View.VISIBLE);
                                if(movieAdapter == null){
                                    movieAdapter = new FlowAdapter(movieData) {
                                        @Override
                                        public View getView(int position) {
                                            View movieLabel = getLayoutInflater().inflate(R.layout.item_personal_label, null);
                                            TextView tvAttrTag = (TextView) movieLabel.findViewById(R.id.item_personal_label_tv);
                                            tvAttrTag.setBackgroundResource(R.drawable.personal_lable_shape_on2);
                                            tvAttrTag.setTextColor(Color.parseColor("#ac8516"));
                                            tvAttrTag.setText(movieData.get(position));
                                            return movieLabel;
                                        }
                                    };
                                    movieDesc.setAdapter(movieAdapter);
                                }
                            }else{
                                movieGroup.setVisibility(View.GONE);
                            }
                            if(goCityData != null && goCityData.size() != 0){
                                goCityGroup.setVisibility(View.VISIBLE);
                                if(goCityAdapter == null){
                                    goCityAdapter = new FlowAdapter(goCityData) {
                                        @Override
                                        public View getView(int position) {
                                            View goCityLabel = getLayoutInflater().inflate(R.layout.item_personal_label, null);
                                            TextView tvAttrTag = (TextView) goCityLabel.findViewById(R.id.item_personal_label_tv);
                                            tvAttrTag.setBackgroundResource(R.drawable.personal_lable_shape_on1);
                                            tvAttrTag.setTextColor(Color.parseColor("#51507d"));
                                            tvAttrTag.setText(goCityData.get(position));
                                            return goCityLabel;
                                        }
                                    };
                                    goCityDesc.setAdapter(goCityAdapter);
                                }
                            }else{
                                goCityGroup.setVisibility(View.GONE);
                            }

                            // The listener is set again on every profile refresh, replacing the
                            // previous one.
                            buyButton.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View view) {
                                    // Marks the flow as "order" before opening the payment web
                                    // page, whose query carries the profile id, viewer id and the
                                    // selected item's id, name and price.
                                    isShowPayDialog = "order";
                                    if (micBuyIdSel != null && micBuyNameSel != null) {
                                        Intent intent = new Intent(PersonalActivity.this, RechargeActivity.class);
                                        intent.putExtra("web_url", "http://h5.service.example/200/yy/order.html?user_id=" + micId + "&uid=" + userEntity.getUserId() + "&select_id=" + micBuyIdSel + "&select_name=" + micBuyNameSel + "&price=" + micBuyPriceSel);
                                        intent.putExtra("web_title", "邀约支付");
                                        intent.putExtra("toUserId", "ym" + micId);
                                        intent.putExtra("toUserName", micName);
                                        intent.putExtra("toUserHead", micHeadUrl);
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(PersonalActivity.this, "请选择下单项目", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                            // City and age texts are hidden when empty or null, but setText still
                            // runs with the value either way.
                            if (micCity == null || micCity.equals("")) {
                                cityTv.setVisibility(View.GONE);
                            } else {
                                cityTv.setVisibility(View.VISIBLE);
                            }
                            if (micAge == null || micAge.equals("")) {
                                ageTv.setVisibility(View.GONE);
                            } else {
                                ageTv.setVisibility(View.VISIBLE);
                            }
                            cityTv.setText(micCity);
                            ageTv.setText(micAge);
                            // Sex "1" selects the male icon and every other value the female one;
                            // setBounds is required because setCompoundDrawables draws with the
                            // drawable's own bounds, which are empty otherwise.
                            Drawable drawable;
                            if (micSex.equals("1")) {
                                drawable = getResources().getDrawable(R.mipmap.gender_man);
                            } else {
                                drawable = getResources().getDrawable(R.mipmap.gender_female);
                            }
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            ageTv.setCompoundDrawables(drawable, null, null, null);

                            micNickTv.setText(micName);
                            titleNameTv.setText(micName);
                            // Clips the avatar to the outline from VideoViewOutlineProvider;
                            // clipping takes effect only with setClipToOutline(true) on the next
                            // line.
                            headView.setOutlineProvider(new VideoViewOutlineProvider(30));
                            headView.setClipToOutline(true);
                            Glide.with(PersonalActivity.this).load(micHeadUrl).into(headView);
                            micSignTv.setText("ID:" + ymId);
                            micDesc.setText(micSignature);
                            if (voiceDesc == null || voiceDesc.equals("")) {
                                mzAudioLayout.setVisibility(View.GONE);
                            } else {
                                mzAudioLayout.setVisibility(View.VISIBLE);
                            }

                            LogUtils.e("TAG_关注","设置基本信息：关注状态："+micFollow);
                            // "0" shows the follow image, any other value the unfollow image; the
                            // follow click keeps the same mapping.
                            if (micFollow.equals("0")) {
                                micFollowImg.setImageResource(R.mipmap.btn_follow);
                            }else{
                                micFollowImg.setImageResource(R.mipmap.btn_unfollow);
                            }

                            // Formats the seconds into minutes and seconds, e.g. "75" gives fen 1
                            // and miao 15 and shows 1'15", while "42" shows 42"; the value must be
                            // numeric for Integer.parseInt.
                            if (!voiceTime.equals("")) {
                                int audioTime = Integer.parseInt(voiceTime);
                                int fen = audioTime / 60;
                                int miao = audioTime % 60;
                                String time;
                                if (fen == 0) {
                                    time = miao + "\"";
                                } else {
                                    time = fen + "'" + miao + "\"";
                                }
                                mzAudioTimeTv.setText(time);
                            }

                        }
                        break;
                    case 3:
                        //带回金币数显示礼物面板
                        giftPopWindow = new GiftPopWindow(PersonalActivity.this, "-1", micId, PLAYTAG);
                        // The panel is built with the coin count fetched by setMoneyData; its send
                        // callback does nothing here, and dismissing it sets window alpha back to
                        // 1.
                        giftPopWindow.initPopwindow();
                        giftPopWindow.setGiftData(micName, mzCount);
                        giftPopWindow.setOnClickSendGiftListener(new GiftPopWindow.OnClickSendGiftListener() {
                            @Override
                            public void onClickSendGiftListener(SendGiftEntity s) {
                            }

                            @Override
                            public void onDismiss() {
                                backgroundAlpha(1.0f);
                            }
                        });
                        giftPopWindow.showPopView();
                        break;
                    case 4:
                        // Dismisses and drops the gift panel so a later message 3 builds a new
                        // one.
                        if (giftPopWindow != null) {
                            giftPopWindow.dismissPopWindow();
                            giftPopWindow = null;
                        }
                        break;
                    case 5:
                        //余额不足
                        NoMoneyDialog noMoneyDialog = new NoMoneyDialog(PersonalActivity.this, R.style.sign_dialog, mzCount);
                        // Shows the low-balance dialog with the current coin count.
                        noMoneyDialog.show();
                        break;
                    case 6:
                        //上拉加载的数据追加到列表
                        if (udlAdapter != null) {
                            // Appends the page just fetched and clears the loading footer.
                            udlAdapter.addData(udlList);
                            udlAdapter.loadMoreComplete();
                            LogUtils.e(TAG, "上拉加载完成");
                        }
                        break;
                    case 7:
                        // An empty page ends loading when an adapter exists; when the very first
                        // page was empty no adapter exists yet, so message 1 builds one with the
                        // empty list and the profile header still appears.
                        if (udlAdapter != null) {
                            udlAdapter.loadMoreEnd();
                            LogUtils.e(TAG, "上拉加载没有更多数据");
                        } else {
                            handler.sendEmptyMessage(1);
                        }
                        break;
                    case 8:
                        // A failed fetch puts the loading footer into its failed state; without an
                        // adapter nothing happens.
                        if (udlAdapter != null) {
                            udlAdapter.loadMoreFail();
                            LogUtils.e(TAG, "上拉加载加载数据失败");
                        }
                        break;
                    case 9:
                        if (udlAdapter != null) {
                            // Removes the item animator before the full refresh after a like; it
                            // is not put back afterwards, so later updates to the list also redraw
                            // without item animations.
                            micDyanmicRv.setItemAnimator(null);
                            udlAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 10:
                        //充值列表
                        buyGiftPopWindow = new BuyGiftPopWindow(PersonalActivity.this, nres);
                        // Picking an option is refused for one's own profile and otherwise starts
                        // sendHongBao with the option's id as text.
                        buyGiftPopWindow.setOnBuyGiftListener(new BuyGiftPopWindow.OnBuyGiftListener() {
                            @Override
                            public void onPay(int hongbaoId) {
                                if(micId.equals(""+userEntity.getUserId())){
                                    Toast.makeText(PersonalActivity.this, "不能给自己送礼", Toast.LENGTH_SHORT).show();
                                }else{
                                    sendHongBao(""+hongbaoId);
                                }
                            }
                            @Override
                            public void onPopDismiss() {

                            }
                        });
                        buyGiftPopWindow.showPopView();
                        break;
                    case 13:
                        // Stop event for the profile voice: re-enables the voice card and stops
                        // its animation.
                        mzAudioState = false;
                        animationDrawable.stop();
                        break;
                    case 14:
                        // Closes the recharge popup if one is open before showing the success
                        // popup.
                        if (buyGiftPopWindow != null) {
                            buyGiftPopWindow.dismissPopView();
                        }
                        //金额购买成功弹出框
                        BuySuccessPopWindow buySuccessPopWindow = new BuySuccessPopWindow(PersonalActivity.this, "");
                        // On dismiss, a known red-envelope order clears the flow tag and opens the
                        // chat with that order id; without one the popup just closes.
                        buySuccessPopWindow.setOnBuySuccessListener(new BuySuccessPopWindow.OnBuySuccessListener() {
                            @Override
                            public void onPopDismiss() {
                                if(hongBaoId!=null){
                                    isShowPayDialog = null;
                                    Intent intent = new Intent(PersonalActivity.this, ChatActivity.class);
                                    intent.putExtra("toUserId", "ym" + micId);
                                    intent.putExtra("toUserName", micName);
                                    intent.putExtra("toUserHead", micHeadUrl);
                                    intent.putExtra("hongbaoId",hongBaoId);
                                    startActivity(intent);
                                }
                            }
                        });
                        buySuccessPopWindow.showPopView();
                        break;
                    case 15:
                        //弹出购买聊天框
                        LogUtils.e("麦主个人-TAG", "价格：" + chatPrice);
                        // Shows the chat purchase popup with the price from initChatPrice; paying
                        // starts payChat.
                        buyChatPopWindow = new BuyChatPopWindow(PersonalActivity.this, micName, chatPrice);
                        buyChatPopWindow.setOnBuyChatListener(new BuyChatPopWindow.OnBuyChatListener() {
                            @Override
                            public void onPay() {
                                payChat();//支付
                            }

                            @Override
                            public void onPopDismiss() {

                            }
                        });
                        buyChatPopWindow.showPopView();
                        break;
                    case 16:
                        if (udlAdapter != null) {
                        }
                        break;
                    case 17:
                        // Shows the countdown text and starts ChatTimeTool with chatTime and 1000
                        // only when no tool exists yet, so later queries while one is running just
                        // make the text visible.
                        chatTimeTv.setVisibility(View.VISIBLE);
                        if (chatTimeTool == null) {
                            chatTimeTool = new ChatTimeTool(chatTimeTv, chatTime, 1000);
                            chatTimeTool.start();
                        }
                        break;
                    case 18:
                        // The order list is laid out horizontally, and the selection listener must
                        // be attached to this newly built adapter.
                        orderListAdapter = new OrderListAdapter(PersonalActivity.this,orderListEntities);
                        LinearLayoutManager orderManager = new LinearLayoutManager(PersonalActivity.this);
                        orderManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        buyRecycView.setLayoutManager(orderManager);
                        buyRecycView.setAdapter(orderListAdapter);
                        setOrderAdapterListener();
                        break;
                }
            }
        };

        /**
         * Single selection: every row's flag is cleared, the tapped row is flagged, its id, title
         * and price are copied into the fields the buy button reads, and all rows redraw; e.g.
         * tapping row 2 after row 0 leaves only row 2 selected.
         */
        private void setOrderAdapterListener() {
            orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for(int i = 0; i<orderListAdapter.getData().size(); i++){
                        orderListAdapter.getData().get(i).setSelect(false);
                    }
                    micBuyIdSel = orderListAdapter.getData().get(position).getOrderId()+"";
                    micBuyNameSel = orderListAdapter.getData().get(position).getTitle()+"";
                    micBuyPriceSel = orderListAdapter.getData().get(position).getPrice();
                    orderListAdapter.getData().get(position).setSelect(true);
                    orderListAdapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * Builds the photo pager once the album has arrived; the video page is added as a header
         * only when userInfoVideo is set, so numbering counts it, e.g. four photos plus a video
         * give headViewSize 5 and an indicator of "1/5".
         */
        private void setHeadImgPager() {
            //设置视频点击事件
            vpHeadVideoPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the play icon starts the video and hides both the thumbnail and the
                    // play icon.
                    vpHeadVideoView.start();
                    vpHeadVideoThumbnail.setVisibility(View.GONE);
                    vpHeadVideoPlay.setVisibility(View.GONE);
                }
            });
            vpHeadVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                }
            });
            //播放完成回调
            vpHeadVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // When playback finishes the play icon comes back while the thumbnail stays
                    // hidden.
                    vpHeadVideoThumbnail.setVisibility(View.GONE);
                    vpHeadVideoPlay.setVisibility(View.VISIBLE);//显示播放图标
                }
            });
            // 第一次显示关注按钮
            micFollowImg.setVisibility(View.VISIBLE);
            // 第一次显示页码指示器
            dots.setVisibility(View.VISIBLE);
            mzAlbumAdapter = new PersonalAlbumAdapter(this, vpDatas);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewPager.setLayoutManager(manager);
            headViewSize = vpDatas.size();
            if (userInfoVideo != null) {
                mzAlbumAdapter.addHeaderView(vpHeadView);
                headViewSize = vpDatas.size() + 1;
            }
            dots.setText("1/"+headViewSize);
            // Snapping makes the horizontal list settle on whole pages like a pager.
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(viewPager);
            viewPager.setAdapter(mzAlbumAdapter);

            //第一页视频的处理
            if (userInfoVideo != null) {
                // 设置视频加载路径
                vpHeadVideoView.setVideoURI(Uri.parse(userInfoVideo));
                //设置缩略图
                GlideLoadUtils.getInstance().glideLoad(this, userInfoVideoImg, vpHeadVideoThumbnail, R.mipmap.login_pic_head_normal, true);
            }

            viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The current page is the midpoint of the first and last visible positions,
                    // e.g. first 2 and last 3 give (2+3)/2 = 2 and the indicator reads "3/5";
                    // while settled on one page both are equal.
                    int first = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    int last = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                    if (currentIndex != (first + last) / 2) {
                        //计算当前位置
                        currentIndex = (first + last) / 2;
                    }

                    dots.setText((currentIndex+1) + "/" + headViewSize);//页码指示器
                    // Any scroll pauses a playing video and shows its play icon again.
                    if (userInfoVideo != null && vpHeadVideoView.isPlaying()) {
                        vpHeadVideoView.pause();
                        vpHeadVideoPlay.setVisibility(View.VISIBLE);
                    }
                    // The follow button is shown only on the first page, while the indicator stays
                    // visible on every page.
                    if (currentIndex == 0) {
                        micFollowImg.setVisibility(View.VISIBLE);// 关注按钮
                        // 显示页码指示器
                        dots.setVisibility(View.VISIBLE);
                    }else{
                        micFollowImg.setVisibility(View.GONE);
                        // 显示页码指示器
                        dots.setVisibility(View.VISIBLE);
                    }

                }
            });
            mzAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the full-screen preview with all photo URLs and the tapped position.
                    Intent intent = new Intent(PersonalActivity.this, ImgPreviewActivity.class);
                    intent.putStringArrayListExtra("img_preview_list", (ArrayList<String>) vpDatas);
                    intent.putExtra("img_index", position);//图片全屏预览
                    startActivity(intent);
                }
            });
        }

        private void getOrderList() {
            // The token is built from the user token and the listed field names, here only
            // "userid".
            List<String> list = new ArrayList<>();
            list.add("userid");
            RequestBody body = new FormBody.Builder()
                    .add("userid", micId)
                    .add("timestamp", System.currentTimeMillis()+"")
                    .add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()))
                    .build();

            // Requests the profile owner's orderable items; callers only run this when a user is
            // logged in, since the request uses userEntity.
            Request request = HttpUtils.getRequest(userEntity, body, "http://app.service.example/?m=Api_2y0y0&c=order&a=OrderList");

            okHttp.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject resultJson = new JSONObject(result);
                        LogUtils.e("TAG_麦主主页","下单列表："+resultJson.toString());
                        int code = resultJson.getInt("state");
                        // On state 0 a fresh list of unselected items is built and message 18
                        // shows it; any other state, a network failure or a JSON error leaves the
                        // order list unset.
                        if(code == 0){
                            orderListEntities = new ArrayList<>();
                            JSONArray dataArray = resultJson.getJSONArray("data");
                            for(int i = 0; i<dataArray.length(); i++){
                                JSONObject childJson = dataArray.getJSONObject(i);
                                OrderListEntity order = new OrderListEntity();
                                order.setOrderId(childJson.getInt("select_id"));
                                order.setSelect(false);
                                order.setTitle(childJson.getString("name"));
                                order.setPrice(childJson.getString("price"));
                                order.setIconUrl(childJson.getString("pic_url"));
                                orderListEntities.add(order);
                            }
                            handler.sendEmptyMessage(18);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //动态相关
        private int tempY = 0;   //y轴滑动
        /**
         * tempY is the running sum of vertical scroll deltas and approximates how far the feed has
         * scrolled; duration is the distance over which the toolbar fades in.
         */
        private float duration = 375f;

        /**
         * Wires the feed adapter: toolbar fade on scroll, row taps that open a detail page by
         * content type, the play and like buttons, and paged loading.
         */
        private void setDynamicItemListener() {
            micDyanmicRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Below 0 the toolbar is transparent white and the title transparent, beyond
                    // 375 they are opaque white and black, and in between ArgbEvaluator blends,
                    // e.g. tempY 187.5 gives fraction 0.5 and half-alpha white and black.
                    tempY += dy;
                    int color;
                    int titleNickColor;
                    if (tempY < 0) {
                        color = 0x00FFFFFF;
                        titleNickColor = 0;
                    } else if (tempY > duration) {
                        color = 0xFFFFFFFF;
                        titleNickColor = 0xFF000000;
                    } else {
                        color = (int) evaluator.evaluate(tempY / duration, 0x00FFFFFF, 0xFFFFFFFF);
                        titleNickColor = (int) evaluator.evaluate(tempY / duration, 0, 0xFF000000);
                    }

                    titleNameTv.setTextColor(titleNickColor);
                    toolbar.setBackgroundColor(color);
                }
            });
            udlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //QuickAdapter 多类型
                    if (userEntity != null) {
                        // Logged-out taps go to the login page; type "0" opens the text and image
                        // detail, "1" and "2" open the audio detail with PLAYTAG, "3" opens the
                        // video detail, and other types do nothing; the row position travels along
                        // so a returning FollowPraisedEntity can find the row.
                        if(udlAdapter.getData().get(position).getContentType().equals("0")){
                            Intent intent = new Intent(PersonalActivity.this, DynamicDetailActivity.class);
                            intent.putStringArrayListExtra("imgs", (ArrayList<String>) udlAdapter.getData().get(position).getImgs());//图片地址集合
                            intent.putExtra("nickName", udlAdapter.getData().get(position).getNickNmae());
                            intent.putExtra("headUrl", udlAdapter.getData().get(position).getHeadUrl());
                            intent.putExtra("createTime", udlAdapter.getData().get(position).getCreateTime());
                            intent.putExtra("topicId", udlAdapter.getData().get(position).getTopicId());
                            intent.putExtra("bodyText", udlAdapter.getData().get(position).getContent());
                            intent.putExtra("micId", udlAdapter.getData().get(position).getMicId());
                            intent.putExtra("commentCount", udlAdapter.getData().get(position).getCommentCount());
                            intent.putExtra("position", position);
                            intent.putExtra("jumpType", "PersonalActivity");
                            startActivity(intent);
                        }else if(udlAdapter.getData().get(position).getContentType().equals("1") ||
                                udlAdapter.getData().get(position).getContentType().equals("2")){
                            Intent intent = new Intent(PersonalActivity.this, ShortAudioActivity.class);
                            intent.putStringArrayListExtra("imgs", (ArrayList<String>) udlAdapter.getData().get(position).getImgs());//图片地址集合
                            intent.putExtra("nickName", udlAdapter.getData().get(position).getNickNmae());
                            intent.putExtra("headUrl", udlAdapter.getData().get(position).getHeadUrl());
                            intent.putExtra("createTime", udlAdapter.getData().get(position).getCreateTime());
                            intent.putExtra("topicId", udlAdapter.getData().get(position).getTopicId());
                            intent.putExtra("bodyText", udlAdapter.getData().get(position).getContent());
                            intent.putExtra("micId", udlAdapter.getData().get(position).getMicId());
                            intent.putExtra("audioTime", udlAdapter.getData().get(position).getAudioTime());
                            intent.putExtra("audioUrl", udlAdapter.getData().get(position).getContentAudio());
                            intent.putExtra("commentCount", udlAdapter.getData().get(position).getCommentCount());
                            intent.putExtra("position", position);
                            intent.putExtra("audioPlayState",udlAdapter.getData().get(position).isAudioPlayState());
                            intent.putExtra("playClassTag", PLAYTAG);
                            intent.putExtra("jumpType", "PersonalActivity");
                            startActivity(intent);
                        }else if(udlAdapter.getData().get(position).getContentType().equals("3")){
                            Intent intent = new Intent(PersonalActivity.this, VideoDetailActivity.class);
                            intent.putExtra("nickName", udlAdapter.getData().get(position).getNickNmae());
                            intent.putExtra("headUrl", udlAdapter.getData().get(position).getHeadUrl());
                            intent.putExtra("createTime", udlAdapter.getData().get(position).getCreateTime());
                            intent.putExtra("topicId", udlAdapter.getData().get(position).getTopicId());
                            intent.putExtra("bodyText", udlAdapter.getData().get(position).getContent());
                            intent.putExtra("micId", udlAdapter.getData().get(position).getMicId());
                            intent.putExtra("commentCount", udlAdapter.getData().get(position).getCommentCount());
                            intent.putExtra("position", position);
                            intent.putExtra("video_cover", udlAdapter.getData().get(position).getContentCover());
                            intent.putExtra("video_time", udlAdapter.getData().get(position).getVideo_time());
                            intent.putExtra("video_url", udlAdapter.getData().get(position).getVideo_url());
                            intent.putExtra("jumpType", "PersonalActivity");
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(PersonalActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });

            //设置播放事件
            udlAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // playPosition records the tapped row; playAudio gets the row's state
                        // before it flips, so a playing row is paused and a stopped row started.
                        case R.id.item_user_short_play:   //播放音频按钮
                            Log.e("TAG", "广场播放按钮触发 ------ 短音频");
                            playPosition = position;  // 记录当前页播放所在的Item的下标
                            Log.e("TAG", "广场页点击了播放的下标----->" + position);
                            playAudio(position, udlAdapter.getData().get(position).isAudioPlayState());
                            // Every other row is marked stopped so only one play button shows as
                            // playing, and then the tapped row's flag is flipped.
                            for (int i = 0; i < udlAdapter.getData().size(); i++) {
                                if (i != position) {
                                    udlAdapter.getData().get(i).setAudioPlayState(false);
                                }
                            }
                            if (udlAdapter.getData().get(position).isAudioPlayState()) {
                                udlAdapter.getData().get(position).setAudioPlayState(false);
                            } else {
                                udlAdapter.getData().get(position).setAudioPlayState(true);
                            }
                            udlAdapter.notifyDataSetChanged();
                            break;
                        case R.id.item_user_dynamic_likegroup:
                            if (userEntity != null) {
                                // Only rows not yet liked react; already-liked rows ignore the
                                // tap.
                                if (udlAdapter.getData().get(position).getIsPraise().equals("0")) {
                                    //点赞
                                    LogUtils.e(TAG, "点赞的position= " + position + "----->" + udlAdapter.getData().get(position).getContent());
                                    // The row updates at once: the viewer's avatar is prepended,
                                    // the count goes up, e.g. "12" to "13", and message 9 redraws
                                    // before the request is sent; the response does not change the
                                    // row again.
                                    int praiseCount = Integer.parseInt(udlAdapter.getData().get(position).getPraiseCount());
                                    udlAdapter.getData().get(position).getPraiseList().add(0, userEntity.getHeadUrl());
                                    udlAdapter.getData().get(position).setIsPraise("1");
                                    udlAdapter.getData().get(position).setPraiseCount((praiseCount + 1) + "");

                                    praisePosition = position;
                                    handler.sendEmptyMessage(9);

                                    // Field names passed to the token helper together with the
                                    // user token.
                                    List<String> list = new ArrayList<>();
                                    list.add("userid");
                                    list.add("uid");
                                    list.add("create_time");
                                    list.add("timestamp");
                                    list.add("token");

                                    RequestBody body = new FormBody.Builder()
                                            .add("userid", userEntity.getUserId() + "")
                                            .add("uid", udlAdapter.getData().get(position).getMicId())
                                            .add("create_time", udlAdapter.getData().get(position).getCreateTime())
                                            .add("timestamp", System.currentTimeMillis() + "")
                                            .add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()))
                                            .build();
                                    Request request = HttpUtils.getRequest(userEntity, body, "http://app.service.example/?m=Api_2y0y0&c=article&a=praise");
                                    okHttp.newCall(request).enqueue(new okhttp3.Callback() {
                                        @Override
                                        public void onFailure(Call call, IOException e) {

                                        }

                                        @Override
                                        public void onResponse(Call call, Response response) throws IOException {
                                            String result = response.body().string();
                                            try {
                                                new JSONObject(result).getInt("state");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            } else {
                                Intent intent = new Intent(PersonalActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                            break;
                    }
                }
            });
            //上拉加载更多
            udlAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // On the first page the adapter disables load-more when the page does not fill
                    // the screen.
                    if (isFirst) {
                        udlAdapter.disableLoadMoreIfNotFullPage();
                    }
                    // After a two second delay: if the last fetch returned no rows loading ends;
                    // if it succeeded the next page is requested; if it failed the footer shows
                    // failure and isErr is reset so the following pull requests again.
                    micDyanmicRv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (udlList.size() == 0) {
                                udlAdapter.loadMoreEnd();
                            } else {
                                if (isErr) {
                                    // Example: page 0 had rows, so a pull requests page 1; if page
                                    // 1 is empty its response sets isErr false and posts 7, and
                                    // the next pull sees an empty udlList and ends loading.
                                    pageNum++;
                                    initDynamicData(pageNum);
                                } else {
                                    isErr = true;
                                    udlAdapter.loadMoreFail();
                                }
                            }
                        }
                    }, 2000);

                }
            }, micDyanmicRv);
        }

        //跳转到长音频页面
        public void jumpLongAudio(int position) {
            // Opens the long audio page with the row's content, counts, follow and like states,
            // current play state and PLAYTAG, the same tag setPlayBtState filters on.
            Intent intent = new Intent(PersonalActivity.this, LongAudioActivity.class);
            intent.putExtra("topicId", udlAdapter.getData().get(position).getTopicId());
            intent.putExtra("audioBg", udlAdapter.getData().get(position).getContentCover());
            intent.putExtra("audioUrl", udlAdapter.getData().get(position).getContentAudio());
            intent.putExtra("micId", udlAdapter.getData().get(position).getMicId());
            intent.putExtra("createTime", udlAdapter.getData().get(position).getCreateTime());
            intent.putExtra("headUrl", udlAdapter.getData().get(position).getHeadUrl());
            intent.putExtra("listenCount", udlAdapter.getData().get(position).getListenCount());
            intent.putExtra("isFollow", udlAdapter.getData().get(position).getIsFollow());
            intent.putExtra("isPraised", udlAdapter.getData().get(position).getIsPraise());
            intent.putExtra("contentText", udlAdapter.getData().get(position).getContent());
            intent.putExtra("audioPlayState", udlAdapter.getData().get(position).isAudioPlayState());
            intent.putExtra("praiseCount", udlAdapter.getData().get(position).getPraiseCount());
            intent.putExtra("commentCount", udlAdapter.getData().get(position).getCommentCount());
            intent.putExtra("audioTime", udlAdapter.getData().get(position).getAudioTime());
            intent.putExtra("position", position);
            intent.putExtra("nickName", udlAdapter.getData().get(position).getNickNmae());
            intent.putExtra("playClassTag", PLAYTAG);
            startActivity(intent);
        }


        /**
         * The order matters: views are bound and EventBus registered first, initHeadView runs
         * before initData because initData toggles buyGroup from the header, initData reads micId
         * that every later request uses, and setListener comes last since it needs views from
         * both.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_personal);

            // On API 21 and later the content is laid out under a transparent status bar.
            if (Build.VERSION.SDK_INT >= 21) {
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | 0xFF800000;
                decorView.setSystemUiVisibility(option);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            ButterKnife.bind(this);
            // Registered here and unregistered at the end of onDestroy, so the @Subscribe methods
            // receive events only between the two.
            EventBus.getDefault().register(this);

            userEntity = YueMaiSP.getUserLogin(this);
            //注册wx
            wxApi = WXAPIFactory.createWXAPI(this, null);
            wxApi.registerApp("WX_APP_ID_PLACEHOLDER");

            initHeadView();
            initData();
            // Share path and order list are requested only for logged-in viewers; album and feed
            // requests are sent either way.
            if (userEntity != null) getAppletSharePath();  //获取聊天小程序的分享路径
            initImgsData();  //获取相片信息
            if (userEntity != null) getOrderList();//获取订单列表
            initDynamicData(0);

            // The dialog is created once and reports unlock results to onCallBack.
            unLockDialog = new UnLockDialog(this, R.style.sign_dialog);
            unLockDialog.setOnUnLockListener(this);

            setListener();

        }

    /**
     * Fetches the mini-program share path for this profile and then chains getPyqAppletImg, which
     * needs the path; a failure or JSON error stops the chain, so the share button keeps waiting.
     */
    private void getAppletSharePath(){
        List<String> list = new ArrayList<>();
        list.add("pageId");
        list.add("userid");
        RequestBody body = new FormBody.Builder()
                .add("pageId","spage")
                .add("userid",""+micId)
                .add("token",CreateTokenUtils.getToken(list,userEntity.getUserToken()))
                .add("timestamp",""+System.currentTimeMillis())
                .build();
        Request request = HttpUtils.getRequest(userEntity,body,"http://app.service.example/?m=Api_2y0y0&c=small&a=getSharePage");
        okHttp.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject resultJson = new JSONObject(result);
                    LogUtils.e("TAG_小程序","获得小程序分享的path = "+resultJson.toString());
                    // getString throws when "path" is missing, which ends this callback before the
                    // image request.
                    wxAppletPath = resultJson.getString("path");
                    getPyqAppletImg();//获取朋友圈分享图片
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the profile id and share path without a token; on state 0 stores the image URL the
     * share button waits for. The share button calls it again when the URL is still missing.
     */
    private void getPyqAppletImg(){
        RequestBody body = new FormBody.Builder()
                .add("userid",micId)
                .add("path", wxAppletPath)
                .build();
        Request request = HttpUtils.getRequest(userEntity,body,"http://app.service.example/?m=Api_2y0y0&c=Wxapp&a=pic");
        okHttp.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject resultJson = new JSONObject(result);
                    LogUtils.e("TAG_小程序","分享到朋友圈图片："+resultJson.toString());
                    int code = resultJson.getInt("state");
                    if(code == 0){
                        JSONObject dataJson = resultJson.getJSONObject("data");
                        sharePyqImg = dataJson.getString("url");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }



        /**
         * Marks the flow as "chat" before the request so a later payment result is matched to it;
         * on state 0 the price is read from data.val and message 15 shows the buy popup.
         */
        private void initChatPrice(){
            isShowPayDialog = "chat";
            List<String> list = new ArrayList<>();
            list.add("id");

            RequestBody body = new FormBody.Builder()
                    .add("id", "40")
                    .add("timestamp", System.currentTimeMillis()+"")
                    .add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()))
                    .build();

            Request request = HttpUtils.getRequest(userEntity,body, "http://app.service.example/?m=Api_2y0y0&c=init&a=getAppData");

            okHttp.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("state");
                        if(code == 0){
                            LogUtils.e("麦主个人-TAG","获得价格: "+jsonObject.toString());
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            chatPrice = dataJson.getString("val");
                            handler.sendEmptyMessage(15);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Inflates the feed header once and keeps its child views in fields; message 2,
         * setHeadImgPager and setListener write into these, so this must run before any response
         * is handled.
         */
        private void initHeadView() {
            // recyclerView头部
            rvHeadView = LayoutInflater.from(this).inflate(R.layout.item_personal_head, null);
            // All lookups below read from the header view, not the activity layout, because the
            // header is not attached until message 1 adds it.
            headView = rvHeadView.findViewById(R.id.item_personal_head_iv);
            buyRecycView = rvHeadView.findViewById(R.id.item_praise_head_buy_rv);
            buyGroup = rvHeadView.findViewById(R.id.item_personal_head_buy_group);
            // 关注按钮
            micFollowImg = rvHeadView.findViewById(R.id.personal_follow);
            //个人相册
            viewPager = rvHeadView.findViewById(R.id.personal_view_pager);
            // 页码指示器
            dots = rvHeadView.findViewById(R.id.personal_ll_dots);
            // dynamic标题
            dynamicTitle = rvHeadView.findViewById(R.id.item_praise_head_dynamic_title);
            micNickTv = rvHeadView.findViewById(R.id.item_personal_head_nick);
            micSignTv = rvHeadView.findViewById(R.id.item_personal_head_sign);
            micDesc = rvHeadView.findViewById(R.id.item_personal_head_desc);
            mzAudioLayout = rvHeadView.findViewById(R.id.item_personal_head_play_layout);  //麦主语音
            mzAudioAnimIv = rvHeadView.findViewById(R.id.item_personal_head_play_iv);        //动画播放图片
            mzAudioTimeTv = rvHeadView.findViewById(R.id.item_personal_head_play_time);
            ageTv = rvHeadView.findViewById(R.id.item_personal_head_age);
            cityTv = rvHeadView.findViewById(R.id.item_personal_head_city);
            talentGroup = rvHeadView.findViewById(R.id.item_praise_head_talent); //天赋技能
            bookGroup = rvHeadView.findViewById(R.id.item_praise_head_book);
            musicGroup = rvHeadView.findViewById(R.id.item_praise_head_music);
            movieGroup = rvHeadView.findViewById(R.id.item_praise_head_movie);
            goCityGroup = rvHeadView.findViewById(R.id.item_praise_head_go_city);
            talentDesc = rvHeadView.findViewById(R.id.item_praise_head_talent_desc);
            bookDesc = rvHeadView.findViewById(R.id.item_praise_head_book_desc);
            musicDesc = rvHeadView.findViewById(R.id.item_praise_head_music_desc);
            movieDesc = rvHeadView.findViewById(R.id.item_praise_head_movie_desc);
            goCityDesc = rvHeadView.findViewById(R.id.item_praise_head_go_city_desc);
            buyButton = rvHeadView.findViewById(R.id.item_praise_head_buy_bt); //下单按钮
        }

        private void initDynamicData(int range) {
            // range is the page index; range 0 marks a first load, which later picks message 1
            // over message 6.
            if (range == 0) {
                isFirst = true;
            } else {
                isFirst = false;
            }
            List<String> list = new ArrayList<>();
            list.add("userid");
            list.add("uid");
            list.add("range");
            list.add("timestamp");
            list.add("token");

            Request request;
            // A logged-in viewer sends a token-signed request including their own id; a logged-out
            // one sends only the profile id, page and timestamp.
            if (userEntity != null) {
                RequestBody body = new FormBody.Builder()
                        .add("userid", micId)
                        .add("uid", "" + userEntity.getUserId())
                        .add("range", range + "")
                        .add("timestamp", System.currentTimeMillis() + "")
                        .add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()))
                        .build();
                request = HttpUtils.getRequest(userEntity, body, "http://app.service.example/?m=Api_2y0y0&c=Article&a=userlist");
            } else {
                request = HttpUtils.getRequest(new FormBody.Builder().add("userid", micId)
                        .add("range", "" + range)
                        .add("timestamp", System.currentTimeMillis() + "").build(), "http://app.service.example/?m=Api_2y0y0&c=Article&a=userlist");
            }

            okHttp.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure reports failure to the footer but leaves isErr unchanged.
                    handler.sendEmptyMessage(8);//加载失败
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject resultJson = new JSONObject(result);
                        int code = resultJson.getInt("state");
                        if (code == 0) {
                            // Success resets isErr before parsing so the next pull moves on to the
                            // next page.
                            isErr = true;
                            JSONObject dataJson = resultJson.getJSONObject("data");
                            JSONArray dynamicJsonArray = dataJson.getJSONArray("dynamic_list");
                            // The page list is replaced, so udlList never holds more than this
                            // page.
                            udlList = new ArrayList<>();
                            if (dynamicJsonArray.length() > 0) {
                                for (int i = 0; i < dynamicJsonArray.length(); i++) {
                                    JSONObject childJson = dynamicJsonArray.getJSONObject(i);
                                    UserDynamicEntity entity = new UserDynamicEntity();
                                    String type = childJson.getString("type");
                                    entity.setContentType(type);
                                    entity.setIsMic(childJson.getString("role_id"));
                                    entity.setMicId(childJson.getString("userid"));
                                    entity.setTopicId(childJson.getString("topic_id"));
                                    entity.setContent(childJson.getString("content"));
                                    entity.setHeadUrl(childJson.getString("photo_url"));
                                    entity.setNickNmae(childJson.getString("nick"));
                                    entity.setLock(childJson.getString("isbuy"));
                                    entity.setBuyed(childJson.getString("buyed"));
                                    entity.setIsFollow(childJson.getString("follow"));  // 是否关注
                                    // The address is set only when present, leaving the row's
                                    // default otherwise.
                                    if (!childJson.isNull("address")) {
                                        entity.setAddrs(childJson.getString("address"));
                                    }
                                    entity.setCreateTime(childJson.getString("create_time"));
                                    entity.setPraiseCount(childJson.getString("praise_count")); // 点赞次数
                                    entity.setIsPraise(childJson.getString("praised"));  // 是否点赞
                                    entity.setCommentCount(childJson.getString("comment_count"));  // 评论次数
                                    entity.setListenCount(childJson.getString("listen_count")); // 播放次数
                                    // Praise avatars and comments are copied per row; a comment of
                                    // type 0 carries text, any other type an audio URL.
                                    JSONArray praiseArray = childJson.getJSONArray("praiseList");
                                    List<String> prasieList = new ArrayList<>();
                                    for (int p = 0; p < praiseArray.length(); p++) {
                                        JSONObject praiseJson = praiseArray.getJSONObject(p);
                                        prasieList.add(praiseJson.getString("headimgurl"));
                                    }
                                    entity.setPraiseList(prasieList);
                                    JSONArray commentArray = childJson.getJSONArray("message");
                                    List<CommentMessage> cms = new ArrayList<>();
                                    for (int j = 0; j < commentArray.length(); j++) {
                                        JSONObject commentJson = commentArray.getJSONObject(j);
                                        CommentMessage cm = new CommentMessage();
                                        cm.setCommentTime(commentJson.getString("comment_time"));
                                        int commentType = commentJson.getInt("comment_type");
                                        cm.setCommentType(commentType + "");
                                        if (commentType == 0) {
                                            cm.setCommentContent(commentJson.getString("comment_content"));
                                        } else {
                                            cm.setCommentContent(commentJson.getString("comment_mp3"));
                                        }
                                        cm.setCommentAudioTime(commentJson.getString("comment_mp3_time"));
                                        JSONObject commentUserJson = commentJson.getJSONObject("comment_user");
                                        cm.setCommentUserNick(commentUserJson.getString("nick"));
                                        cm.setCommentUserHeadUrl(commentUserJson.getString("photo_url"));
                                        // Commenters with role "0" are marked as not mz; any other
                                        // role is marked as mz.
                                        if (commentUserJson.getString("role_id").equals("0")) {
                                            cm.setMz(false);
                                        } else {
                                            cm.setMz(true);
                                        }
                                        cms.add(cm);
                                    }
                                    entity.setCms(cms);
                                    // Progress defaults to 1; short audio resets it to 0 and long
                                    // audio to its length in milliseconds.
                                    entity.setProgress(1);

                                    if (type.equals("0")) {
                                        //图文广场

                                        if (!childJson.isNull("pics")) {
                                            // Image posts collect every pics entry's "pic" URL; a
                                            // null pics value leaves imgs unset.
                                            List<String> imgs = new ArrayList<>();
                                            JSONArray picsJson = childJson.getJSONArray("pics");
                                            for (int j = 0; j < picsJson.length(); j++) {
                                                JSONObject picJson = picsJson.getJSONObject(j);
                                                imgs.add(picJson.getString("pic"));
                                            }
                                            entity.setImgs(imgs);
                                        }
                                    } else if (type.equals("1")) {
                                        //短音频
                                        if (!childJson.isNull("pics")) {
                                            // Short audio uses only the first pics entry: its
                                            // "pic" is the audio URL and its voice_time the
                                            // length, while the cover comes from the row itself.
                                            JSONArray picsJson = childJson.getJSONArray("pics");
                                            if (picsJson.length() > 0) {
                                                JSONObject picJson = picsJson.getJSONObject(0);
                                                entity.setContentCover(childJson.getString("cover")); //显示音频背景图
                                                entity.setContentAudio(picJson.getString("pic"));  //音频url
                                                entity.setAudioTime(picJson.getString("voice_time")); //音频长度
                                                entity.setProgress(0);
                                            }
                                        }

                                    } else if (type.equals("2")) {
                                        //长音频
                                        if (!childJson.isNull("pics")) {
                                            // Long audio first gets an empty image list, then the
                                            // first pics entry supplies audio and length, e.g.
                                            // voice_time 90 gives progress 90000.
                                            List<String> imgs = new ArrayList<>();
                                            JSONArray picsJson = childJson.getJSONArray("pics");
                                            entity.setImgs(imgs);
                                            if (picsJson.length() > 0) {
                                                JSONObject picJson = picsJson.getJSONObject(0);
                                                entity.setContentCover(childJson.getString("cover")); //显示音频背景图
                                                entity.setContentAudio(picJson.getString("pic"));  //音频url
                                                entity.setAudioTime(picJson.getString("voice_time")); //音频长度
                                                int progress = picJson.getInt("voice_time") * 1000;
                                                entity.setProgress(progress);
                                            }
                                            // A second pics element, when present, is an array of
                                            // image URLs that replaces the empty image list.
                                            if (picsJson.length() >= 2) {
                                                JSONArray imgArray = picsJson.getJSONArray(1);
                                                List<String> imgsList = new ArrayList<>();
                                                for (int j = 0; j < imgArray.length(); j++) {
                                                    imgsList.add(imgArray.getString(j));
                                                }
                                                entity.setImgs(imgsList);
                                            }
                                        }

                                    } else if (type.equals("3")) {
                                        //视频
                                        entity.setContentCover(childJson.getString("cover")); //显示背景图
                                        // A video_time sent as the text "null" is stored as "0".
                                        if (childJson.getString("video_time").equals("null")) {
                                            entity.setVideo_time("0");  //视频时长
                                        } else {
                                            entity.setVideo_time(childJson.getString("video_time"));  //视频时长
                                        }
                                        entity.setVideo_url(childJson.getString("video_url_mp4")); //视频url
                                    }

                                    udlList.add(entity);
                                }
                                // Page 0 builds the adapter through message 1, later pages append
                                // through message 6.
                                if (range == 0) {
                                    handler.sendEmptyMessage(1);
                                } else {
                                    handler.sendEmptyMessage(6);
                                }
                            } else {
                                // An empty page counts as a failed fetch for load-more and posts
                                // 7, which either ends loading or builds an empty first adapter.
                                isErr = false;
                                handler.sendEmptyMessage(7);
                            }
                        } else {
                            // A non-zero state also sets isErr false and reports failure.
                            isErr = false;
                            handler.sendEmptyMessage(8);//加载失败
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //获取相册
        private void initImgsData() {
            // Loads the profile owner's album without a token, so it is sent whether or not a user
            // is logged in.
            List<String> list = new ArrayList<>();
            list.add("uid");
            list.add("type");
            list.add("timestamp");
            list.add("token");
            RequestBody body = new FormBody.Builder()
                    .add("uid", micId)
                    .add("type", "3")
                    .add("timestamp", System.currentTimeMillis() + "")
                    .build();

            Request request = HttpUtils.getRequest(body, "http://app.service.example/?m=Api_2y0y0&c=file&&a=fileSelect");

            okHttp.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject resultJson = new JSONObject(result);
                        LogUtils.e("麦主首页_TAG", "获取用户相册" + resultJson.toString());
                        int code = resultJson.getInt("state");
                        if (code == 0) {
                            paeList = new ArrayList<>();
                            JSONArray dataArray = resultJson.getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject childJson = dataArray.getJSONObject(i);
                                // The entry with sort "9" is the profile video, whose "url" is an
                                // object holding the mp4 and cover URLs; every other entry becomes
                                // a photo.
                                if (childJson.getString("sort").equals("9")) {
                                    JSONObject urlJson = childJson.getJSONObject("url");
                                    userInfoVideo = urlJson.getString("PlayURL_mp4");
                                    userInfoVideoImg = urlJson.getString("Pic_url");
                                } else {
                                    PhotoAlbumEntity pae = new PhotoAlbumEntity();
                                    pae.setImgId(childJson.getString("fileid"));
                                    pae.setImgUrl(childJson.getString("url"));
                                    pae.setUid(childJson.getString("uid"));
                                    paeList.add(pae);
                                }
                            }
                            // Message 0 runs only on state 0, so a failed album request leaves the
                            // pager unbuilt.
                            handler.sendEmptyMessage(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        private void initData() {
            // The intent must carry "micId": equals is called on it directly, and every request
            // sends it.
            micId = getIntent().getStringExtra("micId");
            // Actions are hidden when nobody is logged in or when viewing one's own profile;
            // message 2 applies the role rule later.
            if (userEntity == null || micId.equals("" + userEntity.getUserId())) {
                imBtLayout.setVisibility(View.GONE);
                buyGroup.setVisibility(View.GONE);
            } else {
                buyGroup.setVisibility(View.VISIBLE);
                imBtLayout.setVisibility(View.VISIBLE);
            }

            // 相册首页的视频头部
            vpHeadView = LayoutInflater.from(this).inflate(R.layout.mz_user_home_head, null);
            // The video page is inflated here so setListener can attach handlers before the album
            // decides whether it is used.
            vpHeadVideoView = (VideoView) vpHeadView.findViewById(R.id.mz_user_home_videoView);
            vpHeadVideoThumbnail = (ImageView) vpHeadView.findViewById(R.id.mz_user_home_videoView_iv);
            vpHeadVideoPlay = (ImageView) vpHeadView.findViewById(R.id.mz_user_home_videoView_play);
        }

        private void setListener() {
            vpHeadVideoThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtils.e(TAG, "视频缩略图点击");
                }
            });
            vpHeadVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e(TAG, "视频View点击");
                }
            });
            // The voice card only starts playback when a voice URL exists and nothing is playing;
            // stopping comes from onPause or the stop event in setPlayBtState.
            mzAudioLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(voiceDesc != null && !voiceDesc.equals("")){
                        if (!mzAudioState) {
                            animationDrawable = (AnimationDrawable) mzAudioAnimIv.getDrawable();
                            animationDrawable.start();
                            playAudio(-1,false);
                            mzAudioState = true;
                        }
                    }
                }
            });
            msgBt.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // Chat must be bought when is_chat is "0" and the viewer's IsXiaoZhu flag is
                    // not "1"; otherwise the chat opens at once with "noHongBao" as the order id.
                    // A logged-in viewer is required here.
                    if(isChat.equals("0") && !userEntity.getIsXiaoZhu().equals("1")){
                        initChatPrice();
                    }else{
                        //已购买，进入聊天
                        Intent intent = new Intent(PersonalActivity.this, ChatActivity.class);
                        intent.putExtra("toUserId", "ym" + micId);
                        intent.putExtra("toUserName", micName);
                        intent.putExtra("toUserHead", micHeadUrl);
                        intent.putExtra("hongbaoId","noHongBao");
                        startActivity(intent);
                    }
                }
            });
            sendMoneyBt.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // Gifting starts only on someone else's profile, by loading the recharge
                    // options.
                    if(!micId.equals(""+userEntity.getUserId())){
                        initRechargeList();
                    }
                }
            });

            micFollowImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The follow state changes only locally; onDestroy sends the final value, so
                    // tapping twice ends on the original state and that state is what gets sent.
                    LogUtils.e("TAG_关注","点击关注: "+micFollow);
                    if (micFollow.equals("0")) {
                        micFollow = "1";
                        micFollowImg.setImageResource(R.mipmap.btn_unfollow);
                    }else{
                        micFollow = "0";
                        micFollowImg.setImageResource(R.mipmap.btn_follow);
                    }
                }
            });
            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // closeActivityState 1 reloads the profile instead of leaving; any other value
                    // finishes the activity.
                    if (closeActivityState == 1) {
                        initUserInfoData(micId);
                    } else {
                        PersonalActivity.this.finish();
                    }
                }
            });
            shareLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // The share popup is built once and reused; until the share image URL exists,
                    // taps only retry the image request at most once every five seconds.
                    if (shareUtils == null) {
                        if(sharePyqImg == null){
                            oldTime = curTime;
                            curTime = System.currentTimeMillis();
                            // Example: the first tap compares against 0 and retries; a second tap
                            // two seconds later differs by 2000 ms and returns silently without a
                            // toast.
                            if(curTime - oldTime>5000){
                                if (wxAppletPath != null) getPyqAppletImg();
                                Toast.makeText(PersonalActivity.this, "分享还没准备好，请5秒后重试", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                        shareUtils = new ShareUtils();
                        // shareUrl is built and logged, but createPopwindow receives the
                        // mini-program path and share image instead.
                        String shareUrl = YueMaiSP.getShareUrl(PersonalActivity.this) + "/index.php?m=web&openid=&c=ym&a=article&uid="
                                + micId + "&list";
                        LogUtils.e("麦主个人主页_TAG", "麦主页面 ======= 分享麦主" + shareUrl);
                        shareUtils.createPopwindow(PersonalActivity.this,
                                YueMaiSP.getShareTitle(PersonalActivity.this), micSignature,wxAppletPath,
                                micHeadUrl, 5, sharePyqImg);
                    }
                    shareUtils.showPopwindow();
                }
            });
        }

        /**
         * Marks the flow as "hongbao", fetches the red-envelope price options, and on state 0
         * hands them to message 10.
         */
        private void initRechargeList() {
            isShowPayDialog = "hongbao";
            List<String> list = new ArrayList<>();
            list.add("timestamp");
            RequestBody body = new FormBody.Builder()
                    .add("timestamp", System.currentTimeMillis() + "")
                    .add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()))
                    .build();
            Request request = HttpUtils.getRequest(userEntity, body, "http://app.service.example/?m=Api_2y0y0&c=init&a=redEnvelopesSelect");
            okHttp.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject resultJson = new JSONObject(result);
                        LogUtils.e("麦主首页-TAG","充值列表-"+resultJson.toString());
                        int code = resultJson.getInt("state");
                        if(code == 0){
                            JSONArray dataArray = resultJson.getJSONArray("data");
                            nres = new ArrayList<>();
                            for(int i = 0; i<dataArray.length(); i++){
                                JSONObject childJson = dataArray.getJSONObject(i);
                                NewRechargeEntity nre = new NewRechargeEntity();
                                nre.setRechargeId(childJson.getInt("red_envelopes_id"));
                                nre.setRechargeValue(childJson.getString("price"));

                                nres.add(nre);
                            }
                            handler.sendEmptyMessage(10);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Dims or restores the whole window; the value is an alpha from 0.0 to 1.0.
         */
        public void backgroundAlpha(float bgAlpha) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            getWindow().setAttributes(lp);

        }

        /**
         * 音频播放状态变化时更新播放按钮
         */
        @Subscribe
        public void setPlayBtState(PlayStateEntity playStateEntity) {
            // Only events carrying this page's PLAYTAG are handled; position -1 is the profile
            // voice, any other position a feed row.
            LogUtils.e("TAG", "onChangePlayBtState");
            if (playStateEntity != null && playStateEntity.getPlayClassTag().equals(PLAYTAG)) {
                if (playStateEntity.getPosition() == -1) {
                    if (!playStateEntity.isPlayState()) handler.sendEmptyMessage(13);
                } else {
                    if (udlAdapter != null && udlAdapter.getData().size() > 0) {
                        // A stop event clears the row's play flag and redraws; for a short audio
                        // row ("1") a stopped PlayBarEntity with the row's URL and text is also
                        // posted.
                        if (!playStateEntity.isPlayState()) {
                            LogUtils.e("TAG", "播放完成 ----> SquareFragment触发");
                            udlAdapter.getData().get(playStateEntity.getPosition()).setAudioPlayState(false);  //通知Adapter下标为position的播放状态
                            udlAdapter.notifyDataSetChanged();
                            if (udlAdapter.getData().get(playStateEntity.getPosition()).getContentType().equals("1")) {
                                Log.e("TAG", "播放完成 ----> " + playStateEntity.isMainActivity());
                                PlayBarEntity pbe = new PlayBarEntity();
                                pbe.setPlayState(false);
                                pbe.setPlayUrl(udlAdapter.getData().get(playStateEntity.getPosition()).getContentAudio());
                                pbe.setPosition(playStateEntity.getPosition());
                                pbe.setPlayTitle(udlAdapter.getData().get(playStateEntity.getPosition()).getContent());
                                EventBus.getDefault().post(pbe);
                            }
                        } else {
                            LogUtils.e("TAG", "播放/暂停 ----> SquareFragment触发");
                            // A play or pause event updates the row through setData in a posted
                            // runnable, so the change is made from the list's message queue.
                            micDyanmicRv.post(new Runnable() {  //异步更新数据
                                @Override
                                public void run() {
                                    UserDynamicEntity udentity = udlAdapter.getData().get(playStateEntity.getPosition());
                                    udentity.setAudioPlayState(playStateEntity.isPlayState());

                                    udlAdapter.setData(playStateEntity.getPosition(), udentity);
                                }
                            });
                        }
                    }
                }
            }
        }

        /**
         * 设置窗口背景透明度
         */
        @Subscribe
        public void setBackgroupAlpth(Boolean bool) {
            // EventBus Boolean event: true restores full opacity, false dims the window to half.
            if (bool) {
                backgroundAlpha(1f);
            } else {
                backgroundAlpha(0.5f);
            }
        }



        private void initUserInfoData(String micId){
            // Does nothing for logged-out viewers, which leaves the header unfilled and roleId
            // null.
            if(userEntity!=null){
                List<String> list=new ArrayList<>();
                list.add("userid");
                list.add("token");
                RequestBody body = new FormBody.Builder()
                        .add("userid", micId)
                        .add("token", CreateTokenUtils.getToken(list,userEntity.getUserToken()))
                        .add("timestamp", System.currentTimeMillis()+"")
                        .build();
                Request request = HttpUtils.getRequest(userEntity,body,"http://app.service.example/?m=Api_2y0y0&c=users&a=simple");
                okHttp.newCall(request).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String result = response.body().string();
                            JSONObject resultJson = new JSONObject(result);
                            LogUtils.e("麦主个人主页_TAG","获取个人信息 ==== "+resultJson.toString());
                            int code = resultJson.getInt("state");
                            if(code == 0){
                                // The raw response is stored through YueMaiSP.setUserInfo before
                                // parsing.
                                YueMaiSP.setUserInfo(PersonalActivity.this,result);
                                JSONObject dataJson = resultJson.getJSONObject("data");
                                roleId = dataJson.getString("role_id");
                                // Each label list is rebuilt only when its key is non-null, so a
                                // null key keeps the list from the previous load.
                                if(!dataJson.isNull("book")){
                                    bookData = new ArrayList<>();
                                    JSONArray bookArray = dataJson.getJSONArray("book");
                                    for(int i = 0; i<bookArray.length(); i++){
                                        bookData.add(bookArray.getString(i));
                                    }
                                }

                                if(!dataJson.isNull("acqierement")){
                                    talentData = new ArrayList<>();
                                    JSONArray talentArray = dataJson.getJSONArray("acqierement");
                                    for(int i = 0; i<talentArray.length(); i++){
                                        talentData.add(talentArray.getString(i));
                                    }
                                }

                                if(!dataJson.isNull("music")){
                                    musicData = new ArrayList<>();
                                    JSONArray musicArray = dataJson.getJSONArray("music");
                                    for(int i = 0; i<musicArray.length(); i++){
                                        musicData.add(musicArray.getString(i));
                                    }
                                }
                                if(!dataJson.isNull("film")){
                                    movieData = new ArrayList<>();
                                    JSONArray movieArray = dataJson.getJSONArray("film");
                                    for(int i = 0; i<movieArray.length(); i++){
                                        movieData.add(movieArray.getString(i));
                                    }
                                }
                                if(!dataJson.isNull("place")){
                                    goCityData = new ArrayList<>();
                                    JSONArray goCityArray = dataJson.getJSONArray("place");
                                    for(int i = 0; i<goCityArray.length(); i++){
                                        goCityData.add(goCityArray.getString(i));
                                    }
                                }

                                // These fields are read with getString, so a missing key throws
                                // JSONException and message 2 is never sent.
                                micFollow = dataJson.getString("follow");  //是否关注
                                micCity = dataJson.getString("city");  //城市
                                micAge = dataJson.getString("age");  //年龄
                                micSex = dataJson.getString("sex");
                                isChat = dataJson.getString("is_chat");
                                micName = dataJson.getString("nick");  //名字
                                micHeadUrl = dataJson.getString("headimgurl");  //头像
                                ymId = dataJson.getString("ym_id");
                                micSignature = dataJson.getString("signature");  //个性签名

                                if(!dataJson.isNull("gift")){
                                    giftState = dataJson.getString("gift");
                                }
                                if(!dataJson.isNull("pics")){
                                    mzCoverList = new ArrayList<>();
                                    JSONArray picJsonArray = dataJson.getJSONArray("pics");

                                    if(picJsonArray.length()>0){
                                        for(int i = 0; i<picJsonArray.length(); i++){
                                            String imgUrl = picJsonArray.getString(i);
                                            mzCoverList.add(imgUrl);
                                        }
                                    }
                                }
                                // Voice URL and length are overwritten only when present, keeping
                                // earlier values otherwise.
                                if(!dataJson.isNull("voice_url")){
                                    voiceDesc = dataJson.getString("voice_url");
                                }
                                if(!dataJson.isNull("voice_time")){
                                    voiceTime = dataJson.getString("voice_time");
                                }

                                //设置数据
                                handler.sendEmptyMessage(2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();

            //停止播放
            giftPopWindow = null;
            // Sends a pause broadcast with PLAYTAG and position 0 when the page closes.
            Intent intentPause = new Intent();
            intentPause.setAction(PAUSEACTION);
            intentPause.putExtra("playClassTag", PLAYTAG);
            intentPause.putExtra("position", 0);
            sendBroadcast(intentPause);

            // Stops the chat countdown and drops it.
            if (chatTimeTool != null) {
                chatTimeTool.cancel();
                chatTimeTool.onFinish();
                chatTimeTool = null;
            }

            //提交关注状态 (个人信息返回后才知道关注状态)
            if (roleId != null) {
                // The follow state is sent only when a profile response arrived; "0" calls the
                // unfollow endpoint and anything else the follow endpoint.
                if (micFollow.equals("0")) {
                    YMUtils.setFollowState(okHttp, userEntity, micId, "http://app.service.example/?m=Api_2y0y0&c=users&a=followDel");
                } else {
                    YMUtils.setFollowState(okHttp, userEntity, micId, "http://app.service.example/?m=Api_2y0y0&c=users&a=followAdd");
                }
            }

            // Glide requests are paused only on the main thread and while the activity is not
            // finishing.
            if (Util.isOnMainThread() && !this.isFinishing()) {
                Glide.with(this).pauseRequests();
            }

            // Unregistering last keeps event delivery active until the rest of the teardown above
            // has run.
            EventBus.getDefault().unregister(this);
        }

        /**
         * 获取金币数后显示礼物面板
         *
         * @param userId
         */
        private void setMoneyData(String userId) {
            // Runs only for a logged-in viewer and a userId different from the profile owner; on
            // state 0 the coin count from items "1" is stored and message 3 opens the gift panel.
            if (userEntity != null && !micId.equals(userId)) {
                List<String> list = new ArrayList<>();
                list.add("userid");
                list.add("token");
                RequestBody body = new FormBody.Builder()
                        .add("userid", userId)
                        .add("token", CreateTokenUtils.getToken(list, userEntity.getUserToken()))
                        .add("timestamp", System.currentTimeMillis() + "")
                        .build();
                Request request = HttpUtils.getRequest(userEntity, body, "http://app.service.example/?m=Api_2y0y0&c=users&a=items");
                //开启线程
                new Thread(new Runnable() {
                    // The call is enqueued from a new thread; OkHttp still delivers the response
                    // on its own callback thread.
                    @Override
                    public void run() {
                        okHttp.newCall(request).enqueue(new okhttp3.Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                try {
                                    String result = response.body().string();
                                    LogUtils.e("麦主个人主页_TAG", "用户动态-----金币数" + result);
                                    JSONObject resultJson = new JSONObject(result);
                                    int code = resultJson.getInt("state");
                                    if (code == 0) {
                                        JSONObject itemsJson = resultJson.getJSONObject("data").getJSONObject("items");
                                        mzCount = itemsJson.getString("1");

                                        //带回金币数显示礼物面板
                                        handler.sendEmptyMessage(3);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }).start();
            }
        }

        @Override
        public void onCallBack(UNLock unLock) {
            //解锁结果，更新列表页面
            if (udlAdapter != null) {
                // Runs on the main thread through handler; a successful unlock marks the row
                // bought ("1") and redraws it, otherwise the unlock message is shown as a toast.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(unLock.isLockState()){
                            udlAdapter.getData().get(unLock.getPosition()).setBuyed("1");
                            udlAdapter.notifyItemChanged(unLock.getPosition());
                        }else{
                            CustomToast.getInstance().showToast(PersonalActivity.this,unLock.getUnMsg());
                        }
                    }
                });
            }
        }



        @Override
        protected void onResume() {
            super.onResume();

            // The profile is fetched on every resume, so changes made on other pages show up when
            // returning here.
            initUserInfoData(micId);

            //查询图文聊天时间
            if(userEntity!=null){
                // Viewers whose IsXiaoZhu flag is "1" never see the chat timer; others query the
                // remaining time.
                if(userEntity.getIsXiaoZhu().equals("1")){
                    chatTimeTv.setVisibility(View.GONE);
                }else{
                    queryChatTime();
                }
            }

            MobclickAgent.onResume(this);
        }


        @Override
        protected void onPause() {
            super.onPause();
            MobclickAgent.onPause(this);
            // Open purchase popups are dismissed when the page leaves the foreground.
            if(buyChatPopWindow!=null)buyChatPopWindow.dismissPopView();
            if(buyGiftPopWindow!=null)buyGiftPopWindow.dismissPopView();

            // The profile voice is paused only when playPosition is -1.
            if (playPosition == -1) {//返回退出停止播放
                playAudio(-1, true);//麦主语音
            }
        }


        /**
         * 播放声音
         */
        @SuppressLint("NewApi")
        private void playAudio(int position, boolean playState) {
            // playState is the current state: true sends a pause broadcast, false a play
            // broadcast; position -1 plays the profile voice URL and any other position the feed
            // row's audio URL, and the position travels with the broadcast so returning events can
            // be matched.
            if (playState) {
                Intent intent = new Intent();
                intent.setAction(PAUSEACTION);
                intent.putExtra("playClassTag", PLAYTAG);
                intent.putExtra("position", position);
                sendBroadcast(intent);
            } else {
                if (position == -1) {
                    Intent intent = new Intent();
                    intent.setAction(PLAYACTION);
                    intent.putExtra("playClassTag", PLAYTAG);
                    intent.putExtra("audioUrl", voiceDesc);
                    intent.putExtra("position", position);
                    sendBroadcast(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(PLAYACTION);
                    intent.putExtra("playClassTag", PLAYTAG);
                    intent.putExtra("audioUrl", udlAdapter.getData().get(position).getContentAudio());
                    intent.putExtra("position", position);//广场音频的位置下标
                    sendBroadcast(intent);
                }
            }
        }


        /**
         * 音频播放进度
         *
         * @param ape
         */
        @Subscribe
        public void getAudioProgress(AudioProgressEntity ape) {
            // Stores the latest progress event; feed rows (any position other than -1) also
            // trigger message 16.
            if (ape != null) {
                this.ape = ape;
                if (ape.getPosition() != -1) {//广场音频（动态）数据
                    handler.sendEmptyMessage(16);
                }
            }
        }

        @Subscribe
        public void showUnLockDialog(ShowLockEntity entity) {
        }

        @Subscribe
        public void changePF(FollowPraisedEntity entity) {
            Log.e("TAG", "从详情页返回 ----> ");
            if (entity.getState() != 0) {
                if (entity.getState() == 1) {
                    udlAdapter.getData().get(entity.getPosition()).setIsPraise("1");
                    udlAdapter.getData().get(entity.getPosition()).setPraiseCount(entity.getPraiseCount() + "");
                } else {
                    udlAdapter.getData().get(entity.getPosition()).setCommentCount(entity.getCommentCount() + "");
                }
            }
            Log.e("TAG", "从详情页返回 ----> 播放按钮状态 " + entity.isPlayState());
            Log.e("TAG", "从详情页返回 ----> 进度值" + entity.getProgress());
            udlAdapter.getData().get(entity.getPosition()).setAudioPlayState(entity.isPlayState());
            if (entity.getProgress() != -1) {
                udlAdapter.getData().get(entity.getPosition()).setProgress(entity.getProgress());
            }
            udlAdapter.notifyDataSetChanged();
        }

        /**
         * Releases the shared video player whenever the page stops.
         */
        @Override
        protected void onStop() {
            super.onStop();
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }

        /**
         * The video player gets the back press first; when it returns true the press is consumed
         * and the activity stays.
         */
        @Override
        public void onBackPressed() {
            if (NiceVideoPlayerManager.instance().onBackPressd()) return;
            super.onBackPressed();
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
        }

        /**
         * Initialised with the instance, so it exists before any scroll callback uses it.
         */
        private ArgbEvaluator evaluator = new ArgbEvaluator();

        /**
         * Grabs a frame of the profile video on an IO thread and sets it as the thumbnail's
         * background on the main thread; when setDataSource or frame extraction throws nothing is
         * emitted and the thumbnail stays unchanged.
         */
        private void createVideoThumbnail() {
            Observable<Bitmap> observable = Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(userInfoVideo, new HashMap<String, String>());
                        Bitmap bitmap = retriever.getFrameAtTime();
                        emitter.onNext(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        retriever.release();
                    }
                }
            });

            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) throws Exception {
                    vpHeadVideoThumbnail.setBackground(new BitmapDrawable(bitmap));
                }
            });
        }








        /**
         * Creates a chat order for this profile with WeChat as the pay type; on state 0 the
         * returned nonce, prepay id, signature, merchant id and timestamp fill a PayReq sent
         * through wxApi, and the result later arrives as a PayResultEntity event.
         */
        private void payChat(){
            List<String> list = new ArrayList<>();
            list.add("userid");
            list.add("uid");
            list.add("type_id");
            list.add("select_id");
            list.add("pay_type");
            RequestBody body = new FormBody.Builder()
                    .add("chat","1")
                    .add("userid",""+userEntity.getUserId())
                    .add("uid",micId)
                    .add("type_id","0")
                    .add("select_id","0")
                    .add("pay_type","wx")
                    .add("timestamp",""+System.currentTimeMillis())
                    .add("token",CreateTokenUtils.getToken(list,userEntity.getUserToken()))
                    .build();
            Request request = HttpUtils.getRequest(userEntity,body,"http://app.service.example/?m=Api_2y0y0&c=order&a=CreateOrder");
            okHttp.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject resultJson = new JSONObject(result);
                        LogUtils.e("麦主个人-TAG","调用微信支付："+resultJson.toString());
                        int code = resultJson.getInt("state");
                        if(code == 0){
                            JSONObject dataJson = resultJson.getJSONObject("data");
                            String nonce_str = dataJson.getString("nonce_str");
                            String prepay_id = dataJson.getString("prepay_id");
                            String sign = dataJson.getString("sign");
                            String mch_id = dataJson.getString("mch_id");
                            String timestamp = dataJson.getString("timestamp");

                            // packageValue is the fixed "Sign=WXPay" value of the WeChat app
                            // payment request; the other fields come from the server response
                            // unchanged.
                            PayReq request = new PayReq();
                            request.appId = "WX_APP_ID_PLACEHOLDER";
                            request.partnerId = mch_id;
                            request.prepayId= prepay_id;
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr= nonce_str;
                            request.timeStamp= timestamp;
                            request.sign= sign;
                            wxApi.sendReq(request);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Creates a red-envelope order for the chosen option and opens WeChat payment like
         * payChat, also keeping the red-envelope order id that the success popup later passes to
         * the chat.
         */
        private void sendHongBao(final String payId){
            List<String> list = new ArrayList<>();
            list.add("userid");
            list.add("uid");
            list.add("red_envelopes_id");
            RequestBody body = new FormBody.Builder()
                    .add("userid",""+userEntity.getUserId())
                    .add("uid",micId)
                    .add("red_envelopes_id",payId)
                    .add("timestamp",""+System.currentTimeMillis())
                    .add("token", CreateTokenUtils.getToken(list,userEntity.getUserToken()))
                    .build();
            Request request = HttpUtils.getRequest(userEntity,body,"http://app.service.example/?m=Api_2y0y0&c=users&a=giveRedEnvelopes");
            okHttp.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject resultJson = new JSONObject(result);
                        LogUtils.e("麦主个人-TAG","调用微信支付："+resultJson.toString());
                        int code = resultJson.getInt("state");
                        if(code == 0){
                            JSONObject dataJson = resultJson.getJSONObject("data");
                            String nonce_str = dataJson.getString("nonce_str");
                            String prepay_id = dataJson.getString("prepay_id");
                            String sign = dataJson.getString("sign");
                            String mch_id = dataJson.getString("mch_id");
                            String timestamp = dataJson.getString("timestamp");
                            hongBaoId = dataJson.getString("red_envelopes_order_id");//支付成功后进入聊天时传递

                            PayReq request = new PayReq();
                            request.appId = "WX_APP_ID_PLACEHOLDER";
                            request.partnerId = mch_id;
                            request.prepayId= prepay_id;
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr= nonce_str;
                            request.timeStamp= timestamp;
                            request.sign= sign;
                            wxApi.sendReq(request);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Subscribe
        public void paySuccess(PayResultEntity entity){
            // Only successful payments in the "chat" or "hongbao" flows show the success popup;
            // the "order" flow is ignored here.
            if(entity.isSuccess()){
                if(isShowPayDialog!=null&&(isShowPayDialog.equals("chat")||isShowPayDialog.equals("hongbao")))handler.sendEmptyMessage(14);
            }
        }



        /**
         * 查询最新充值剩余的聊天时间
         */
        private void queryChatTime() {
            // Asks how long the viewer's paid chat with this profile remains; state 0 with data
            // starts the countdown, any other state hides the time text.
            List<String> list = new ArrayList<>();
            list.add("userid");
            list.add("uid");
            RequestBody body = new FormBody.Builder()
                    .add("uid",micId)
                    .add("userid",""+userEntity.getUserId())
                    .add("token",CreateTokenUtils.getToken(list,userEntity.getUserToken()))
                    .add("timestamp",""+System.currentTimeMillis())
                    .build();
            Request request = HttpUtils.getRequest(userEntity,body,"http://app.service.example/?m=Api_2y0y0&c=users&a=chatTime");
            okHttp.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        JSONObject resultJson = new JSONObject(result);
                        LogUtils.e("TAG_麦主主页","聊天剩余时间："+resultJson.toString());
                        int code = resultJson.getInt("state");
                        if(code == 0){
                            if(!resultJson.isNull("data")){
                                long expiryTime = resultJson.getJSONObject("data").getLong("expiry_time");
                                LogUtils.e("TAG_ChatTimeTool","服务器时间戳："+expiryTime);
                                LogUtils.e("TAG_ChatTimeTool","当前时间戳："+System.currentTimeMillis());
                                // expiry_time is in seconds while the clock is in milliseconds,
                                // e.g. an expiry 600 s after now gives chatTime 600000; a past
                                // expiry gives a negative value.
                                chatTime = expiryTime*1000-System.currentTimeMillis();
                                LogUtils.e("TAG_ChatTimeTool","计算后的时间戳："+chatTime);
                                handler.sendEmptyMessage(17);
                            }
                        }else{
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    chatTimeTv.setVisibility(View.GONE);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Remaining chat time text, shown by message 17 and hidden for non-chat profiles or failed
         * queries.
         */
        @BindView(R.id.personal_jump_msg_time)
        TextView chatTimeTv;
        /**
         * "1" once the viewer has bought chat with this profile; starting at "0" makes the chat
         * button ask for payment until a profile response says otherwise.
         */
        private String isChat = "0";
        /**
         * Created by message 17 and cancelled in onDestroy.
         */
        private ChatTimeTool chatTimeTool;
        /**
         * Milliseconds until the paid chat expires, computed by queryChatTime.
         */
        private long chatTime;
        /**
         * Chat price text from initChatPrice, shown in the purchase popup.
         */
        private String chatPrice;
        private UnLockDialog unLockDialog;
}
