/*
 * Binds five views of GalleryDetailActivity to its fields: a recycler view, the back and next
 * layouts, a check box and the next label. The constructor resolves them by id under a root view,
 * and unbind sets them to null. The shared target field ties the two together and makes unbind
 * valid only once per binding.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class GalleryDetailActivity_ViewBinding implements Unbinder {
  private GalleryDetailActivity target;

  @UiThread
  public GalleryDetailActivity_ViewBinding(GalleryDetailActivity target) {
    // The decor view is the lookup root here, so call this only after the activity's layout has
    // been inflated into its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryDetailActivity_ViewBinding(GalleryDetailActivity target, View source) {
    this.target = target;

    // The lookups stop at the first id that is missing or has the wrong view type; fields bound
    // before that point remain assigned.
    target.vpRecyclerView = Utils.findRequiredViewAsType(source, R.id.gallery_detail_rv, "field 'vpRecyclerView'", RecyclerView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.gallery_detail_back, "field 'backLayout'", RelativeLayout.class);
    // The field name nextLayou is used as declared, both here and in the error text.
    target.nextLayou = Utils.findRequiredViewAsType(source, R.id.gallery_detail_next, "field 'nextLayou'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.gallery_detail_box, "field 'checkBox'", CheckBox.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.gallery_detail_next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw instead of clearing the
    // fields twice.
    this.target = null;

    target.vpRecyclerView = null;
    target.backLayout = null;
    target.nextLayou = null;
    target.checkBox = null;
    target.nextTv = null;
  }
}
