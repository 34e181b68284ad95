/*
 * Connects NotifyActivity to nine views of its layout: a back layout, a swipe-to-refresh
 * container, a radio group with two buttons, a list, and a no-data layout with its image and text.
 * The constructor resolves them in that order under a root view and writes each into the activity.
 * unbind() releases the binder's reference and nulls all nine, throwing if it was already done.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  @UiThread
  public NotifyActivity_ViewBinding(NotifyActivity target) {
    // Relies on the content view already being attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyActivity_ViewBinding(NotifyActivity target, View source) {
    this.target = target;

    target.backLayout = Utils.findRequiredViewAsType(source, R.id.notify_back, "field 'backLayout'", RelativeLayout.class);
    // Any missing id or type mismatch throws IllegalStateException naming the field, leaving the
    // fields bound above set and the rest unset.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.notify_radio_group, "field 'radioGroup'", RadioGroup.class);
    // rbComment and rbLike are read from the notify_radio_bt1 and notify_radio_bt2 ids
    // respectively.
    target.rbComment = Utils.findRequiredViewAsType(source, R.id.notify_radio_bt1, "field 'rbComment'", RadioButton.class);
    target.rbLike = Utils.findRequiredViewAsType(source, R.id.notify_radio_bt2, "field 'rbLike'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notify_rv, "field 'recyclerView'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.notify_noData_layout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.notify_noData_iv, "field 'noDataImg'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.notify_noData_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.refreshLayout = null;
    target.radioGroup = null;
    target.rbComment = null;
    target.rbLike = null;
    target.recyclerView = null;
    target.noDataLayout = null;
    target.noDataImg = null;
    target.noDataTv = null;
  }
}
