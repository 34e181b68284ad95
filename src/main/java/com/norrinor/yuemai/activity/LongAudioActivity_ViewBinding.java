/*
 * Connects LongAudioActivity to the views of its layout. Constructing a binder looks up each
 * required id under a root view and stores the typed view straight into the matching activity
 * field, so those fields are usable as soon as the constructor returns. The binder keeps the
 * activity until unbind(), which may run once and sets every one of those fields back to null.
 * Construction and unbinding must both happen on the main thread, as the annotations state.
 */
package com.norrinor.yuemai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrinor.yuemai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LongAudioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value is what marks the binder as already
   * released.
   */
  private LongAudioActivity target;

  @UiThread
  public LongAudioActivity_ViewBinding(LongAudioActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongAudioActivity_ViewBinding(LongAudioActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view cannot be cast to the given class, and the quoted text names the field in that
    // message; since lookups run in order, a failure leaves the fields above it already assigned.
    target.backGroup = Utils.findRequiredViewAsType(source, R.id.story_detail_back, "field 'backGroup'", RelativeLayout.class);
    target.playBt = Utils.findRequiredViewAsType(source, R.id.story_detail_play, "field 'playBt'", ToggleButton.class);
    target.likeImage = Utils.findRequiredViewAsType(source, R.id.story_detail_like_iv, "field 'likeImage'", ImageView.class);
    target.likeGroup = Utils.findRequiredViewAsType(source, R.id.story_detail_like_group, "field 'likeGroup'", RelativeLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.story_detail_comment_rv, "field 'mRv'", RecyclerView.class);
    target.commentSelect = Utils.findRequiredViewAsType(source, R.id.story_detail_comment_sel, "field 'commentSelect'", ImageView.class);
    target.micOrtext = Utils.findRequiredViewAsType(source, R.id.story_detail_mic, "field 'micOrtext'", RelativeLayout.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.story_detail_share, "field 'shareLayout'", RelativeLayout.class);
    target.micLongOnlick = Utils.findRequiredViewAsType(source, R.id.story_detail_comment_mic, "field 'micLongOnlick'", Button.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.story_detail_comment_et, "field 'commentEt'", EditText.class);
    // The view at this id must be a CircleImageView from the circleimageview library, not a plain
    // ImageView.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.story_detail_head, "field 'headImg'", CircleImageView.class);
    target.micName = Utils.findRequiredViewAsType(source, R.id.story_detail_name, "field 'micName'", TextView.class);
    target.storyCreateTime = Utils.findRequiredViewAsType(source, R.id.story_detail_create_time, "field 'storyCreateTime'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.story_detail_like_count, "field 'likeNum'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.story_detail_follow, "field 'follow'", ImageView.class);
    target.noCommentGroup = Utils.findRequiredViewAsType(source, R.id.story_detail_no_group, "field 'noCommentGroup'", LinearLayout.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.story_detail_comment_count, "field 'commentNum'", TextView.class);
    target.audioText = Utils.findRequiredViewAsType(source, R.id.story_detail_text, "field 'audioText'", TextView.class);
    // These four lookups use long_audio ids while the others use story_detail ids; all of them
    // must resolve under the same source view.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.long_audio_play_seekbar, "field 'seekBar'", SeekBar.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.long_audio_time_tv, "field 'timeTv'", TextView.class);
    target.leftWheel = Utils.findRequiredViewAsType(source, R.id.long_audio_wheel_left, "field 'leftWheel'", ImageView.class);
    target.rightWheel = Utils.findRequiredViewAsType(source, R.id.long_audio_wheel_right, "field 'rightWheel'", ImageView.class);
    target.noGift = Utils.findRequiredViewAsType(source, R.id.story_detail_no_gift, "field 'noGift'", TextView.class);
    target.giftGroup = Utils.findRequiredViewAsType(source, R.id.story_detail_gift_group, "field 'giftGroup'", LinearLayout.class);
    target.giftUserRv = Utils.findRequiredViewAsType(source, R.id.story_detail_gift_rv, "field 'giftUserRv'", RecyclerView.class);
    target.giftGoldNum = Utils.findRequiredViewAsType(source, R.id.story_detail_gold_num, "field 'giftGoldNum'", TextView.class);
    target.sendGiftBt = Utils.findRequiredViewAsType(source, R.id.story_detail_send_gift, "field 'sendGiftBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongAudioActivity target = this.target;
    // A second call reaches here with null and throws, so each binder can be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no references to these views; activity code that reads
    // any of these fields after unbind() will see null.
    target.backGroup = null;
    target.playBt = null;
    target.likeImage = null;
    target.likeGroup = null;
    target.mRv = null;
    target.commentSelect = null;
    target.micOrtext = null;
    target.shareLayout = null;
    target.micLongOnlick = null;
    target.commentEt = null;
    target.headImg = null;
    target.micName = null;
    target.storyCreateTime = null;
    target.likeNum = null;
    target.follow = null;
    target.noCommentGroup = null;
    target.commentNum = null;
    target.audioText = null;
    target.seekBar = null;
    target.timeTv = null;
    target.leftWheel = null;
    target.rightWheel = null;
    target.noGift = null;
    target.giftGroup = null;
    target.giftUserRv = null;
    target.giftGoldNum = null;
    target.sendGiftBt = null;
  }
}
