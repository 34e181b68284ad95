/*
 * Inflates activity_video_chat and binds the views of a video call: the other user's head, name,
 * city and follow icon, large and small preview containers, a touch zone, a camera-switch icon,
 * hang-up and mic controls, a call-time text, the mz layout with its time and gold texts, a gift
 * button and a reline layout with its button. onCreate only binds them; no preview, timer or
 * listener is set up here, so every view shows its layout defaults.
 */
package com.norrinor.yuemai.yunxin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import de.hdodenhof.circleimageview.CircleImageView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 视频通话
 */
public class VideoChatActivity extends AppCompatActivity {

    @BindView(R.id.avchat_user_head)
    CircleImageView headView;
    @BindView(R.id.avchat_user_name)
    TextView nameView;
    @BindView(R.id.avchat_user_city)
    TextView cityView;
    @BindView(R.id.avchat_user_follow)
    ImageView followView;
    /**
     * The large and small preview holders are LinearLayouts, while their surrounding
     * small_size_preview_layout is a FrameLayout; each id must keep that view type for binding to
     * succeed.
     */
    @BindView(R.id.large_size_preview)
    LinearLayout largeSizePreviewLayout;
    @BindView(R.id.small_size_preview)
    LinearLayout smallSizePreviewLayout;
    @BindView(R.id.small_size_preview_layout)
    FrameLayout smallSizePreviewFrameLayout;
    /**
     * Typed as a plain View, so any view class at touch_zone binds.
     */
    @BindView(R.id.touch_zone)
    View touchLayout;
    @BindView(R.id.avchat_switch_camera)
    ImageView switchCameraView;
    @BindView(R.id.avchat_stop_call)
    Button stopCallView;
    @BindView(R.id.avchat_mic_bt)
    ToggleButton micView;
    @BindView(R.id.avchat_call_time)
    TextView callTimeView;
    @BindView(R.id.avchat_call_mz_layout)
    LinearLayout mzLayout;
    @BindView(R.id.avchat_call_mz_time)
    TextView mzTimeView;
    @BindView(R.id.avchat_call_mz_gold)
    TextView mzGoldView;
    /**
     * A Button here, unlike the ImageView gift field of the audio screen.
     */
    @BindView(R.id.avchat_gift_bt)
    Button giftLayout;
    @BindView(R.id.avchat_reline_layout)
    RelativeLayout relineLayout;
    @BindView(R.id.avchat_reline_bt)
    Button relineBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat);
        ButterKnife.bind(this);
    }
}
