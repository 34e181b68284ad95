/*
 * Personal home page screen. onCreate inflates activity_user_home and binds the title bar with its
 * nick label and image, and the head image, nick, sex icon, signature and city. It also binds a
 * like toggle, a message button, four AutoFlowLayout tag areas and the like and gift count labels.
 * The fields are filled only when ButterKnife.bind runs.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.example.library.AutoFlowLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 个人主页
 */
public class UserHomeActivity extends AppCompatActivity {

    @BindView(R.id.user_back)
    RelativeLayout backLayout;
    @BindView(R.id.user_title_nick_tv)
    TextView titleNickTv;
    @BindView(R.id.user_title)
    RelativeLayout titleLayout;
    @BindView(R.id.user_head_iv)
    CircleImageView headIv;
    @BindView(R.id.user_nick_tv)
    TextView nickTv;
    @BindView(R.id.user_like_tb)
    ToggleButton likeTb;
    @BindView(R.id.user_im_bt)
    ImageButton imBt;
    @BindView(R.id.user_sex_iv)
    ImageView sexIv;
    @BindView(R.id.user_sign_tv)
    TextView signTv;
    @BindView(R.id.user_city_tv)
    TextView cityTv;
    /**
     * The profession, interest, sound and language areas are AutoFlowLayout views from the
     * imported library. Their tags would be added as children of these containers.
     */
    @BindView(R.id.user_profession)
    AutoFlowLayout professionLayout;
    @BindView(R.id.user_interest)
    AutoFlowLayout interestLayout;
    @BindView(R.id.user_sound)
    AutoFlowLayout soundLayout;
    @BindView(R.id.user_language)
    AutoFlowLayout language;
    @BindView(R.id.user_like_count_tv)
    TextView likeCountTv;
    @BindView(R.id.user_gift_count_tv)
    TextView giftCountTv;
    @BindView(R.id.user_title_iv)
    ImageView titleIV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // ButterKnife casts each found view to its field type. The layout must declare
        // AutoFlowLayout, CircleImageView and the other classes at these ids.
        ButterKnife.bind(this);
    }
}
