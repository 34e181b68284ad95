/*
 * Looks up six views of WebSetUserinfoActivity by id and stores them on the activity: a back
 * control, a title, a web view, a page progress bar, a save text view and an upload progress bar.
 * Unbind nulls all six and the target. Unbind must follow construction exactly once, because a
 * repeat throws. The single-argument constructor searches the window's decor view.
 */
package com.norrinor.yuemai.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class WebSetUserinfoActivity_ViewBinding implements Unbinder {
  private WebSetUserinfoActivity target;

  @UiThread
  public WebSetUserinfoActivity_ViewBinding(WebSetUserinfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebSetUserinfoActivity_ViewBinding(WebSetUserinfoActivity target, View source) {
    this.target = target;

    target.webBack = Utils.findRequiredViewAsType(source, R.id.web_activity_back, "field 'webBack'", RelativeLayout.class);
    target.webTitleTv = Utils.findRequiredViewAsType(source, R.id.web_activity_title, "field 'webTitleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
    // saveLayout holds a TextView, so anything assigned to it or cast from it must be a TextView.
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.web_activity_save, "field 'saveLayout'", TextView.class);
    // The upload bar uses its own id, separate from progressBar1, so the two bars are shown and
    // updated independently.
    target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.web_activity_upload_progress, "field 'uploadProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebSetUserinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the fields below are nulled at most once.
    this.target = null;

    target.webBack = null;
    target.webTitleTv = null;
    target.webView = null;
    target.progressBar = null;
    target.saveLayout = null;
    target.uploadProgress = null;
  }
}
