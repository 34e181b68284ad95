/*
 * Connects the registration overview screen's eleven views to fields of RegisterMZActivity: a
 * submit label, three option rows, a progress image, a title and a notification group with its own
 * title, close icon and message. The decor view is the default search root, and all eleven ids
 * must be present. unbind must come after construction and may run only once.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class RegisterMZActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind.
   */
  private RegisterMZActivity target;

  @UiThread
  public RegisterMZActivity_ViewBinding(RegisterMZActivity target) {
    // Calls getWindow() on the activity, so this form works only once the activity has a window
    // with its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterMZActivity_ViewBinding(RegisterMZActivity target, View source) {
    this.target = target;

    target.registerSubmit = Utils.findRequiredViewAsType(source, R.id.register_mz_submit, "field 'registerSubmit'", TextView.class);
    target.rightsLayout = Utils.findRequiredViewAsType(source, R.id.register_mz_rights, "field 'rightsLayout'", RelativeLayout.class);
    target.withdrawLayout = Utils.findRequiredViewAsType(source, R.id.register_mz_withdraw, "field 'withdrawLayout'", RelativeLayout.class);
    // The rows for rights, withdraw and warning are RelativeLayout containers, so any click
    // handling must be attached to the rows themselves.
    target.warningLayout = Utils.findRequiredViewAsType(source, R.id.register_mz_warning, "field 'warningLayout'", RelativeLayout.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.register_mz_back, "field 'backLayout'", RelativeLayout.class);
    target.mzProgress = Utils.findRequiredViewAsType(source, R.id.register_mz_progress_iv, "field 'mzProgress'", ImageView.class);
    target.mzTitle = Utils.findRequiredViewAsType(source, R.id.register_mz_title, "field 'mzTitle'", TextView.class);
    // The notify views are bound one by one; their order here does not matter, since each lookup
    // searches the whole source tree.
    target.notifyGroup = Utils.findRequiredViewAsType(source, R.id.register_mz_notify_group, "field 'notifyGroup'", LinearLayout.class);
    target.notifyTitle = Utils.findRequiredViewAsType(source, R.id.register_mz_notify_title, "field 'notifyTitle'", TextView.class);
    target.notifyClose = Utils.findRequiredViewAsType(source, R.id.register_mz_notify_close, "field 'notifyClose'", ImageView.class);
    target.notifyMsg = Utils.findRequiredViewAsType(source, R.id.register_mz_notify_msg, "field 'notifyMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local keeps the later resets working even though the field is nulled
    // on the next lines.
    RegisterMZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the eleven view fields so the activity holds no view references after
    // unbinding.
    target.registerSubmit = null;
    target.rightsLayout = null;
    target.withdrawLayout = null;
    target.warningLayout = null;
    target.backLayout = null;
    target.mzProgress = null;
    target.mzTitle = null;
    target.notifyGroup = null;
    target.notifyTitle = null;
    target.notifyClose = null;
    target.notifyMsg = null;
  }
}
