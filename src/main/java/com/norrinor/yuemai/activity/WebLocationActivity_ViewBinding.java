/*
 * Binds a WebLocationActivity's back area, web view and confirm area to its fields by id, and
 * nulls them on unbind. The one-argument constructor searches the window's decor view.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class WebLocationActivity_ViewBinding implements Unbinder {
  private WebLocationActivity target;

  @UiThread
  public WebLocationActivity_ViewBinding(WebLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebLocationActivity_ViewBinding(WebLocationActivity target, View source) {
    this.target = target;

    // The first two ids are shared with other web screens, while the third uses a separate id.
    // Each call throws IllegalStateException if its view is missing or of another class.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.member_activity_back, "field 'backLayout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.member_activity_webView, "field 'webView'", WebView.class);
    target.okLayout = Utils.findRequiredViewAsType(source, R.id.activity_location_ok, "field 'okLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the member be cleared first, so a repeated unbind throws.
    WebLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.webView = null;
    target.okLayout = null;
  }
}
