/*
 * Fills MsgListFragment's view fields from a root view by ID and nulls them on unbind.
 * Construction binds all fields at once. unbind releases them and throws if it is called a second
 * time.
 */
package com.norrinor.yuemai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class MsgListFragment_ViewBinding implements Unbinder {
  private MsgListFragment target;

  @UiThread
  public MsgListFragment_ViewBinding(MsgListFragment target, View source) {
    this.target = target;

    // A missing ID or a view of another type makes the lookup throw, naming the quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_msg_list_rv, "field 'recyclerView'", RecyclerView.class);
    target.myFollowLayout = Utils.findRequiredViewAsType(source, R.id.item_msg_list_follow, "field 'myFollowLayout'", RelativeLayout.class);
    // followRed is bound as a plain View, so no type check is made for it.
    target.followRed = Utils.findRequiredView(source, R.id.item_msg_list_follow_red, "field 'followRed'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'toolBarTitle'", Toolbar.class);
    target.ctl_title = Utils.findRequiredViewAsType(source, R.id.ctl_title, "field 'ctl_title'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListFragment target = this.target;
    // Guards against double unbind: the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.myFollowLayout = null;
    target.followRed = null;
    target.toolBarTitle = null;
    target.ctl_title = null;
  }
}
