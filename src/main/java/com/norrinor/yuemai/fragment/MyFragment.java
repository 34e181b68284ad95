/*
 * Builds the profile page view from fragment_my and binds its login area, user name, avatar,
 * signature, settings entry and a series of menu rows to fields. Each menu entry is bound as a
 * pair: a RelativeLayout row and a TextView tag with a matching id. Nothing is filled in or wired
 * to clicks here.
 */
package com.norrinor.yuemai.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 我的
 */
public class MyFragment extends Fragment {

    @BindView(R.id.login_bt)
    RelativeLayout login;
    /**
     * Logged-in and logged-out states have separate views, loginOK and loginNo; which one shows is
     * decided outside this class.
     */
    @BindView(R.id.me_login_ok)
    LinearLayout loginOK;
    @BindView(R.id.me_login_no)
    TextView loginNo;
    @BindView(R.id.my_fragment_user_name)
    TextView nameTv;
    @BindView(R.id.my_fragment_head_img)
    ImageView headIv;
    @BindView(R.id.my_fragment_sign_name)
    TextView signTv;
    @BindView(R.id.my_fragment_setting)
    TextView setLayout;
    @BindView(R.id.my_fragment_mz_icon)
    ImageView mzIcon;
    /**
     * From here on fields come in row and tag pairs that share an id prefix, such as
     * my_fragment_wallet and my_fragment_wallet_tag.
     */
    @BindView(R.id.my_fragment_xz)
    RelativeLayout registerXz;
    @BindView(R.id.my_fragment_xz_tag)
    TextView registerXzTag;
    @BindView(R.id.my_fragment_wallet)
    RelativeLayout walletLayout;
    @BindView(R.id.my_fragment_wallet_tag)
    TextView walletTag;
    @BindView(R.id.my_fragment_dynamic)
    RelativeLayout myDynamic;
    @BindView(R.id.my_fragment_dynamic_tag)
    TextView dynamicTag;
    @BindView(R.id.my_fragment_album)
    RelativeLayout albumLayout;
    @BindView(R.id.my_fragment_album_tag)
    TextView albumTag;
    @BindView(R.id.my_fragment_video)
    RelativeLayout videoLayout;
    @BindView(R.id.my_fragment_video_tag)
    TextView videoTag;
    @BindView(R.id.my_fragment_date)
    RelativeLayout dateLayout;
    @BindView(R.id.my_fragment_date_tag)
    TextView dateTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, then bound; every @BindView id must exist in fragment_my or
        // binding throws.
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
