/*
 * Screen that inflates activity_register_mz and binds a submit label, three info rows, a back
 * area, a progress image, a title, and a notice block with title, message and close image.
 * onCreate only binds, so the close image does not hide the notice and no row reacts to taps.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 成为麦主
 */
public class RegisterMZActivity extends AppCompatActivity {

    @BindView(R.id.register_mz_submit)
    TextView registerSubmit;
    @BindView(R.id.register_mz_rights)
    RelativeLayout rightsLayout;
    @BindView(R.id.register_mz_withdraw)
    RelativeLayout withdrawLayout;
    @BindView(R.id.register_mz_warning)
    RelativeLayout warningLayout;
    @BindView(R.id.register_mz_back)
    RelativeLayout backLayout;
    @BindView(R.id.register_mz_progress_iv)
    ImageView mzProgress;
    @BindView(R.id.register_mz_title)
    TextView mzTitle;
    @BindView(R.id.register_mz_notify_group)
    LinearLayout notifyGroup;
    @BindView(R.id.register_mz_notify_title)
    TextView notifyTitle;
    @BindView(R.id.register_mz_notify_close)
    ImageView notifyClose;
    @BindView(R.id.register_mz_notify_msg)
    TextView notifyMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_mz);
        // Each bound id must be present in activity_register_mz, or the bind throws.
        ButterKnife.bind(this);
    }
}
