/*
 * Fills the view fields of MyFragment from a root view by ID and nulls them on unbind. Most
 * entries come in pairs: a RelativeLayout row such as wallet, album, video or date, and a TextView
 * tag next to it, alongside the login, name, head image and sign views. All twenty fields are
 * bound in the constructor and cleared in unbind. unbind may run only once, because it empties
 * target before it clears the fields.
 */
package com.norrinor.yuemai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the found view is not of the stated
    // class; the quoted field name is put into that error.
    target.login = Utils.findRequiredViewAsType(source, R.id.login_bt, "field 'login'", RelativeLayout.class);
    // loginOK is a LinearLayout and loginNo a TextView, so the two login states are held by views
    // of different classes.
    target.loginOK = Utils.findRequiredViewAsType(source, R.id.me_login_ok, "field 'loginOK'", LinearLayout.class);
    target.loginNo = Utils.findRequiredViewAsType(source, R.id.me_login_no, "field 'loginNo'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.my_fragment_user_name, "field 'nameTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.my_fragment_head_img, "field 'headIv'", ImageView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.my_fragment_sign_name, "field 'signTv'", TextView.class);
    // setLayout is bound as a TextView, not as a layout class, so code using it gets TextView
    // methods only.
    target.setLayout = Utils.findRequiredViewAsType(source, R.id.my_fragment_setting, "field 'setLayout'", TextView.class);
    target.mzIcon = Utils.findRequiredViewAsType(source, R.id.my_fragment_mz_icon, "field 'mzIcon'", ImageView.class);
    target.registerXz = Utils.findRequiredViewAsType(source, R.id.my_fragment_xz, "field 'registerXz'", RelativeLayout.class);
    target.registerXzTag = Utils.findRequiredViewAsType(source, R.id.my_fragment_xz_tag, "field 'registerXzTag'", TextView.class);
    target.walletLayout = Utils.findRequiredViewAsType(source, R.id.my_fragment_wallet, "field 'walletLayout'", RelativeLayout.class);
    target.walletTag = Utils.findRequiredViewAsType(source, R.id.my_fragment_wallet_tag, "field 'walletTag'", TextView.class);
    target.myDynamic = Utils.findRequiredViewAsType(source, R.id.my_fragment_dynamic, "field 'myDynamic'", RelativeLayout.class);
    target.dynamicTag = Utils.findRequiredViewAsType(source, R.id.my_fragment_dynamic_tag, "field 'dynamicTag'", TextView.class);
    target.albumLayout = Utils.findRequiredViewAsType(source, R.id.my_fragment_album, "field 'albumLayout'", RelativeLayout.class);
    target.albumTag = Utils.findRequiredViewAsType(source, R.id.my_fragment_album_tag, "field 'albumTag'", TextView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.my_fragment_video, "field 'videoLayout'", RelativeLayout.class);
    target.videoTag = Utils.findRequiredViewAsType(source, R.id.my_fragment_video_tag, "field 'videoTag'", TextView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.my_fragment_date, "field 'dateLayout'", RelativeLayout.class);
    target.dateTag = Utils.findRequiredViewAsType(source, R.id.my_fragment_date_tag, "field 'dateTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled first, so a repeated call hits the exception
    // instead of clearing fields twice.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added above needs a matching
    // line here, or the fragment keeps holding that view after unbind.
    target.login = null;
    target.loginOK = null;
    target.loginNo = null;
    target.nameTv = null;
    target.headIv = null;
    target.signTv = null;
    target.setLayout = null;
    target.mzIcon = null;
    target.registerXz = null;
    target.registerXzTag = null;
    target.walletLayout = null;
    target.walletTag = null;
    target.myDynamic = null;
    target.dynamicTag = null;
    target.albumLayout = null;
    target.albumTag = null;
    target.videoLayout = null;
    target.videoTag = null;
    target.dateLayout = null;
    target.dateTag = null;
  }
}
