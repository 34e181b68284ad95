/*
 * Looks up the fifteen views of the video upload screen under a root and stores them on an
 * UploadVideoActivity; unbind later sets each of those fields to null. The one-argument
 * constructor passes the window's decor view to the two-argument one, so both paths run the same
 * ordered lookups. The fields are set only between construction and the first unbind, and a second
 * unbind throws.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class UploadVideoActivity_ViewBinding implements Unbinder {
  private UploadVideoActivity target;

  /**
   * setContentView must come first, since the decor view is where every id is searched.
   */
  @UiThread
  public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadVideoActivity_ViewBinding(UploadVideoActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws from inside this constructor and names the
    // quoted field; the views bound before it stay assigned.
    target.uploadBack = Utils.findRequiredViewAsType(source, R.id.upload_video_back, "field 'uploadBack'", RelativeLayout.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.upload_video_release, "field 'release'", RelativeLayout.class);
    // headView is taken as a plain ImageView here, whereas UploadActivity and UploadVolueActivity
    // bind it as CircleImageView. Either works in this layout, since CircleImageView extends
    // ImageView.
    target.headView = Utils.findRequiredViewAsType(source, R.id.upload_video_title_head, "field 'headView'", ImageView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.upload_video_content, "field 'contentEt'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.upload_video_num, "field 'numTv'", TextView.class);
    target.locationLayou = Utils.findRequiredViewAsType(source, R.id.upload_video_location_group, "field 'locationLayou'", LinearLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.upload_video_location_tv, "field 'locationTv'", TextView.class);
    target.uploadType = Utils.findRequiredViewAsType(source, R.id.upload_video_type_tv, "field 'uploadType'", TextView.class);
    target.typeIcon = Utils.findRequiredViewAsType(source, R.id.upload_video_type_icon, "field 'typeIcon'", ImageView.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.upload_video_type_group, "field 'typeGroup'", LinearLayout.class);
    // The upload_video_item ids are shared with UploadActivity's binding, so both layouts carry
    // this item block.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.upload_video_item, "field 'itemIv'", ImageView.class);
    target.cleanIv = Utils.findRequiredViewAsType(source, R.id.upload_video_item_cancel, "field 'cleanIv'", ImageView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.upload_video_duration_tv, "field 'durationTv'", TextView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.upload_video_item_icon, "field 'itemIcon'", ImageView.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.upload_video_release_tv, "field 'releaseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVideoActivity target = this.target;
    // Detects a repeat unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadBack = null;
    target.release = null;
    target.headView = null;
    target.contentEt = null;
    target.numTv = null;
    target.locationLayou = null;
    target.locationTv = null;
    target.uploadType = null;
    target.typeIcon = null;
    target.typeGroup = null;
    target.itemIv = null;
    target.cleanIv = null;
    target.durationTv = null;
    target.itemIcon = null;
    target.releaseTv = null;
  }
}
