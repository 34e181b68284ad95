/*
 * Looks up six views of a VideoDetailActivity by id and assigns them to its fields: back and share
 * areas, comment input, comment list, title text and send button. unbind nulls those fields and
 * guards against a second call. The one-argument constructor searches the window's root view.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The activity's content view must already be set for the lookups below to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException, quoting the field, when the id is absent or the view
    // has another type.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.video_detail_back, "field 'backLayout'", RelativeLayout.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.video_detail_comment_et, "field 'commentEt'", EditText.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.video_detail_share, "field 'shareLayout'", RelativeLayout.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.video_detail_rv, "field 'commentRv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.video_detail_title_tv, "field 'titleTv'", TextView.class);
    target.sendCommentBt = Utils.findRequiredViewAsType(source, R.id.video_detail_send, "field 'sendCommentBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the member be nulled first, so any later unbind call throws.
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.commentEt = null;
    target.shareLayout = null;
    target.commentRv = null;
    target.titleTv = null;
    target.sendCommentBt = null;
  }
}
