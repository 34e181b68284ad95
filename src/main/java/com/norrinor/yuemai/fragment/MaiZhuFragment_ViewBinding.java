/*
 * Fills MaiZhuFragment's view fields with views looked up by ID in a given root view, and clears
 * them again on unbind. The constructor assigns each field once. unbind nulls the same fields so
 * the fragment no longer holds the views, and it may run only once per binding.
 */
package com.norrinor.yuemai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class MaiZhuFragment_ViewBinding implements Unbinder {
  private MaiZhuFragment target;

  @UiThread
  public MaiZhuFragment_ViewBinding(MaiZhuFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that ID or the view is of another type; the
    // quoted field name is used in that error message.
    target.mzRecyclerView = Utils.findRequiredViewAsType(source, R.id.mz_rv, "field 'mzRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mz_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'toolBarTitle'", Toolbar.class);
    target.ctl_title = Utils.findRequiredViewAsType(source, R.id.ctl_title, "field 'ctl_title'", CollapsingToolbarLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.maizhu_search, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaiZhuFragment target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding object stops holding the fragment even
    // if clearing is interrupted.
    this.target = null;

    target.mzRecyclerView = null;
    target.refreshLayout = null;
    target.toolBarTitle = null;
    target.ctl_title = null;
    target.searchLayout = null;
  }
}
