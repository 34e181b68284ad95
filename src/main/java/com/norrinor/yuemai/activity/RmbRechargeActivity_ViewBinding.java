/*
 * Connects the four views of the recharge screen to fields of RmbRechargeActivity: back control,
 * balance text, option list and submit button. Both constructors end in the same lookups, and
 * unbind clears what they set.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class RmbRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind; a second unbind throws.
   */
  private RmbRechargeActivity target;

  @UiThread
  public RmbRechargeActivity_ViewBinding(RmbRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmbRechargeActivity_ViewBinding(RmbRechargeActivity target, View source) {
    this.target = target;

    // All four lookups are required, so a layout without any one of these ids fails at
    // construction.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.rmb_recharge_back, "field 'backLayout'", RelativeLayout.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.rmb_recharge_balance, "field 'balanceTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rmb_recharge_rv, "field 'recyclerView'", RecyclerView.class);
    target.submitBt = Utils.findRequiredViewAsType(source, R.id.rmb_recharge_submit, "field 'submitBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target first, so a later call throws instead of resetting fields on a released
    // activity.
    RmbRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.balanceTv = null;
    target.recyclerView = null;
    target.submitBt = null;
  }
}
