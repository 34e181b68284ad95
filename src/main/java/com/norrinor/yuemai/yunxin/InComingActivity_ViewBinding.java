/*
 * Binds five views of InComingActivity: an avatar, a name, accept and decline image buttons and a
 * title. Unbind clears them again. The decor view is the default search root, so setContentView
 * must precede construction. The required lookups throw on any missing id or type mismatch, and
 * unbind throws if it runs twice.
 */
package com.norrinor.yuemai.yunxin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InComingActivity_ViewBinding implements Unbinder {
  private InComingActivity target;

  @UiThread
  public InComingActivity_ViewBinding(InComingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComingActivity_ViewBinding(InComingActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.incoming_user_head, "field 'headView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.incoming_user_name, "field 'nameView'", TextView.class);
    // yesView and noView are ImageButtons with separate ids, so each gets its own click handling
    // in the activity.
    target.yesView = Utils.findRequiredViewAsType(source, R.id.incoming_yes, "field 'yesView'", ImageButton.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.incoming_no, "field 'noView'", ImageButton.class);
    // The title field has an id of its own, so the heading text can be changed without touching
    // the name view.
    target.title = Utils.findRequiredViewAsType(source, R.id.incoming_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComingActivity target = this.target;
    // A null target here means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.nameView = null;
    target.yesView = null;
    target.noView = null;
    target.title = null;
  }
}
