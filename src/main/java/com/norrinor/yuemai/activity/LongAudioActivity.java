/*
 * Long-audio detail screen. onCreate inflates activity_long_audio, binds the player, comment, gift
 * and author views, copies display strings from the launching Intent into the matching text views,
 * and loads the author avatar with Glide. Only the back area gets a listener. Play, like, comment,
 * follow, seek and gift controls are bound but have no behaviour here.
 */
package com.norrinor.yuemai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 长音频
 */
public class LongAudioActivity extends AppCompatActivity {

    @BindView(R.id.story_detail_back)
    RelativeLayout backGroup;
    @BindView(R.id.story_detail_play)
    ToggleButton playBt;
    @BindView(R.id.story_detail_like_iv)
    ImageView likeImage;
    @BindView(R.id.story_detail_like_group)
    RelativeLayout likeGroup;
    @BindView(R.id.story_detail_comment_rv)
    RecyclerView mRv;
    @BindView(R.id.story_detail_comment_sel)
    ImageView commentSelect;
    @BindView(R.id.story_detail_mic)
    RelativeLayout micOrtext;
    @BindView(R.id.story_detail_share)
    RelativeLayout shareLayout;
    @BindView(R.id.story_detail_comment_mic)
    Button micLongOnlick;
    @BindView(R.id.story_detail_comment_et)
    EditText commentEt;
    @BindView(R.id.story_detail_head)
    CircleImageView headImg;
    @BindView(R.id.story_detail_name)
    TextView micName;
    @BindView(R.id.story_detail_create_time)
    TextView storyCreateTime;
    @BindView(R.id.story_detail_like_count)
    TextView likeNum;
    @BindView(R.id.story_detail_follow)
    ImageView follow;
    @BindView(R.id.story_detail_no_group)
    LinearLayout noCommentGroup;
    @BindView(R.id.story_detail_comment_count)
    TextView commentNum;
    @BindView(R.id.story_detail_text)
    TextView audioText;
    @BindView(R.id.long_audio_play_seekbar)
    SeekBar seekBar;
    @BindView(R.id.long_audio_time_tv)
    TextView timeTv;
    @BindView(R.id.long_audio_wheel_left)
    ImageView leftWheel;
    @BindView(R.id.long_audio_wheel_right)
    ImageView rightWheel;
    @BindView(R.id.story_detail_no_gift)
    TextView noGift;
    @BindView(R.id.story_detail_gift_group)
    LinearLayout giftGroup;
    @BindView(R.id.story_detail_gift_rv)
    RecyclerView giftUserRv;
    @BindView(R.id.story_detail_gold_num)
    TextView giftGoldNum;
    @BindView(R.id.story_detail_send_gift)
    Button sendGiftBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_audio);
        ButterKnife.bind(this);
        // Every extra is read with getStringExtra, so the caller must put values such as
        // praiseCount and commentCount as strings. An int extra, or a missing one, comes back
        // null, and the text view then shows empty text.
        Intent intent = getIntent();
        micName.setText(intent.getStringExtra("nickName"));
        storyCreateTime.setText(intent.getStringExtra("createTime"));
        audioText.setText(intent.getStringExtra("contentText"));
        timeTv.setText(intent.getStringExtra("audioTime"));
        likeNum.setText(intent.getStringExtra("praiseCount"));
        commentNum.setText(intent.getStringExtra("commentCount"));
        // Glide.with(this) ties the load to this activity's lifecycle, so the request stops when
        // the screen is destroyed. dontAnimate skips the crossfade so the bitmap goes straight
        // into the circular view, and the placeholder shows until the image arrives.
        Glide.with(this).load(intent.getStringExtra("headUrl")).dontAnimate().placeholder(R.mipmap.login_pic_head_normal).into(headImg);
        // finish closes the screen without setting a result.
        backGroup.setOnClickListener(v -> finish());
    }
}
