/*
 * Finds the seventeen views of the voice upload screen, including a short-audio player block,
 * under a root view and assigns them to an UploadVolueActivity; unbind sets them back to null.
 * Both constructors end in the two-argument one, which does the lookups in order and stops at the
 * first failure. The binding is one-shot: after unbind the activity must not touch these fields,
 * and a second unbind throws.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;
import com.norrinor.yuemai.customview.ShortAudioAnimation;

import de.hdodenhof.circleimageview.CircleImageView;

public class UploadVolueActivity_ViewBinding implements Unbinder {
  private UploadVolueActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must be set before this is
   * constructed.
   */
  @UiThread
  public UploadVolueActivity_ViewBinding(UploadVolueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadVolueActivity_ViewBinding(UploadVolueActivity target, View source) {
    this.target = target;

    // Every lookup is required: an absent id or a view of another class throws, and the quoted
    // text names the field in the message.
    target.uploadBack = Utils.findRequiredViewAsType(source, R.id.upload_voice_back, "field 'uploadBack'", RelativeLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.upload_voice_content, "field 'contentEt'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.upload_voice_num, "field 'numTv'", TextView.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.upload_voice_release, "field 'release'", RelativeLayout.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.upload_voice_release_tv, "field 'releaseTv'", TextView.class);
    // headView must be a CircleImageView in the layout, not just an ImageView, for the cast to
    // succeed.
    target.headView = Utils.findRequiredViewAsType(source, R.id.upload_voice_title_head, "field 'headView'", CircleImageView.class);
    target.uploadType = Utils.findRequiredViewAsType(source, R.id.upload_voice_type_tv, "field 'uploadType'", TextView.class);
    target.typeIcon = Utils.findRequiredViewAsType(source, R.id.upload_voice_type_icon, "field 'typeIcon'", ImageView.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.upload_voice_type_group, "field 'typeGroup'", LinearLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.upload_voice_location_tv, "field 'locationTv'", TextView.class);
    target.locationGroup = Utils.findRequiredViewAsType(source, R.id.upload_voice_location_group, "field 'locationGroup'", LinearLayout.class);
    target.locationClean = Utils.findRequiredViewAsType(source, R.id.upload_voice_location_clean, "field 'locationClean'", ImageView.class);
    // These play ids are the same as in UploadActivity's binding, which expects the same player
    // views.
    target.playLayout = Utils.findRequiredViewAsType(source, R.id.upload_voice_play_layout, "field 'playLayout'", RelativeLayout.class);
    target.playBt = Utils.findRequiredViewAsType(source, R.id.upload_voice_play_bt, "field 'playBt'", ToggleButton.class);
    // audioAnimation is cast to the app's ShortAudioAnimation view, so the layout element must be
    // that class or a subclass of it.
    target.audioAnimation = Utils.findRequiredViewAsType(source, R.id.upload_voice_play_anim, "field 'audioAnimation'", ShortAudioAnimation.class);
    target.playTime = Utils.findRequiredViewAsType(source, R.id.upload_voice_play_time, "field 'playTime'", TextView.class);
    target.delAudioIv = Utils.findRequiredViewAsType(source, R.id.upload_voice_play_layout_close, "field 'delAudioIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVolueActivity target = this.target;
    // Throws on a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null the activity no longer holds the views, and any later access to
    // them throws NullPointerException.
    target.uploadBack = null;
    target.contentEt = null;
    target.numTv = null;
    target.release = null;
    target.releaseTv = null;
    target.headView = null;
    target.uploadType = null;
    target.typeIcon = null;
    target.typeGroup = null;
    target.locationTv = null;
    target.locationGroup = null;
    target.locationClean = null;
    target.playLayout = null;
    target.playBt = null;
    target.audioAnimation = null;
    target.playTime = null;
    target.delAudioIv = null;
  }
}
