/*
 * Binds OpusActivity's back layout, release view, RecyclerView and SwipeRefreshLayout to the
 * activity's fields and nulls them again in unbind().
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class OpusActivity_ViewBinding implements Unbinder {
  private OpusActivity target;

  @UiThread
  public OpusActivity_ViewBinding(OpusActivity target) {
    // Searches the window's decor view, so the layout must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpusActivity_ViewBinding(OpusActivity target, View source) {
    this.target = target;

    target.backLayout = Utils.findRequiredViewAsType(source, R.id.opus_activity_back, "field 'backLayout'", RelativeLayout.class);
    // releaseLayout is cast to TextView, so the view with this id must be a TextView or a subclass
    // of it.
    target.releaseLayout = Utils.findRequiredViewAsType(source, R.id.opus_activity_release, "field 'releaseLayout'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.opus_activity_rv, "field 'recyclerView'", RecyclerView.class);
    // Throws IllegalStateException if the refresh container is missing or of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.opus_activity_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpusActivity target = this.target;
    // A repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.releaseLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
