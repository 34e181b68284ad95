/*
 * Connects the six views of the short audio screen to fields of ShortAudioActivity: back and share
 * rows, a title, a comment list, a comment input and a send button. Construction finds each view
 * under the given root, and unbind clears them. Neither method adds listeners or data; the binding
 * only assigns references.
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

public class ShortAudioActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses the null to refuse a second call.
   */
  private ShortAudioActivity target;

  @UiThread
  public ShortAudioActivity_ViewBinding(ShortAudioActivity target) {
    // The decor view makes the search cover the whole window, so it works with any layout the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortAudioActivity_ViewBinding(ShortAudioActivity target, View source) {
    this.target = target;

    target.backLayout = Utils.findRequiredViewAsType(source, R.id.short_audio_back, "field 'backLayout'", RelativeLayout.class);
    // The comment input is an EditText and the send control a Button. Reading the input and
    // handling the send button are not done here.
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.short_audio_comment_et, "field 'commentEt'", EditText.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.short_audio_share, "field 'shareLayout'", RelativeLayout.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.short_audio_rv, "field 'commentRv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.short_audio_title_tv, "field 'titleTv'", TextView.class);
    target.sendCommentBt = Utils.findRequiredViewAsType(source, R.id.short_audio_send, "field 'sendCommentBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference so that the fields can be cleared after target is set to null.
    ShortAudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets the six fields assigned in the constructor.
    target.backLayout = null;
    target.commentEt = null;
    target.shareLayout = null;
    target.commentRv = null;
    target.titleTv = null;
    target.sendCommentBt = null;
  }
}
