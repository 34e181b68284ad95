/*
 * Binds LabelActivity's back and next layouts and its three recycler views to its fields by
 * resource id, and nulls them in unbind. The activity is held in target between the two steps.
 * unbind can succeed once per binding.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class LabelActivity_ViewBinding implements Unbinder {
  private LabelActivity target;

  @UiThread
  public LabelActivity_ViewBinding(LabelActivity target) {
    // Delegates with the decor view as root, which requires the layout to be set on the window
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelActivity_ViewBinding(LabelActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or wrong class throws with the quoted field name, and
    // the remaining fields stay unassigned.
    target.labelBack = Utils.findRequiredViewAsType(source, R.id.label_back, "field 'labelBack'", RelativeLayout.class);
    target.labelNext = Utils.findRequiredViewAsType(source, R.id.label_next, "field 'labelNext'", RelativeLayout.class);
    // The three recycler views come from three separate ids, label_rv_1 to label_rv_3, and each
    // fills its own numbered field.
    target.labelRv1 = Utils.findRequiredViewAsType(source, R.id.label_rv_1, "field 'labelRv1'", RecyclerView.class);
    target.labelRv2 = Utils.findRequiredViewAsType(source, R.id.label_rv_2, "field 'labelRv2'", RecyclerView.class);
    target.labelRv3 = Utils.findRequiredViewAsType(source, R.id.label_rv_3, "field 'labelRv3'", RecyclerView.class);
  }

  /**
   * Subclasses overriding this must call super so all five fields are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    LabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the guard rather than run again.
    this.target = null;

    target.labelBack = null;
    target.labelNext = null;
    target.labelRv1 = null;
    target.labelRv2 = null;
    target.labelRv3 = null;
  }
}
