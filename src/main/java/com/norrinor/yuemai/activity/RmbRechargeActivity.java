/*
 * Top-up screen that inflates activity_rmb_recharge and binds the back area, balance text, a list
 * and a submit button. onCreate fills in no balance and sets no adapter, so the balance shows only
 * what the layout holds.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 充值
 */
public class RmbRechargeActivity extends AppCompatActivity {

    @BindView(R.id.rmb_recharge_back)
    RelativeLayout backLayout;
    @BindView(R.id.rmb_recharge_balance)
    TextView balanceTv;
    @BindView(R.id.rmb_recharge_rv)
    RecyclerView recyclerView;
    @BindView(R.id.rmb_recharge_submit)
    Button submitBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rmb_recharge);
        // Runs after the layout is set so the ids resolve.
        ButterKnife.bind(this);
    }
}
