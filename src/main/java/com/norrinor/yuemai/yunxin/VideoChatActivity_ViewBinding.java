/*
 * Finds the video chat screen's views by resource id and stores each one in a field of the
 * activity, then clears those fields again on unbind. The one-argument constructor passes the
 * window's root view to the two-argument one, which does every lookup. The target reference is set
 * only while bound, so unbind works once per binding and a second call throws.
 */
package com.norrinor.yuemai.yunxin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

import de.hdodenhof.circleimageview.CircleImageView;

  /**
   * Keeps the activity so that unbind can later null the same fields the constructor filled.
   */
  public class VideoChatActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private VideoChatActivity target;
  
    @UiThread
    public VideoChatActivity_ViewBinding(VideoChatActivity target) {
      // The decor view is the root of the whole window, so ids anywhere in the activity's layout
      // are found, provided the content view was set before this call.
      this(target, target.getWindow().getDecorView());
    }
  
    @UiThread
    public VideoChatActivity_ViewBinding(VideoChatActivity target, View source) {
      this.target = target;
  
      // Each lookup throws if the id is absent or the view is not of the given class, and the
      // quoted field name is used in that error message.
      target.headView = Utils.findRequiredViewAsType(source, R.id.avchat_user_head, "field 'headView'", CircleImageView.class);
      target.nameView = Utils.findRequiredViewAsType(source, R.id.avchat_user_name, "field 'nameView'", TextView.class);
      target.cityView = Utils.findRequiredViewAsType(source, R.id.avchat_user_city, "field 'cityView'", TextView.class);
      target.followView = Utils.findRequiredViewAsType(source, R.id.avchat_user_follow, "field 'followView'", ImageView.class);
      target.largeSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.large_size_preview, "field 'largeSizePreviewLayout'", LinearLayout.class);
      target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview, "field 'smallSizePreviewLayout'", LinearLayout.class);
      target.smallSizePreviewFrameLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout, "field 'smallSizePreviewFrameLayout'", FrameLayout.class);
      // Bound as a plain View, so any view type with this id is accepted.
      target.touchLayout = Utils.findRequiredView(source, R.id.touch_zone, "field 'touchLayout'");
      target.switchCameraView = Utils.findRequiredViewAsType(source, R.id.avchat_switch_camera, "field 'switchCameraView'", ImageView.class);
      target.stopCallView = Utils.findRequiredViewAsType(source, R.id.avchat_stop_call, "field 'stopCallView'", Button.class);
      target.micView = Utils.findRequiredViewAsType(source, R.id.avchat_mic_bt, "field 'micView'", ToggleButton.class);
      target.callTimeView = Utils.findRequiredViewAsType(source, R.id.avchat_call_time, "field 'callTimeView'", TextView.class);
      target.mzLayout = Utils.findRequiredViewAsType(source, R.id.avchat_call_mz_layout, "field 'mzLayout'", LinearLayout.class);
      target.mzTimeView = Utils.findRequiredViewAsType(source, R.id.avchat_call_mz_time, "field 'mzTimeView'", TextView.class);
      target.mzGoldView = Utils.findRequiredViewAsType(source, R.id.avchat_call_mz_gold, "field 'mzGoldView'", TextView.class);
      target.giftLayout = Utils.findRequiredViewAsType(source, R.id.avchat_gift_bt, "field 'giftLayout'", Button.class);
      target.relineLayout = Utils.findRequiredViewAsType(source, R.id.avchat_reline_layout, "field 'relineLayout'", RelativeLayout.class);
      target.relineBt = Utils.findRequiredViewAsType(source, R.id.avchat_reline_bt, "field 'relineBt'", Button.class);
    }
  
    @Override
    @CallSuper
    public void unbind() {
      VideoChatActivity target = this.target;
      // A repeated unbind reaches this check and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before the fields, so this binding counts as released from here on.
      this.target = null;
  
      // Nulling the fields drops the activity's references to its views, and any later read of
      // them yields null.
      target.headView = null;
      target.nameView = null;
      target.cityView = null;
      target.followView = null;
      target.largeSizePreviewLayout = null;
      target.smallSizePreviewLayout = null;
      target.smallSizePreviewFrameLayout = null;
      target.touchLayout = null;
      target.switchCameraView = null;
      target.stopCallView = null;
      target.micView = null;
      target.callTimeView = null;
      target.mzLayout = null;
      target.mzTimeView = null;
      target.mzGoldView = null;
      target.giftLayout = null;
      target.relineLayout = null;
      target.relineBt = null;
    }
  }
