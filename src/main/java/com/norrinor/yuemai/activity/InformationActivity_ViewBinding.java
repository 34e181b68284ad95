/*
 * Binds seven views of InformationActivity to its fields: the back and next layouts, a circular
 * head image, a name field, a sex radio group, a recycler view and the next label. The constructor
 * finds each view by id under a root view and checks its class. unbind nulls all seven. The target
 * field links the two steps and makes unbind valid only once.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name when the id is missing or the view's
    // class differs. Fields bound before the failure keep their values, and later ones are never
    // assigned.
    target.back = Utils.findRequiredViewAsType(source, R.id.information_back, "field 'back'", RelativeLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.information_next, "field 'next'", RelativeLayout.class);
    // The view must be an instance of CircleImageView from the circleimageview library imported
    // above, or the type check fails.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.information_headImg, "field 'headImg'", CircleImageView.class);
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.information_NameEt, "field 'userNameEt'", EditText.class);
    target.sexRadioGroup = Utils.findRequiredViewAsType(source, R.id.information_sex_Rg, "field 'sexRadioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.information_rv, "field 'recyclerView'", RecyclerView.class);
    target.nextText = Utils.findRequiredViewAsType(source, R.id.next_text, "field 'nextText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any further unbind call throw "Bindings already
    // cleared."
    this.target = null;

    target.back = null;
    target.next = null;
    target.headImg = null;
    target.userNameEt = null;
    target.sexRadioGroup = null;
    target.recyclerView = null;
    target.nextText = null;
  }
}
