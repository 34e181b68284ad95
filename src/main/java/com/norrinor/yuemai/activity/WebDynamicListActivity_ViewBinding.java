/*
 * Binds the back area, web view and title text of a WebDynamicListActivity to its fields by id,
 * and nulls them again in unbind. The one-argument constructor searches the window's decor view.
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

public class WebDynamicListActivity_ViewBinding implements Unbinder {
  private WebDynamicListActivity target;

  @UiThread
  public WebDynamicListActivity_ViewBinding(WebDynamicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDynamicListActivity_ViewBinding(WebDynamicListActivity target, View source) {
    this.target = target;

    // A missing or mistyped view makes this throw IllegalStateException with the quoted field
    // name. The ids match those of other web screens, but only this source tree is searched.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.member_activity_back, "field 'backLayout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.member_activity_webView, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.member_activity_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the member first ensures that unbind can succeed only once.
    WebDynamicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.webView = null;
    target.title = null;
  }
}
