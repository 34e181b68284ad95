/*
 * Inflates the fragment_mai_zhu layout and binds its list, pull-to-refresh container, toolbar,
 * collapsing toolbar and search area to fields; no data is loaded and no listener is attached
 * here.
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
import android.widget.RelativeLayout;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 麦主
 */
public class MaiZhuFragment extends Fragment {

    /**
     * Bound fields stay non-private because ButterKnife's generated binder assigns them directly;
     * they are null until onCreateView has run.
     */
    @BindView(R.id.mz_rv)
    RecyclerView mzRecyclerView;
    @BindView(R.id.mz_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tl_title)
    Toolbar toolBarTitle;
    @BindView(R.id.ctl_title)
    CollapsingToolbarLayout ctl_title;
    @BindView(R.id.maizhu_search)
    RelativeLayout searchLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_mai_zhu, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
