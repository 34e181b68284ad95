/*
 * Binds WebFollowActivity's back control, title, web view and two progress bars from its layout,
 * and clears them on unbind. The two constructors differ only in the root they search. When none
 * is given, the decor view is used. After unbind the binding holds no activity, and a second call
 * throws.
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

public class WebFollowActivity_ViewBinding implements Unbinder {
  private WebFollowActivity target;

  @UiThread
  public WebFollowActivity_ViewBinding(WebFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebFollowActivity_ViewBinding(WebFollowActivity target, View source) {
    this.target = target;

    // These five ids are the same ones the other web activity bindings look up, so the layouts
    // involved must each provide all of them.
    target.webBack = Utils.findRequiredViewAsType(source, R.id.web_activity_back, "field 'webBack'", RelativeLayout.class);
    target.webTitleTv = Utils.findRequiredViewAsType(source, R.id.web_activity_title, "field 'webTitleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
    target.audioProgress = Utils.findRequiredViewAsType(source, R.id.web_activity_audio_progress, "field 'audioProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFollowActivity target = this.target;
    // The null check is the only guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbind runs.
    target.webBack = null;
    target.webTitleTv = null;
    target.webView = null;
    target.progressBar = null;
    target.audioProgress = null;
  }
}
