/*
 * Finds the views of the audio upload screen under a root view and assigns them to an
 * UploadAudioActivity, then clears them in unbind. The one-argument constructor uses the window's
 * decor view as the root and hands off to the two-argument one. unbind can be called just once,
 * after which all twelve fields are null.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class UploadAudioActivity_ViewBinding implements Unbinder {
  private UploadAudioActivity target;

  /**
   * Requires setContentView to have run, since the lookups search the decor view.
   */
  @UiThread
  public UploadAudioActivity_ViewBinding(UploadAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadAudioActivity_ViewBinding(UploadAudioActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom, and the first missing or mistyped id throws, leaving the later
    // fields unassigned.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.upload_audio_back, "field 'backLayout'", RelativeLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.upload_audio_content, "field 'contentEt'", EditText.class);
    target.nextLayout = Utils.findRequiredViewAsType(source, R.id.upload_audio_next, "field 'nextLayout'", RelativeLayout.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.upload_audio_num, "field 'textNum'", TextView.class);
    target.playBt = Utils.findRequiredViewAsType(source, R.id.upload_audio_play_bt, "field 'playBt'", ToggleButton.class);
    target.playGroup = Utils.findRequiredViewAsType(source, R.id.upload_audio_play_group, "field 'playGroup'", LinearLayout.class);
    target.playTime = Utils.findRequiredViewAsType(source, R.id.upload_audio_play_time, "field 'playTime'", TextView.class);
    target.playTv = Utils.findRequiredViewAsType(source, R.id.upload_audio_play_tv, "field 'playTv'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.upload_audio_play_seekbar, "field 'seekBar'", SeekBar.class);
    // startLayout and stopLayout have different types, RelativeLayout and LinearLayout, so the
    // activity's fields must be declared to match or the assignments will not compile.
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.upload_audio_start, "field 'startLayout'", RelativeLayout.class);
    target.stopLayout = Utils.findRequiredViewAsType(source, R.id.upload_audio_stop, "field 'stopLayout'", LinearLayout.class);
    target.stopTime = Utils.findRequiredViewAsType(source, R.id.upload_audio_stop_time, "field 'stopTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadAudioActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null and any later use of them throws
    // NullPointerException.
    target.backLayout = null;
    target.contentEt = null;
    target.nextLayout = null;
    target.textNum = null;
    target.playBt = null;
    target.playGroup = null;
    target.playTime = null;
    target.playTv = null;
    target.seekBar = null;
    target.startLayout = null;
    target.stopLayout = null;
    target.stopTime = null;
  }
}
