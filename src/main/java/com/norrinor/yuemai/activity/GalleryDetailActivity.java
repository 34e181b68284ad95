/*
 * Picture detail screen that inflates its layout and binds a list, back and next buttons, a check
 * box and the label on the next button. No adapter, listener or selection logic is attached in
 * this class.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 图片详情
 */
public class GalleryDetailActivity extends AppCompatActivity {

    @BindView(R.id.gallery_detail_rv)
    RecyclerView vpRecyclerView;
    @BindView(R.id.gallery_detail_back)
    RelativeLayout backLayout;
    /**
     * The field is named nextLayou as written.
     */
    @BindView(R.id.gallery_detail_next)
    RelativeLayout nextLayou;
    @BindView(R.id.gallery_detail_box)
    CheckBox checkBox;
    @BindView(R.id.gallery_detail_next_tv)
    TextView nextTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_detail);
        // Must follow setContentView so the bound ids are present.
        ButterKnife.bind(this);
    }
}
