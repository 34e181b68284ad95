/*
 * Binds three views of NewAlbumActivity's layout (a back layout, a RecyclerView and a save button)
 * to the activity's fields, and unbind() nulls them once.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class NewAlbumActivity_ViewBinding implements Unbinder {
  private NewAlbumActivity target;

  @UiThread
  public NewAlbumActivity_ViewBinding(NewAlbumActivity target) {
    // Needs the content view already set, since lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAlbumActivity_ViewBinding(NewAlbumActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if this id is missing or is not a RelativeLayout.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.new_album_back, "field 'backLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_album_rv, "field 'recyclerView'", RecyclerView.class);
    target.saveBt = Utils.findRequiredViewAsType(source, R.id.new_album_save_bt, "field 'saveBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAlbumActivity target = this.target;
    // Throws on a repeated call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.recyclerView = null;
    target.saveBt = null;
  }
}
