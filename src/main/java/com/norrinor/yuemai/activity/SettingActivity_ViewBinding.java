/*
 * Connects the settings screen's ten views to fields of SettingActivity: eight clickable rows and
 * two labels for the cache size and the version. The single-argument constructor supplies the
 * decor view as the root, and each of the ten ids must resolve to the class named beside it.
 * unbind clears the activity and all ten fields, and throws if called again.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Defers to the two-argument constructor with the activity's full view tree as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // The eight rows, from back through exit, are all RelativeLayout, so a row changed to another
    // container class in the layout would make its lookup throw.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.setting_back, "field 'backLayout'", RelativeLayout.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.setting_share, "field 'shareLayout'", RelativeLayout.class);
    target.helpLayout = Utils.findRequiredViewAsType(source, R.id.setting_help, "field 'helpLayout'", RelativeLayout.class);
    target.sqfbLayout = Utils.findRequiredViewAsType(source, R.id.setting_sqfbsz, "field 'sqfbLayout'", RelativeLayout.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.setting_update, "field 'updateLayout'", RelativeLayout.class);
    target.cleanLayout = Utils.findRequiredViewAsType(source, R.id.setting_clean, "field 'cleanLayout'", RelativeLayout.class);
    target.aboutLayout = Utils.findRequiredViewAsType(source, R.id.setting_about, "field 'aboutLayout'", RelativeLayout.class);
    target.exitLayout = Utils.findRequiredViewAsType(source, R.id.setting_exit, "field 'exitLayout'", RelativeLayout.class);
    // cacheSizeTv and versionTv are TextViews. Their text is not set here and stays whatever the
    // layout gives them.
    target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.setting_cache_size, "field 'cacheSizeTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.setting_version, "field 'versionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Only the first unbind passes this check; after it, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Assigning null to each field breaks the activity's hold on views from its old layout.
    target.backLayout = null;
    target.shareLayout = null;
    target.helpLayout = null;
    target.sqfbLayout = null;
    target.updateLayout = null;
    target.cleanLayout = null;
    target.aboutLayout = null;
    target.exitLayout = null;
    target.cacheSizeTv = null;
    target.versionTv = null;
  }
}
