/*
 * Looks up the RecyclerView and close image of NewPlayOpusActivity's layout and stores them in the
 * activity, then clears both fields when unbind() is called.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class NewPlayOpusActivity_ViewBinding implements Unbinder {
  private NewPlayOpusActivity target;

  @UiThread
  public NewPlayOpusActivity_ViewBinding(NewPlayOpusActivity target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPlayOpusActivity_ViewBinding(NewPlayOpusActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_play_opus_recycler, "field 'recyclerView'", RecyclerView.class);
    // closeLayout is bound as an ImageView, so the view at this id must be one.
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.new_play_opus_close, "field 'closeLayout'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlayOpusActivity target = this.target;
    // unbind() works once; later calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.closeLayout = null;
  }
}
