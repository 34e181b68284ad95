/*
 * New-album screen that inflates activity_new_album and binds a back area, a list and a save
 * button. onCreate attaches no adapter and no click handling.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 新建相册
 */
public class NewAlbumActivity extends AppCompatActivity {

    @BindView(R.id.new_album_back)
    RelativeLayout backLayout;
    @BindView(R.id.new_album_rv)
    RecyclerView recyclerView;
    @BindView(R.id.new_album_save_bt)
    Button saveBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_album);
        // Must come after setContentView so the three ids resolve.
        ButterKnife.bind(this);
    }
}
