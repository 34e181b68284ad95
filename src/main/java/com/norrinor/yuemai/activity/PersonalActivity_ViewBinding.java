/*
 * Fills PersonalActivity's fields with twelve views from its layout and empties them on unbind().
 * The two-argument constructor does the lookups under a given root, and the one-argument one
 * passes the window's decor view. unbind() first checks and drops the stored activity, so it can
 * succeed only once.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Valid only once the activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException for a missing id or a view of another class, and
    // the first failure leaves later fields unassigned.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.personal_back, "field 'backLayout'", RelativeLayout.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.personal_share, "field 'shareLayout'", RelativeLayout.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.personal_nick_name, "field 'titleNameTv'", TextView.class);
    target.micDyanmicRv = Utils.findRequiredViewAsType(source, R.id.personal_dynamic_rv, "field 'micDyanmicRv'", RecyclerView.class);
    // toolbar is bound as a RelativeLayout, so the layout must use that class at this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.personal_toolbar, "field 'toolbar'", RelativeLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.personal_cl, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rvShade = Utils.findRequiredViewAsType(source, R.id.personal_rv_shade, "field 'rvShade'", RelativeLayout.class);
    target.sheekLayout = Utils.findRequiredViewAsType(source, R.id.personal_sheek_rl, "field 'sheekLayout'", LinearLayout.class);
    // msgBt and sendMoneyBt are LinearLayouts at these ids, not Button views.
    target.msgBt = Utils.findRequiredViewAsType(source, R.id.personal_jump_msg_bt, "field 'msgBt'", LinearLayout.class);
    target.chatTimeTv = Utils.findRequiredViewAsType(source, R.id.personal_jump_msg_time, "field 'chatTimeTv'", TextView.class);
    target.sendMoneyBt = Utils.findRequiredViewAsType(source, R.id.personal_jump_gift_bt, "field 'sendMoneyBt'", LinearLayout.class);
    // imBtLayout uses an mz_-prefixed id unlike the personal_ ids above, yet must still resolve
    // under the same root.
    target.imBtLayout = Utils.findRequiredViewAsType(source, R.id.mz_bottom_imbt_layout, "field 'imBtLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // Throws if unbind() already ran and cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.shareLayout = null;
    target.titleNameTv = null;
    target.micDyanmicRv = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.rvShade = null;
    target.sheekLayout = null;
    target.msgBt = null;
    target.chatTimeTv = null;
    target.sendMoneyBt = null;
    target.imBtLayout = null;
  }
}
