/*
 * Binds seven views of the opus upload screen into an UploadOpusActivity and clears them once in
 * unbind.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class UploadOpusActivity_ViewBinding implements Unbinder {
  private UploadOpusActivity target;

  /**
   * Uses the decor view, so the content view must be set first.
   */
  @UiThread
  public UploadOpusActivity_ViewBinding(UploadOpusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadOpusActivity_ViewBinding(UploadOpusActivity target, View source) {
    this.target = target;

    // Despite their names, backLayout and releaseLayout are looked up as TextView, and delLayout
    // as ImageView. The activity fields and the layout elements must match those types, or a
    // lookup or an assignment fails.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.upload_opus_back, "field 'backLayout'", TextView.class);
    target.releaseLayout = Utils.findRequiredViewAsType(source, R.id.upload_opus_release, "field 'releaseLayout'", TextView.class);
    // contentTv is cast to EditText, so the layout element must be an EditText or a subclass of
    // it.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.upload_opus_content, "field 'contentTv'", EditText.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.upload_opus_play_icon, "field 'playIcon'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.upload_opus_time, "field 'timeTv'", TextView.class);
    target.delLayout = Utils.findRequiredViewAsType(source, R.id.upload_opus_video_del, "field 'delLayout'", ImageView.class);
    target.opusCover = Utils.findRequiredViewAsType(source, R.id.upload_opus_cover, "field 'opusCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadOpusActivity target = this.target;
    // Once the binding is unbound, any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every bound field is null.
    target.backLayout = null;
    target.releaseLayout = null;
    target.contentTv = null;
    target.playIcon = null;
    target.timeTv = null;
    target.delLayout = null;
    target.opusCover = null;
  }
}
