/*
 * Attaches MainActivity's views to its fields. The constructor finds each required id under a root
 * view and assigns the view, cast to the declared class, to the activity. unbind() later nulls all
 * of them after confirming the binder has not been released already. Four of the fields are
 * NotifyRadioButton, a view class from this app's customview package, bound from the ids rbt1 to
 * rbt4.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;
import com.norrinor.yuemai.customview.NotifyRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Defaults the search root to the decor view, which only contains the layout once the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException here, naming the
    // field from the quoted label, and stops the rest of the bindings.
    target.myFragmentGroup = Utils.findRequiredViewAsType(source, R.id.myFragmentGroup, "field 'myFragmentGroup'", RelativeLayout.class);
    target.myRadioGroup = Utils.findRequiredViewAsType(source, R.id.myRadioGroup, "field 'myRadioGroup'", RadioGroup.class);
    target.playBarGroup = Utils.findRequiredViewAsType(source, R.id.main_play_bar_group, "field 'playBarGroup'", LinearLayout.class);
    target.closePlayGrou = Utils.findRequiredViewAsType(source, R.id.main_play_bar_close, "field 'closePlayGrou'", ImageView.class);
    target.playBarTitle = Utils.findRequiredViewAsType(source, R.id.main_play_bar_title, "field 'playBarTitle'", TextView.class);
    target.playBarTb = Utils.findRequiredViewAsType(source, R.id.main_play_bar_playBt, "field 'playBarTb'", ToggleButton.class);
    // bottomBar needs a design-library BottomNavigationView at this id.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomBar'", BottomNavigationView.class);
    target.mzRadioButton = Utils.findRequiredViewAsType(source, R.id.rbt1, "field 'mzRadioButton'", NotifyRadioButton.class);
    target.squareRadioButton = Utils.findRequiredViewAsType(source, R.id.rbt2, "field 'squareRadioButton'", NotifyRadioButton.class);
    target.msgRadioButton = Utils.findRequiredViewAsType(source, R.id.rbt3, "field 'msgRadioButton'", NotifyRadioButton.class);
    target.meRadioButton = Utils.findRequiredViewAsType(source, R.id.rbt4, "field 'meRadioButton'", NotifyRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind() a second time lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFragmentGroup = null;
    target.myRadioGroup = null;
    target.playBarGroup = null;
    target.closePlayGrou = null;
    target.playBarTitle = null;
    target.playBarTb = null;
    target.bottomBar = null;
    target.mzRadioButton = null;
    target.squareRadioButton = null;
    target.msgRadioButton = null;
    target.meRadioButton = null;
  }
}
