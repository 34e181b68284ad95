/*
 * Connects the six views of an upload visibility picker to fields of SelectUploadScope: back and
 * confirm rows, a private and a public row, and an image for each row's check state. Lookups run
 * once at construction, and unbind releases them. The target must provide getWindow(), because the
 * one-argument constructor calls it.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class SelectUploadScope_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can clear the same object's fields.
   */
  private SelectUploadScope target;

  @UiThread
  public SelectUploadScope_ViewBinding(SelectUploadScope target) {
    // Uses the decor view as the root, so the picker's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUploadScope_ViewBinding(SelectUploadScope target, View source) {
    this.target = target;

    target.backLayout = Utils.findRequiredViewAsType(source, R.id.upload_scope_back, "field 'backLayout'", RelativeLayout.class);
    target.submitLayout = Utils.findRequiredViewAsType(source, R.id.upload_scope_ok, "field 'submitLayout'", RelativeLayout.class);
    target.privateLayout = Utils.findRequiredViewAsType(source, R.id.upload_scope_private, "field 'privateLayout'", RelativeLayout.class);
    target.publicLayout = Utils.findRequiredViewAsType(source, R.id.upload_scope_public, "field 'publicLayout'", RelativeLayout.class);
    // privateBox and publicBox are ImageViews, not CheckBoxes. Any checked state they show comes
    // from the image set on them, not from a widget state.
    target.privateBox = Utils.findRequiredViewAsType(source, R.id.upload_scope_private_box, "field 'privateBox'", ImageView.class);
    target.publicBox = Utils.findRequiredViewAsType(source, R.id.upload_scope_public_box, "field 'publicBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target here means unbind already ran, and the exception reports that.
    SelectUploadScope target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all six fields that the constructor assigned.
    target.backLayout = null;
    target.submitLayout = null;
    target.privateLayout = null;
    target.publicLayout = null;
    target.privateBox = null;
    target.publicBox = null;
  }
}
