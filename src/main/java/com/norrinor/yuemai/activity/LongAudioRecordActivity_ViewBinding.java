/*
 * Binds the views of LongAudioRecordActivity's layout to that activity's fields and clears them
 * again on request. The two-argument constructor does the work, resolving eleven required ids
 * under a given root view; the one-argument form supplies the window's decor view as that root.
 * unbind() checks the stored activity, drops it, then nulls the same eleven fields, so it cannot
 * be called twice.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class LongAudioRecordActivity_ViewBinding implements Unbinder {
  private LongAudioRecordActivity target;

  @UiThread
  public LongAudioRecordActivity_ViewBinding(LongAudioRecordActivity target) {
    // Only valid after the activity's content view is in place, since every id is searched for
    // under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongAudioRecordActivity_ViewBinding(LongAudioRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent or holds a view of another
    // type; the field label is used in that message.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.long_audio_record_back, "field 'backLayout'", RelativeLayout.class);
    target.nextLayout = Utils.findRequiredViewAsType(source, R.id.long_audio_record_next, "field 'nextLayout'", RelativeLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.long_audio_record_tv, "field 'contentTv'", TextView.class);
    target.recordAnim = Utils.findRequiredViewAsType(source, R.id.long_audio_record_anim, "field 'recordAnim'", ImageView.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.long_audio_record_time, "field 'recordTime'", TextView.class);
    target.recordDesc = Utils.findRequiredViewAsType(source, R.id.long_audio_record_desc, "field 'recordDesc'", TextView.class);
    target.recordBt = Utils.findRequiredViewAsType(source, R.id.long_audio_record_bt, "field 'recordBt'", Button.class);
    target.playGroup = Utils.findRequiredViewAsType(source, R.id.long_audio_record_playGroup, "field 'playGroup'", RelativeLayout.class);
    // playTb must be a ToggleButton in the layout, while recordBt above is a plain Button.
    target.playTb = Utils.findRequiredViewAsType(source, R.id.long_audio_record_bt_playTb, "field 'playTb'", ToggleButton.class);
    target.countTimer = Utils.findRequiredViewAsType(source, R.id.long_audio_record_CountTimer, "field 'countTimer'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.long_audio_record_main, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongAudioRecordActivity target = this.target;
    // Guards against a second unbind(): target is already null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.nextLayout = null;
    target.contentTv = null;
    target.recordAnim = null;
    target.recordTime = null;
    target.recordDesc = null;
    target.recordBt = null;
    target.playGroup = null;
    target.playTb = null;
    target.countTimer = null;
    target.mainLayout = null;
  }
}
