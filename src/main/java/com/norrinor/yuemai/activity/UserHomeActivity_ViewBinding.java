/*
 * Looks up seventeen views of a UserHomeActivity and stores them in its fields: title bar parts,
 * avatar, text fields, toggle and buttons, and four flow layouts. The two-argument constructor
 * does every lookup against a given root view. The one-argument form supplies the window's decor
 * view. unbind detaches the binding and nulls each of those fields, and may run only once.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.norrinor.yuemai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserHomeActivity_ViewBinding implements Unbinder {
  private UserHomeActivity target;

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target) {
    // The layout must be set on the activity before this runs, because the lookups search from the
    // window's root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target, View source) {
    // The target is stored before any lookup, so if a lookup throws partway, the fields assigned
    // before it stay set and those after it stay untouched.
    this.target = target;

    // A view that is missing or of the wrong class makes this throw IllegalStateException with the
    // quoted field name in the message, so a mismatch between layout and fields fails here at bind
    // time.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.user_back, "field 'backLayout'", RelativeLayout.class);
    target.titleNickTv = Utils.findRequiredViewAsType(source, R.id.user_title_nick_tv, "field 'titleNickTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.user_title, "field 'titleLayout'", RelativeLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'headIv'", CircleImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.user_nick_tv, "field 'nickTv'", TextView.class);
    target.likeTb = Utils.findRequiredViewAsType(source, R.id.user_like_tb, "field 'likeTb'", ToggleButton.class);
    target.imBt = Utils.findRequiredViewAsType(source, R.id.user_im_bt, "field 'imBt'", ImageButton.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.user_sex_iv, "field 'sexIv'", ImageView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.user_sign_tv, "field 'signTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.user_city_tv, "field 'cityTv'", TextView.class);
    // These four fields share the flow-layout type, and each is checked against that class on its
    // own id.
    target.professionLayout = Utils.findRequiredViewAsType(source, R.id.user_profession, "field 'professionLayout'", AutoFlowLayout.class);
    target.interestLayout = Utils.findRequiredViewAsType(source, R.id.user_interest, "field 'interestLayout'", AutoFlowLayout.class);
    target.soundLayout = Utils.findRequiredViewAsType(source, R.id.user_sound, "field 'soundLayout'", AutoFlowLayout.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.user_language, "field 'language'", AutoFlowLayout.class);
    target.likeCountTv = Utils.findRequiredViewAsType(source, R.id.user_like_count_tv, "field 'likeCountTv'", TextView.class);
    target.giftCountTv = Utils.findRequiredViewAsType(source, R.id.user_gift_count_tv, "field 'giftCountTv'", TextView.class);
    target.titleIV = Utils.findRequiredViewAsType(source, R.id.user_title_iv, "field 'titleIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the fields is what makes a second call hit the "already
    // cleared" exception.
    UserHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to these views, so its code must not touch them
    // once unbind has run.
    target.backLayout = null;
    target.titleNickTv = null;
    target.titleLayout = null;
    target.headIv = null;
    target.nickTv = null;
    target.likeTb = null;
    target.imBt = null;
    target.sexIv = null;
    target.signTv = null;
    target.cityTv = null;
    target.professionLayout = null;
    target.interestLayout = null;
    target.soundLayout = null;
    target.language = null;
    target.likeCountTv = null;
    target.giftCountTv = null;
    target.titleIV = null;
  }
}
