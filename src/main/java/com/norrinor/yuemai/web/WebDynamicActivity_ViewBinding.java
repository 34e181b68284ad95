/*
 * Assigns WebDynamicActivity's five view fields by id lookup under a root view, and nulls them
 * again on unbind. With no root argument the window's decor view is searched, so the content view
 * must already be set when this binding is constructed. Otherwise the first lookup fails.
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

public class WebDynamicActivity_ViewBinding implements Unbinder {
  private WebDynamicActivity target;

  @UiThread
  public WebDynamicActivity_ViewBinding(WebDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDynamicActivity_ViewBinding(WebDynamicActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when a lookup fails.
    target.webBack = Utils.findRequiredViewAsType(source, R.id.web_activity_back, "field 'webBack'", RelativeLayout.class);
    target.webTitleTv = Utils.findRequiredViewAsType(source, R.id.web_activity_title, "field 'webTitleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
    target.audioProgress = Utils.findRequiredViewAsType(source, R.id.web_activity_audio_progress, "field 'audioProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the member before clearing fields makes a second
    // unbind reach the exception instead of running the clearing again.
    WebDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webBack = null;
    target.webTitleTv = null;
    target.webView = null;
    target.progressBar = null;
    target.audioProgress = null;
  }
}
