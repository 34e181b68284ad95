/*
 * Inflates activity_audio_chat and binds its views: a background image, the other user's head,
 * name, city and follow icon, voice and mic toggles, a hang-up button, a call-time text, the mz
 * layout with its time and gold texts, a reline layout with its button, and a gift image. Nothing
 * in onCreate attaches listeners, starts timers or sets texts, so every control keeps the state
 * the layout gives it until other code changes it.
 */
package com.norrinor.yuemai.yunxin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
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
 * 语音通话
 */
public class AudioChatActivity extends AppCompatActivity {

    @BindView(R.id.audiochat_bg)
    ImageView chatBgView;
    @BindView(R.id.audiochat_user_head)
    CircleImageView headView;
    @BindView(R.id.audiochat_user_name)
    TextView nameView;
    @BindView(R.id.audiochat_user_city)
    TextView cityView;
    @BindView(R.id.audiochat_user_follow)
    ImageView followView;
    @BindView(R.id.audiochat_voice_bt)
    ToggleButton voiceTb;
    @BindView(R.id.audiochat_stop_call)
    Button stopCallBt;
    @BindView(R.id.audiochat_mic_bt)
    ToggleButton micTb;
    @BindView(R.id.audiochat_call_time)
    TextView ptTimeView;
    @BindView(R.id.audiochat_call_mz_layout)
    LinearLayout mzLayout;
    @BindView(R.id.audiochat_call_mz_time)
    TextView mzTimeView;
    @BindView(R.id.audiochat_call_mz_gold)
    TextView mzGoldView;
    @BindView(R.id.audiochat_reline_layout)
    RelativeLayout relineLayout;
    @BindView(R.id.audiochat_reline_bt)
    Button relineBt;
    /**
     * Bound as an ImageView despite the field name, so the view at this id must be an ImageView or
     * binding throws.
     */
    @BindView(R.id.audiochat_gift)
    ImageView giftLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_chat);
        ButterKnife.bind(this);
    }
}
