/*
 * Attaches the eleven views of the long-audio upload screen to an UploadLongAudioActivity by id
 * and detaches them in unbind. Construction always goes through the two-argument constructor, with
 * either a caller's root or the window's decor view. unbind nulls the back-reference before the
 * fields, so it cannot run twice.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class UploadLongAudioActivity_ViewBinding implements Unbinder {
  private UploadLongAudioActivity target;

  /**
   * The layout must already be installed in the window, or the first required id lookup throws.
   */
  @UiThread
  public UploadLongAudioActivity_ViewBinding(UploadLongAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadLongAudioActivity_ViewBinding(UploadLongAudioActivity target, View source) {
    this.target = target;

    // Each call throws if its id is absent or the view is not of the stated class; the message
    // carries the quoted field text, which tells which field failed.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.upload_long_audio_back, "field 'backLayout'", RelativeLayout.class);
    target.releaseLayout = Utils.findRequiredViewAsType(source, R.id.upload_long_audio_release, "field 'releaseLayout'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.upload_long_audio_content, "field 'editText'", EditText.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.upload_long_audio_num, "field 'txtNum'", TextView.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.upload_long_audio_recording, "field 'recordLayout'", LinearLayout.class);
    target.playTb = Utils.findRequiredViewAsType(source, R.id.upload_long_audio_playTb, "field 'playTb'", ToggleButton.class);
    target.playStateTv = Utils.findRequiredViewAsType(source, R.id.upload_long_audio_playState, "field 'playStateTv'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.upload_long_audio_seekBar, "field 'seekBar'", SeekBar.class);
    target.playGroup = Utils.findRequiredViewAsType(source, R.id.upload_long_audio_playGroup, "field 'playGroup'", LinearLayout.class);
    // closePlayGroup is bound as an ImageView, not as a group, so its activity field must accept
    // an ImageView.
    target.closePlayGroup = Utils.findRequiredViewAsType(source, R.id.upload_long_audio_closePlayGroup, "field 'closePlayGroup'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.upload_long_audio_label_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadLongAudioActivity target = this.target;
    // Throws IllegalStateException on any call after the first, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no references into the released view tree.
    target.backLayout = null;
    target.releaseLayout = null;
    target.editText = null;
    target.txtNum = null;
    target.recordLayout = null;
    target.playTb = null;
    target.playStateTv = null;
    target.seekBar = null;
    target.playGroup = null;
    target.closePlayGroup = null;
    target.recyclerView = null;
  }
}
