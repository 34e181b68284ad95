/*
 * Connects the second registration form's twelve views to fields of RegisterMZ2Activity: a
 * RecyclerView, four text inputs, a checkbox and several buttons and labels. Construction looks up
 * all of them under one root and fails on the first missing or mistyped view. unbind drops the
 * activity reference and all of those fields in one pass.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class RegisterMZ2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses it to detect a repeated call.
   */
  private RegisterMZ2Activity target;

  @UiThread
  public RegisterMZ2Activity_ViewBinding(RegisterMZ2Activity target) {
    // Delegates with the decor view so that only the two-argument constructor holds the lookup
    // logic.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterMZ2Activity_ViewBinding(RegisterMZ2Activity target, View source) {
    this.target = target;

    // The RecyclerView is bound as it is found; this binding sets no adapter or layout manager on
    // it.
    target.mz2Rv = Utils.findRequiredViewAsType(source, R.id.register_mz2_rv, "field 'mz2Rv'", RecyclerView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.register_mz2_name, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.register_mz2_phone, "field 'phoneEt'", EditText.class);
    target.yzmEt = Utils.findRequiredViewAsType(source, R.id.register_mz2_yzm, "field 'yzmEt'", EditText.class);
    target.getYzm = Utils.findRequiredViewAsType(source, R.id.register_mz2_get_yzm, "field 'getYzm'", Button.class);
    target.cityGroup = Utils.findRequiredViewAsType(source, R.id.register_mz2_city_group, "field 'cityGroup'", RelativeLayout.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.register_mz2_city_tv, "field 'cityTv'", TextView.class);
    target.biographyEt = Utils.findRequiredViewAsType(source, R.id.register_mz2_biography, "field 'biographyEt'", EditText.class);
    target.mzEula = Utils.findRequiredViewAsType(source, R.id.register_mz2_eula_tv, "field 'mzEula'", TextView.class);
    // submitBt is checked against TextView, an instance check. A Button in the layout would also
    // pass, since Button extends TextView.
    target.submitBt = Utils.findRequiredViewAsType(source, R.id.register_mz2_submit, "field 'submitBt'", TextView.class);
    target.agreeBox = Utils.findRequiredViewAsType(source, R.id.register_mz2_agree, "field 'agreeBox'", CheckBox.class);
    // The back control is a RelativeLayout rather than a button, so any click handling must be
    // attached to it elsewhere.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.register_mz2_back, "field 'backLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the current activity and clears the field before touching views, leaving this binder
    // unusable afterwards.
    RegisterMZ2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are reset in the same order they were assigned, which makes it easy to check that
    // none is missed.
    target.mz2Rv = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.yzmEt = null;
    target.getYzm = null;
    target.cityGroup = null;
    target.cityTv = null;
    target.biographyEt = null;
    target.mzEula = null;
    target.submitBt = null;
    target.agreeBox = null;
    target.backLayout = null;
  }
}
