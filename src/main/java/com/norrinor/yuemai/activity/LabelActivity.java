/*
 * Label-selection screen that inflates activity_label and binds back and next areas plus three
 * separate lists. No adapters or listeners are set, so the lists show nothing from this class.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 选择标签
 */
public class LabelActivity extends AppCompatActivity {

    @BindView(R.id.label_back)
    RelativeLayout labelBack;
    @BindView(R.id.label_next)
    RelativeLayout labelNext;
    @BindView(R.id.label_rv_1)
    RecyclerView labelRv1;
    @BindView(R.id.label_rv_2)
    RecyclerView labelRv2;
    @BindView(R.id.label_rv_3)
    RecyclerView labelRv3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label);
        // Runs after setContentView so the three list ids resolve in the inflated layout.
        ButterKnife.bind(this);
    }
}
