/*
 * Binds fifteen views of AudioChatActivity to its fields and clears them on unbind. The
 * constructor without a root searches the window's decor view, so the content view must be set
 * beforehand. Every lookup is required, so a missing id or a view of another class stops
 * construction with an exception. Unbind then nulls each field and the stored target, and throws
 * if called a second time.
 */
package com.norrinor.yuemai.yunxin;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class AudioChatActivity_ViewBinding implements Unbinder {
  private AudioChatActivity target;

  @UiThread
  public AudioChatActivity_ViewBinding(AudioChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioChatActivity_ViewBinding(AudioChatActivity target, View source) {
    this.target = target;

    // The first five lookups cover the user header: background image, circular avatar, name, city
    // and follow icon.
    target.chatBgView = Utils.findRequiredViewAsType(source, R.id.audiochat_bg, "field 'chatBgView'", ImageView.class);
    // CircleImageView comes from the circleimageview library, so the layout element must be of
    // that class for the typed lookup to pass.
    target.headView = Utils.findRequiredViewAsType(source, R.id.audiochat_user_head, "field 'headView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.audiochat_user_name, "field 'nameView'", TextView.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.audiochat_user_city, "field 'cityView'", TextView.class);
    target.followView = Utils.findRequiredViewAsType(source, R.id.audiochat_user_follow, "field 'followView'", ImageView.class);
    // Two ToggleButtons flank the stop-call Button. Their checked state lives in the views
    // themselves, so it is lost once unbind nulls them.
    target.voiceTb = Utils.findRequiredViewAsType(source, R.id.audiochat_voice_bt, "field 'voiceTb'", ToggleButton.class);
    target.stopCallBt = Utils.findRequiredViewAsType(source, R.id.audiochat_stop_call, "field 'stopCallBt'", Button.class);
    target.micTb = Utils.findRequiredViewAsType(source, R.id.audiochat_mic_bt, "field 'micTb'", ToggleButton.class);
    // ptTimeView is a single text view, while the mz entries are three separate lookups: a
    // LinearLayout and two TextViews for time and gold.
    target.ptTimeView = Utils.findRequiredViewAsType(source, R.id.audiochat_call_time, "field 'ptTimeView'", TextView.class);
    target.mzLayout = Utils.findRequiredViewAsType(source, R.id.audiochat_call_mz_layout, "field 'mzLayout'", LinearLayout.class);
    target.mzTimeView = Utils.findRequiredViewAsType(source, R.id.audiochat_call_mz_time, "field 'mzTimeView'", TextView.class);
    target.mzGoldView = Utils.findRequiredViewAsType(source, R.id.audiochat_call_mz_gold, "field 'mzGoldView'", TextView.class);
    // The reline layout and its button are bound separately, so code can hide the layout and
    // handle clicks on the button independently.
    target.relineLayout = Utils.findRequiredViewAsType(source, R.id.audiochat_reline_layout, "field 'relineLayout'", RelativeLayout.class);
    target.relineBt = Utils.findRequiredViewAsType(source, R.id.audiochat_reline_bt, "field 'relineBt'", Button.class);
    // giftLayout holds an ImageView, so anything assigned to it must be an ImageView.
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.audiochat_gift, "field 'giftLayout'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioChatActivity target = this.target;
    // After this check, this.target is nulled before the fields, so any later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatBgView = null;
    target.headView = null;
    target.nameView = null;
    target.cityView = null;
    target.followView = null;
    target.voiceTb = null;
    target.stopCallBt = null;
    target.micTb = null;
    target.ptTimeView = null;
    target.mzLayout = null;
    target.mzTimeView = null;
    target.mzGoldView = null;
    target.relineLayout = null;
    target.relineBt = null;
    target.giftLayout = null;
  }
}
