/*
 * Binds five views of Login2Activity to its fields: a VerificationCodeView, a phone number text
 * view, a back layout, a RelativeLayout held in progressBar, and a button. The constructor finds
 * them by id under a root view. unbind sets them to null. The target field connects the two, and
 * unbind throws if the binding is already cleared.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;
import com.norrinor.yuemai.customview.VerificationCodeView;

public class Login2Activity_ViewBinding implements Unbinder {
  private Login2Activity target;

  @UiThread
  public Login2Activity_ViewBinding(Login2Activity target) {
    // The decor view is the search root, so the activity must have called setContentView before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login2Activity_ViewBinding(Login2Activity target, View source) {
    this.target = target;

    // The view at this id must be a VerificationCodeView from the customview package; otherwise
    // the lookup throws with the quoted field name.
    target.icv = Utils.findRequiredViewAsType(source, R.id.login2_yzm_et, "field 'icv'", VerificationCodeView.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.login2_phone_num, "field 'phoneNumTv'", TextView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.login2_back, "field 'backLayout'", RelativeLayout.class);
    // The progressBar field is bound as a RelativeLayout, so the view at this id has to be of that
    // class for the lookup to pass.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.login2_progress, "field 'progressBar'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.login2_get_yzm, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Login2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes every later unbind call throw instead of repeating
    // the clearing.
    this.target = null;

    target.icv = null;
    target.phoneNumTv = null;
    target.backLayout = null;
    target.progressBar = null;
    target.button = null;
  }
}
