/*
 * Looks up each view the upload screen needs under a root view, stores it in the matching field of
 * an UploadActivity, and clears those fields on request. The one-argument constructor passes the
 * window's decor view to the two-argument one, which does every lookup in order. unbind reverses
 * the lookups and can run only once per binding. The activity can use the fields only between
 * construction and unbind: before that they are unset, and after it they are null.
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
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;
import com.norrinor.yuemai.customview.ShortAudioAnimation;

import de.hdodenhof.circleimageview.CircleImageView;

public class UploadActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and the null is how a repeat call is
   * detected.
   */
  private UploadActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set; with no layout
   * attached, the first required lookup fails.
   */
  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. If the id is absent
    // or the view has another type, the library throws, and the quoted text names the field in the
    // message. No lookup here is optional, so removing any of these ids from the layout breaks
    // construction.
    target.uploadBack = Utils.findRequiredViewAsType(source, R.id.upload_activity_back, "field 'uploadBack'", RelativeLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.upload_activity_content, "field 'contentEt'", EditText.class);
    target.imgsRv = Utils.findRequiredViewAsType(source, R.id.upload_activity_Imgs_Rv, "field 'imgsRv'", RecyclerView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.upload_activity_num, "field 'numTv'", TextView.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.upload_activity_release, "field 'release'", RelativeLayout.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.upload_activity_release_tv, "field 'releaseTv'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.upload_activity_title_head, "field 'headView'", CircleImageView.class);
    target.uploadType = Utils.findRequiredViewAsType(source, R.id.upload_activity_type_tv, "field 'uploadType'", TextView.class);
    target.typeIcon = Utils.findRequiredViewAsType(source, R.id.upload_activity_type_icon, "field 'typeIcon'", ImageView.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.upload_activity_type_group, "field 'typeGroup'", LinearLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.upload_activity_location_tv, "field 'locationTv'", TextView.class);
    target.locationGroup = Utils.findRequiredViewAsType(source, R.id.upload_activity_location_group, "field 'locationGroup'", LinearLayout.class);
    target.locationClean = Utils.findRequiredViewAsType(source, R.id.upload_activity_location_clean, "field 'locationClean'", ImageView.class);
    target.imgBt = Utils.findRequiredViewAsType(source, R.id.upload_activity_img_bt, "field 'imgBt'", ImageView.class);
    target.audioBt = Utils.findRequiredViewAsType(source, R.id.upload_activity_audio_bt, "field 'audioBt'", ImageView.class);
    target.videoBt = Utils.findRequiredViewAsType(source, R.id.upload_activity_video_bt, "field 'videoBt'", ImageView.class);
    // These voice-play ids are the same ones UploadVolueActivity binds, so this screen's layout
    // must also carry that player block.
    target.playLayout = Utils.findRequiredViewAsType(source, R.id.upload_voice_play_layout, "field 'playLayout'", RelativeLayout.class);
    target.playBt = Utils.findRequiredViewAsType(source, R.id.upload_voice_play_bt, "field 'playBt'", ToggleButton.class);
    target.audioAnimation = Utils.findRequiredViewAsType(source, R.id.upload_voice_play_anim, "field 'audioAnimation'", ShortAudioAnimation.class);
    target.playTime = Utils.findRequiredViewAsType(source, R.id.upload_voice_play_time, "field 'playTime'", TextView.class);
    target.delAudioIv = Utils.findRequiredViewAsType(source, R.id.upload_voice_play_layout_close, "field 'delAudioIv'", ImageView.class);
    // These video item ids match the ones UploadVideoActivity binds, so the same item block must
    // also be present in this layout.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.upload_video_item, "field 'itemIv'", ImageView.class);
    target.cleanIv = Utils.findRequiredViewAsType(source, R.id.upload_video_item_cancel, "field 'cleanIv'", ImageView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.upload_video_duration_tv, "field 'durationTv'", TextView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.upload_video_item_icon, "field 'itemIcon'", ImageView.class);
    target.videoGroup = Utils.findRequiredViewAsType(source, R.id.upload_video_item_group, "field 'videoGroup'", LinearLayout.class);
  }

  /**
   * A subclass that overrides this must call super, so that these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so code that touches them
    // after this point gets a NullPointerException.
    target.uploadBack = null;
    target.contentEt = null;
    target.imgsRv = null;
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
    target.imgBt = null;
    target.audioBt = null;
    target.videoBt = null;
    target.playLayout = null;
    target.playBt = null;
    target.audioAnimation = null;
    target.playTime = null;
    target.delAudioIv = null;
    target.itemIv = null;
    target.cleanIv = null;
    target.durationTv = null;
    target.itemIcon = null;
    target.videoGroup = null;
  }
}
