/*
 * Looks up the four views a UserDynamicActivity uses in its view tree, stores them in that
 * activity's fields, and clears those fields again in unbind. The one-argument constructor passes
 * the window's root view to the two-argument one, which does the lookups.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class UserDynamicActivity_ViewBinding implements Unbinder {
  private UserDynamicActivity target;

  @UiThread
  public UserDynamicActivity_ViewBinding(UserDynamicActivity target) {
    // The decor view is the window's root, so the activity's layout must already be set or every
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDynamicActivity_ViewBinding(UserDynamicActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view is not of the given class.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.user_dynamic_back, "field 'backLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.user_dynamic_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.user_dynamic_rv, "field 'recyclerView'", RecyclerView.class);
    target.releaseBt = Utils.findRequiredViewAsType(source, R.id.user_dynamic_release, "field 'releaseBt'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and nulling the member first makes a second unbind throw
    // instead of repeating the work.
    UserDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.releaseBt = null;
  }
}
