/*
 * Connects FollowActivity's back layout, swipe-refresh layout and recycler view to its fields by
 * resource id, and nulls the three fields in unbind. The activity is kept in target from
 * construction until unbind. unbind refuses to run a second time.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target) {
    // Delegates to the two-argument constructor with the decor view, which contains the layout
    // only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target, View source) {
    this.target = target;

    // Each call fails with an IllegalStateException that names the field when the id is not found
    // under source or the cast to the given class would fail.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.follow_back, "field 'backLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.follow_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the binding single-use: any further unbind throws "Bindings
    // already cleared."
    this.target = null;

    target.backLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
