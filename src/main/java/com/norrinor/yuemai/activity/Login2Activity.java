/*
 * Verification-code entry screen that inflates activity_login2 and binds the code input view,
 * phone-number label, back area, progress overlay and code-request button. No behaviour is wired
 * to any of them.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.customview.VerificationCodeView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 输入验证码
 */
public class Login2Activity extends AppCompatActivity {

    @BindView(R.id.login2_yzm_et)
    VerificationCodeView icv;
    @BindView(R.id.login2_phone_num)
    TextView phoneNumTv;
    @BindView(R.id.login2_back)
    RelativeLayout backLayout;
    @BindView(R.id.login2_progress)
    RelativeLayout progressBar;
    @BindView(R.id.login2_get_yzm)
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        // All five fields are null until this bind runs, and it has to come after the layout is
        // set.
        ButterKnife.bind(this);
    }
}
