/*
 * Binds the back layout, swipe-refresh layout and recycler view of DynamicPraiseActivity to its
 * fields by id, and nulls them in unbind. Either constructor stores the activity so unbind can
 * reach it. unbind throws if the binding has already been cleared.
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

public class DynamicPraiseActivity_ViewBinding implements Unbinder {
  private DynamicPraiseActivity target;

  @UiThread
  public DynamicPraiseActivity_ViewBinding(DynamicPraiseActivity target) {
    // The decor view is the root of every lookup, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicPraiseActivity_ViewBinding(DynamicPraiseActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is absent under source or the
    // found view's type does not match.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_praise_back, "field 'backLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_praise_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_praise_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicPraiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an exception rather than a second pass
    // over the fields.
    this.target = null;

    target.backLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
