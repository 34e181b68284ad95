/*
 * Binds four views of the second audio upload screen into an UploadAudioActivity2 by id and nulls
 * them again in unbind, which works only once.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class UploadAudioActivity2_ViewBinding implements Unbinder {
  private UploadAudioActivity2 target;

  /**
   * Searches the window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public UploadAudioActivity2_ViewBinding(UploadAudioActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadAudioActivity2_ViewBinding(UploadAudioActivity2 target, View source) {
    this.target = target;

    // Both the back and next ids resolve to RelativeLayout; a missing id or a view of another type
    // throws, naming the quoted field.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.upload_audio2_back, "field 'backLayout'", RelativeLayout.class);
    target.releaseLayout = Utils.findRequiredViewAsType(source, R.id.upload_audio2_next, "field 'releaseLayout'", RelativeLayout.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.upload_audio2_cover, "field 'coverIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.upload_audio2_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadAudioActivity2 target = this.target;
    // A repeat unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.releaseLayout = null;
    target.coverIv = null;
    target.recyclerView = null;
  }
}
