/*
 * Binds nine views of DynamicDetailActivity's layout to its fields and later clears them. The
 * constructor finds each view by resource id under a root view, checks its widget type and assigns
 * it to the matching activity field. unbind sets the same nine fields back to null. The stored
 * target links the two steps, so a constructor must run first, and unbind succeeds only once per
 * binding.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It becomes null once unbind runs, which is how a
   * second unbind call is detected.
   */
  private DynamicDetailActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when source has no view with that id or the view is not of the given
    // class; the quoted text names the field in that error.
    target.dynamicBack = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_back, "field 'dynamicBack'", RelativeLayout.class);
    target.titleGroup = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_title, "field 'titleGroup'", RelativeLayout.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_comment_et, "field 'commentEt'", EditText.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_share, "field 'shareLayout'", RelativeLayout.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.story_detail_share_icon, "field 'shareIcon'", ImageView.class);
    // Lookups run in order, so if one throws, the fields assigned before it stay set and the later
    // ones stay unassigned.
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_comment_rv, "field 'commentRv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dynamic_title_tv, "field 'titleTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_back_iv, "field 'backIv'", ImageView.class);
    target.sendCommentBt = Utils.findRequiredViewAsType(source, R.id.dyanmic_detail_send, "field 'sendCommentBt'", Button.class);
  }

  /**
   * Subclasses that override this must call super so these fields are released as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at the null check
    // instead of running again.
    this.target = null;

    target.dynamicBack = null;
    target.titleGroup = null;
    target.commentEt = null;
    target.shareLayout = null;
    target.shareIcon = null;
    target.commentRv = null;
    target.titleTv = null;
    target.backIv = null;
    target.sendCommentBt = null;
  }
}
