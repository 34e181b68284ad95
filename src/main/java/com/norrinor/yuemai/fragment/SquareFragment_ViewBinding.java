/*
 * Fills SquareFragment's list, refresh layout, toolbar and collapsing toolbar fields from a root
 * view by ID, and clears them on unbind. unbind may run only once per binding; a second call
 * throws.
 */
package com.norrinor.yuemai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  @UiThread
  public SquareFragment_ViewBinding(SquareFragment target, View source) {
    this.target = target;

    // A lookup throws when the ID is missing or the view class differs; the quoted field name
    // appears in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.square_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.square_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'toolBarTitle'", Toolbar.class);
    target.ctl_title = Utils.findRequiredViewAsType(source, R.id.ctl_title, "field 'ctl_title'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that later calls fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.toolBarTitle = null;
    target.ctl_title = null;
  }
}
