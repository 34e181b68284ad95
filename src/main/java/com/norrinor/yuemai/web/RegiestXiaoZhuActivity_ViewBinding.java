/*
 * Connects five views in the activity's inflated layout to the activity's fields, then releases
 * them. The one-argument constructor uses the window's decor view as the search root and delegates
 * to the two-argument one, which looks up each view by id and stores it on the target. Unbind
 * clears those same fields and the stored target, so it succeeds only once per binding.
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

public class RegiestXiaoZhuActivity_ViewBinding implements Unbinder {
  private RegiestXiaoZhuActivity target;

  @UiThread
  public RegiestXiaoZhuActivity_ViewBinding(RegiestXiaoZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegiestXiaoZhuActivity_ViewBinding(RegiestXiaoZhuActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // so the layout must keep all five ids with these view types.
    target.webBack = Utils.findRequiredViewAsType(source, R.id.web_activity_back, "field 'webBack'", RelativeLayout.class);
    target.webTitleTv = Utils.findRequiredViewAsType(source, R.id.web_activity_title, "field 'webTitleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
    target.audioProgress = Utils.findRequiredViewAsType(source, R.id.web_activity_audio_progress, "field 'audioProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegiestXiaoZhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webBack = null;
    target.webTitleTv = null;
    target.webView = null;
    target.progressBar = null;
    target.audioProgress = null;
  }
}
