/*
 * Connects the recording screen's twelve views to fields of RecordingActivity, including a
 * WaveLineView from an outside widget library, and clears them again on unbind. The constructor
 * order is the same as in the other bindings: the one-argument form delegates to the two-argument
 * form using the decor view, and each lookup must succeed. unbind throws on a second call.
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

import jaygoo.widget.wlv.WaveLineView;

public class RecordingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it back to null.
   */
  private RecordingActivity target;

  @UiThread
  public RecordingActivity_ViewBinding(RecordingActivity target) {
    // Requires the activity's content view to exist already, because the decor view is the root of
    // every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordingActivity_ViewBinding(RecordingActivity target, View source) {
    this.target = target;

    // backLayout and nextLayout are bound as RelativeLayout, so the layout must use that class or
    // a subclass for these ids.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.recording_back, "field 'backLayout'", RelativeLayout.class);
    target.nextLayout = Utils.findRequiredViewAsType(source, R.id.recording_next, "field 'nextLayout'", RelativeLayout.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.recording_next_tv, "field 'nextTv'", TextView.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.recording_time, "field 'recordTime'", TextView.class);
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.recording_state_prompt, "field 'promptTv'", TextView.class);
    target.waveLineView = Utils.findRequiredViewAsType(source, R.id.recording_waveLineView, "field 'waveLineView'", WaveLineView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.recording_start_tv, "field 'startTv'", TextView.class);
    target.delBt = Utils.findRequiredViewAsType(source, R.id.recording_del_bt, "field 'delBt'", Button.class);
    target.playBt = Utils.findRequiredViewAsType(source, R.id.recording_play_bt, "field 'playBt'", Button.class);
    // startBt is checked as a ToggleButton, while delBt and playBt above are plain Buttons. If a
    // view's class changes in the layout, the class passed here must change with it, or the lookup
    // throws.
    target.startBt = Utils.findRequiredViewAsType(source, R.id.recording_start_bt, "field 'startBt'", ToggleButton.class);
    target.micIv = Utils.findRequiredViewAsType(source, R.id.recording_mic_iv, "field 'micIv'", ImageView.class);
    target.bottomLayou = Utils.findRequiredViewAsType(source, R.id.recording_bottom_layout, "field 'bottomLayou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingActivity target = this.target;
    // Guards against unbinding twice: the first call clears target, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so a field added there needs a
    // matching null here to avoid holding a stale view.
    target.backLayout = null;
    target.nextLayout = null;
    target.nextTv = null;
    target.recordTime = null;
    target.promptTv = null;
    target.waveLineView = null;
    target.startTv = null;
    target.delBt = null;
    target.playBt = null;
    target.startBt = null;
    target.micIv = null;
    target.bottomLayou = null;
  }
}
