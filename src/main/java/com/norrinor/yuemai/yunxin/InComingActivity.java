/*
 * Inflates activity_in_coming and binds the caller's head image and name, accept and reject image
 * buttons and a title text; onCreate attaches no handlers, so tapping accept or reject does
 * nothing here.
 */
package com.norrinor.yuemai.yunxin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 来电
 */
public class InComingActivity extends AppCompatActivity {

    @BindView(R.id.incoming_user_head)
    CircleImageView headView;
    @BindView(R.id.incoming_user_name)
    TextView nameView;
    @BindView(R.id.incoming_yes)
    ImageButton yesView;
    @BindView(R.id.incoming_no)
    ImageButton noView;
    @BindView(R.id.incoming_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_coming);
        // Binding needs the layout already set, so this must stay after setContentView.
        ButterKnife.bind(this);
    }
}
