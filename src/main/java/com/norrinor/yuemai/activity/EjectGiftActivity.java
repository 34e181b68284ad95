/*
 * Gift pop-up screen that inflates its layout and binds the gift image, gift name, sender name and
 * close button. Nothing fills these views or handles the button in this class.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 收到礼物
 */
public class EjectGiftActivity extends AppCompatActivity {

    @BindView(R.id.eject_gift_iv)
    ImageView giftIv;
    @BindView(R.id.eject_gift_name)
    TextView giftName;
    @BindView(R.id.eject_gift_user_name)
    TextView userName;
    @BindView(R.id.eject_gift_bt)
    Button closeBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eject_gift);
        // Bind only after the layout is set, or the fields cannot be found.
        ButterKnife.bind(this);
    }
}
