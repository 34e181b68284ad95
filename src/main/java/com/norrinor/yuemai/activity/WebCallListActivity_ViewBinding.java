/*
 * Binds three views of a WebCallListActivity (back area, web view and title text) by id, and nulls
 * them on unbind. The one-argument constructor searches the window's decor view.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class WebCallListActivity_ViewBinding implements Unbinder {
  private WebCallListActivity target;

  @UiThread
  public WebCallListActivity_ViewBinding(WebCallListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebCallListActivity_ViewBinding(WebCallListActivity target, View source) {
    this.target = target;

    // These ids also appear in other web-screen bindings; each lookup searches only the source
    // tree passed in, so the same id in several layouts does not clash.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.member_activity_back, "field 'backLayout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.member_activity_webView, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.member_activity_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call finds the target already null and throws IllegalStateException.
    WebCallListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.webView = null;
    target.title = null;
  }
}
