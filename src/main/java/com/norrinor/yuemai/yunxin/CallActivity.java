/*
 * Inflates activity_call and binds a cancel text, a background image, the other user's round head
 * image and name; onCreate sets no content and attaches no click handler to the cancel text.
 */
package com.norrinor.yuemai.yunxin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 呼叫
 */
public class CallActivity extends AppCompatActivity {

    /**
     * The field keeps the name cancleView; anything referencing it must use that spelling.
     */
    @BindView(R.id.call_cancel)
    TextView cancleView;
    @BindView(R.id.call_user_bg)
    ImageView bgView;
    @BindView(R.id.call_user_head)
    CircleImageView headView;
    @BindView(R.id.call_user_name)
    TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        ButterKnife.bind(this);
    }
}
