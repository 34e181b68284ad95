/*
 * Binds four views of CallActivity by id (a cancel text, a background image, a circular avatar and
 * a name) and nulls them on unbind. When no root is passed, the window's decor view is searched.
 * Each lookup is required, so construction throws if an id is absent or of another class.
 */
package com.norrinor.yuemai.yunxin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CallActivity_ViewBinding implements Unbinder {
  private CallActivity target;

  @UiThread
  public CallActivity_ViewBinding(CallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallActivity_ViewBinding(CallActivity target, View source) {
    this.target = target;

    // cancleView is a TextView, so clicks on it come from a plain text view.
    target.cancleView = Utils.findRequiredViewAsType(source, R.id.call_cancel, "field 'cancleView'", TextView.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.call_user_bg, "field 'bgView'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.call_user_head, "field 'headView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.call_user_name, "field 'nameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallActivity target = this.target;
    // The binding is single-use: a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleView = null;
    target.bgView = null;
    target.headView = null;
    target.nameView = null;
  }
}
