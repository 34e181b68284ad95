/*
 * Inflates fragment_square and binds its list, pull-to-refresh wrapper and toolbars, following the
 * same inflate-then-bind pattern as the other fragments in this package.
 */
package com.norrinor.yuemai.fragment;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 广场
 */
public class SquareFragment extends Fragment {

    @BindView(R.id.square_rv)
    RecyclerView recyclerView;
    @BindView(R.id.square_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tl_title)
    Toolbar toolBarTitle;
    @BindView(R.id.ctl_title)
    CollapsingToolbarLayout ctl_title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are looked up by ButterKnife after inflation, so they are null before
        // onCreateView runs.
        View view = inflater.inflate(R.layout.fragment_square, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
