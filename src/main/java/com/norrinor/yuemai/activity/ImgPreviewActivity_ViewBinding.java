/*
 * Attaches ImgPreviewActivity's recycler view, text view and save button to its fields by resource
 * id, and detaches them in unbind. The binding keeps the activity in target so unbind can reach
 * its fields. A second unbind call throws.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class ImgPreviewActivity_ViewBinding implements Unbinder {
  private ImgPreviewActivity target;

  @UiThread
  public ImgPreviewActivity_ViewBinding(ImgPreviewActivity target) {
    // Delegates with the decor view, which holds the layout's views only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgPreviewActivity_ViewBinding(ImgPreviewActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is absent under source or the view
    // has another type; later lookups then do not run.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.img_preview_rv, "field 'recyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.img_preview_tv, "field 'textView'", TextView.class);
    target.saveBt = Utils.findRequiredViewAsType(source, R.id.img_preview_save, "field 'saveBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding single-use, so a repeated unbind fails at the null
    // check.
    this.target = null;

    target.recyclerView = null;
    target.textView = null;
    target.saveBt = null;
  }
}
