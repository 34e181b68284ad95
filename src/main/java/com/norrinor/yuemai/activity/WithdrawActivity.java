/*
 * Withdrawal form screen. onCreate inflates activity_withdraw and binds the phone field, the SMS
 * code field with its request button, the image code field and image, the Alipay account field,
 * the amount input, and the balance and take-all labels. It also binds the submit button. No
 * validation or listeners are set here.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 提现
 */
public class WithdrawActivity extends AppCompatActivity {

    @BindView(R.id.withdraw_back)
    RelativeLayout backLayout;
    @BindView(R.id.withdraw_phone)
    EditText phoneEt;
    @BindView(R.id.withdraw_yzm_et)
    EditText yzmEt;
    @BindView(R.id.withdraw_yzm_bt)
    Button yzmBt;
    @BindView(R.id.withdraw_zfb)
    EditText zfbEt;
    @BindView(R.id.withdraw_rmb_count)
    TextView rmbCount;
    @BindView(R.id.withdraw_submit_bt)
    Button submitBt;
    @BindView(R.id.withdraw_ivyzm_et)
    EditText ivYzmEt;
    @BindView(R.id.withdraw_yzm_img)
    ImageView yzmIv;
    @BindView(R.id.withdraw_input_rmb)
    EditText inputRmb;
    @BindView(R.id.withdraw_take_rmb_all)
    TextView allRmb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // Every field above is null before this call, so any listener setup must follow it.
        ButterKnife.bind(this);
    }
}
