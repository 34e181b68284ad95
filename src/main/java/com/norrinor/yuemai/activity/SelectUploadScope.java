/*
 * Visibility picker with private and public rows, each paired with a box image, plus back and
 * confirm areas. It only inflates activity_select_upload_scope and binds these views, so no row
 * toggles its box and no choice is passed back to the caller.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 谁可以看
 */
public class SelectUploadScope extends AppCompatActivity {

    @BindView(R.id.upload_scope_back)
    RelativeLayout backLayout;
    @BindView(R.id.upload_scope_ok)
    RelativeLayout submitLayout;
    @BindView(R.id.upload_scope_private)
    RelativeLayout privateLayout;
    @BindView(R.id.upload_scope_public)
    RelativeLayout publicLayout;
    @BindView(R.id.upload_scope_private_box)
    ImageView privateBox;
    @BindView(R.id.upload_scope_public_box)
    ImageView publicBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_upload_scope);
        ButterKnife.bind(this);
    }
}
