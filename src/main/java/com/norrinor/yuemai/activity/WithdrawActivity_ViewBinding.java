/*
 * Looks up eleven views of a WithdrawActivity and stores them in its fields: five text inputs, two
 * buttons, two text labels, an image and the back area. The two-argument constructor does the
 * lookups against a given root. The one-argument form supplies the window's decor view. unbind
 * nulls every one of those fields, and the binding may be unbound only once.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The activity's layout must be in place before this runs, since all ids are searched from the
    // window's root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    // The target is stored first, so if a later lookup throws, unbind can still be called to clear
    // whatever was already assigned.
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view's class does not match, so layout and field types must stay in step.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_back, "field 'backLayout'", RelativeLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.withdraw_phone, "field 'phoneEt'", EditText.class);
    target.yzmEt = Utils.findRequiredViewAsType(source, R.id.withdraw_yzm_et, "field 'yzmEt'", EditText.class);
    target.yzmBt = Utils.findRequiredViewAsType(source, R.id.withdraw_yzm_bt, "field 'yzmBt'", Button.class);
    target.zfbEt = Utils.findRequiredViewAsType(source, R.id.withdraw_zfb, "field 'zfbEt'", EditText.class);
    target.rmbCount = Utils.findRequiredViewAsType(source, R.id.withdraw_rmb_count, "field 'rmbCount'", TextView.class);
    target.submitBt = Utils.findRequiredViewAsType(source, R.id.withdraw_submit_bt, "field 'submitBt'", Button.class);
    // This input and the one bound to yzmEt use different ids, so changing one does not affect the
    // other.
    target.ivYzmEt = Utils.findRequiredViewAsType(source, R.id.withdraw_ivyzm_et, "field 'ivYzmEt'", EditText.class);
    target.yzmIv = Utils.findRequiredViewAsType(source, R.id.withdraw_yzm_img, "field 'yzmIv'", ImageView.class);
    target.inputRmb = Utils.findRequiredViewAsType(source, R.id.withdraw_input_rmb, "field 'inputRmb'", EditText.class);
    target.allRmb = Utils.findRequiredViewAsType(source, R.id.withdraw_take_rmb_all, "field 'allRmb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the member before the fields makes a second unbind throw rather than silently run
    // again.
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, and any new field needs a line in both
    // places.
    target.backLayout = null;
    target.phoneEt = null;
    target.yzmEt = null;
    target.yzmBt = null;
    target.zfbEt = null;
    target.rmbCount = null;
    target.submitBt = null;
    target.ivYzmEt = null;
    target.yzmIv = null;
    target.inputRmb = null;
    target.allRmb = null;
  }
}
