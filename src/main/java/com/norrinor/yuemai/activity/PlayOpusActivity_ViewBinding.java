/*
 * Connects the views of a video playback layout to fields of PlayOpusActivity and later releases
 * them. The one-argument constructor passes the window's decor view to the two-argument one. That
 * constructor looks up each view id under the root it is given and assigns the result to the
 * matching activity field. unbind clears the stored activity and every one of those fields. Build
 * the binding only after the activity's content view is set, because each lookup is required; call
 * unbind at most once per instance.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

public class PlayOpusActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  private PlayOpusActivity target;

  @UiThread
  public PlayOpusActivity_ViewBinding(PlayOpusActivity target) {
    // Searches from the window's decor view, so a view anywhere in the activity's layout can be
    // found, not only one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayOpusActivity_ViewBinding(PlayOpusActivity target, View source) {
    // Saves the activity before any lookup so that unbind can reach the same object later.
    this.target = target;

    // Each lookup throws, naming the quoted field in its message, if the id is not under source or
    // the view is not an instance of the given class. A layout missing any of these sixteen views
    // therefore fails here, during binding, rather than at first use.
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.play_opus_close, "field 'closeLayout'", ImageView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.play_opus_menu, "field 'menuLayout'", ImageView.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.play_opus_video_preview, "field 'videoCover'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.play_opus_video, "field 'videoView'", VideoView.class);
    target.playBt = Utils.findRequiredViewAsType(source, R.id.play_opus_playBt, "field 'playBt'", ImageView.class);
    target.hongBao = Utils.findRequiredViewAsType(source, R.id.play_opus_hongBao, "field 'hongBao'", TextView.class);
    target.followLayout = Utils.findRequiredViewAsType(source, R.id.play_opus_follow_head, "field 'followLayout'", ImageView.class);
    target.followTag = Utils.findRequiredViewAsType(source, R.id.play_opus_follow_tag, "field 'followTag'", ImageView.class);
    target.praiseLayout = Utils.findRequiredViewAsType(source, R.id.play_opus_praise_layout, "field 'praiseLayout'", LinearLayout.class);
    target.praiseIcon = Utils.findRequiredViewAsType(source, R.id.play_opus_praise_icon, "field 'praiseIcon'", ImageView.class);
    target.praiseNum = Utils.findRequiredViewAsType(source, R.id.play_opus_praise_num, "field 'praiseNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.play_opus_comment, "field 'commentNum'", TextView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.play_opus_share, "field 'shareNum'", TextView.class);
    target.videoBuy = Utils.findRequiredViewAsType(source, R.id.play_opus_buy, "field 'videoBuy'", TextView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.play_opus_nick, "field 'nickTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.play_opus_desc, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before clearing it, so the null check and the field resets act
    // on one activity; a second call sees null and throws.
    PlayOpusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be freed with the activity, even if this binder object
    // lives on.
    target.closeLayout = null;
    target.menuLayout = null;
    target.videoCover = null;
    target.videoView = null;
    target.playBt = null;
    target.hongBao = null;
    target.followLayout = null;
    target.followTag = null;
    target.praiseLayout = null;
    target.praiseIcon = null;
    target.praiseNum = null;
    target.commentNum = null;
    target.shareNum = null;
    target.videoBuy = null;
    target.nickTv = null;
    target.descTv = null;
  }
}
