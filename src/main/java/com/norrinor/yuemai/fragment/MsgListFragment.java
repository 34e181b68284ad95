/*
 * Inflates the fragment_msg_list layout and binds its list, the follow entry, its red marker view
 * and the toolbars to fields.
 */
package com.norrinor.yuemai.fragment;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 消息
 */
public class MsgListFragment extends Fragment {

    @BindView(R.id.fragment_msg_list_rv)
    RecyclerView recyclerView;
    @BindView(R.id.item_msg_list_follow)
    RelativeLayout myFollowLayout;
    @BindView(R.id.item_msg_list_follow_red)
    View followRed;
    @BindView(R.id.tl_title)
    Toolbar toolBarTitle;
    @BindView(R.id.ctl_title)
    CollapsingToolbarLayout ctl_title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_list, container, false);
        // Binding must follow inflation, since ButterKnife looks up each id inside the given view;
        // a required id missing from the layout fails here rather than at first use.
        ButterKnife.bind(this, view);
        return view;
    }
}
