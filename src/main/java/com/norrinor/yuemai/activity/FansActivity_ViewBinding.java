/*
 * Connects FansActivity's back layout, swipe-refresh layout and recycler view to its fields
 * through their resource ids, and releases them in unbind. The target field holds the activity
 * between binding and unbinding. Its null value marks a binding that has already been cleared.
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

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    // Delegates with the decor view as source, so this overload needs the content view to be in
    // place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(FansActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another class raises an error that quotes the
    // field name given here.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.fans_back, "field 'backLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fans_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fans_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a second unbind call throw at the
    // check above.
    this.target = null;

    target.backLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
