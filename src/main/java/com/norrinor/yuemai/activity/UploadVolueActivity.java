/*
 * Screen for publishing a voice post. onCreate inflates activity_upload_volue and binds the back
 * and release controls, the text box with its count label, a circular head image, the type and
 * location groups (location has a clean icon), and a playback area. That area holds a toggle, the
 * custom ShortAudioAnimation view, a time label and a close icon. All fields stay null until bind
 * runs.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.norrinor.yuemai.customview.ShortAudioAnimation;
import de.hdodenhof.circleimageview.CircleImageView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 发布语音
 */
public class UploadVolueActivity extends AppCompatActivity {

    @BindView(R.id.upload_voice_back)
    RelativeLayout uploadBack;
    @BindView(R.id.upload_voice_content)
    EditText contentEt;
    @BindView(R.id.upload_voice_num)
    TextView numTv;
    @BindView(R.id.upload_voice_release)
    RelativeLayout release;
    @BindView(R.id.upload_voice_release_tv)
    TextView releaseTv;
    /**
     * Bound as a CircleImageView, so the layout must declare that view class at this id, or
     * ButterKnife's cast fails during bind.
     */
    @BindView(R.id.upload_voice_title_head)
    CircleImageView headView;
    @BindView(R.id.upload_voice_type_tv)
    TextView uploadType;
    @BindView(R.id.upload_voice_type_icon)
    ImageView typeIcon;
    @BindView(R.id.upload_voice_type_group)
    LinearLayout typeGroup;
    @BindView(R.id.upload_voice_location_tv)
    TextView locationTv;
    @BindView(R.id.upload_voice_location_group)
    LinearLayout locationGroup;
    @BindView(R.id.upload_voice_location_clean)
    ImageView locationClean;
    @BindView(R.id.upload_voice_play_layout)
    RelativeLayout playLayout;
    @BindView(R.id.upload_voice_play_bt)
    ToggleButton playBt;
    /**
     * The project's own animation view is bound like any other view. The layout must use
     * ShortAudioAnimation at this id.
     */
    @BindView(R.id.upload_voice_play_anim)
    ShortAudioAnimation audioAnimation;
    @BindView(R.id.upload_voice_play_time)
    TextView playTime;
    @BindView(R.id.upload_voice_play_layout_close)
    ImageView delAudioIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_volue);
        // Must follow setContentView. Ids are looked up in that inflated hierarchy, and a required
        // one that is absent makes bind throw.
        ButterKnife.bind(this);
    }
}
