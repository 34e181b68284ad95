/*
 * Binds GiveGiftActivity's back layout, swipe-refresh layout and recycler view to its fields by
 * resource id, and clears them in unbind. The activity stays in target until unbind. After that, a
 * further unbind call throws.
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

public class GiveGiftActivity_ViewBinding implements Unbinder {
  private GiveGiftActivity target;

  @UiThread
  public GiveGiftActivity_ViewBinding(GiveGiftActivity target) {
    // Uses the decor view as the root of the search, so the activity must have set its content
    // view beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveGiftActivity_ViewBinding(GiveGiftActivity target, View source) {
    this.target = target;

    // A required binding: it throws with the quoted field name if the id is not found or the view
    // is not of the given class.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.give_gift_back, "field 'backLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.give_gift_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.give_gift_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, the guard above rejects any later unbind call on this binding.
    this.target = null;

    target.backLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
