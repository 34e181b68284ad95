/*
 * Attaches the gift image, the gift name and user name text views, and the close button of
 * EjectGiftActivity to its fields, then detaches them in unbind. The stored target links the two
 * steps. A constructor must run before unbind, and unbind can succeed only once.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class EjectGiftActivity_ViewBinding implements Unbinder {
  private EjectGiftActivity target;

  @UiThread
  public EjectGiftActivity_ViewBinding(EjectGiftActivity target) {
    // Uses the window's decor view as the search root, which holds the views only after the
    // activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EjectGiftActivity_ViewBinding(EjectGiftActivity target, View source) {
    this.target = target;

    // The four lookups run in order; the first missing or mistyped view stops the constructor with
    // an exception and leaves the remaining fields unassigned.
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.eject_gift_iv, "field 'giftIv'", ImageView.class);
    target.giftName = Utils.findRequiredViewAsType(source, R.id.eject_gift_name, "field 'giftName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.eject_gift_user_name, "field 'userName'", TextView.class);
    target.closeBt = Utils.findRequiredViewAsType(source, R.id.eject_gift_bt, "field 'closeBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EjectGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftIv = null;
    target.giftName = null;
    target.userName = null;
    target.closeBt = null;
  }
}
