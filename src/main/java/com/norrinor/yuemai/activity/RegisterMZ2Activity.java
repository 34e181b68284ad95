/*
 * Application form screen that inflates activity_register_mz2. It binds a list, name, phone and
 * code fields with a request-code button, a city row, a biography field, the agreement text and
 * checkbox, a submit label and a back area. onCreate has no validation, submission or listeners,
 * so submit and the agreement box do nothing from this class.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 麦主申请
 */
public class RegisterMZ2Activity extends AppCompatActivity {

    @BindView(R.id.register_mz2_rv)
    RecyclerView mz2Rv;
    @BindView(R.id.register_mz2_name)
    EditText nameEt;
    @BindView(R.id.register_mz2_phone)
    EditText phoneEt;
    @BindView(R.id.register_mz2_yzm)
    EditText yzmEt;
    @BindView(R.id.register_mz2_get_yzm)
    Button getYzm;
    @BindView(R.id.register_mz2_city_group)
    RelativeLayout cityGroup;
    @BindView(R.id.register_mz2_city_tv)
    TextView cityTv;
    @BindView(R.id.register_mz2_biography)
    EditText biographyEt;
    @BindView(R.id.register_mz2_eula_tv)
    TextView mzEula;
    @BindView(R.id.register_mz2_submit)
    TextView submitBt;
    @BindView(R.id.register_mz2_agree)
    CheckBox agreeBox;
    @BindView(R.id.register_mz2_back)
    RelativeLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_mz2);
        // Binding follows setContentView so the ids resolve.
        ButterKnife.bind(this);
    }
}
