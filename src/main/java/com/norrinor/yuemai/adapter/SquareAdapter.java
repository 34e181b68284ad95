/*
 * Post feed rows. Each row shows the author's nick, head, relative time, text, like count and
 * comment count. Rows whose contentType is "1" or "2" also show an audio block with a play or
 * pause icon and a duration. Taps on the play icon and on the like group go to the child click
 * listener.
 */
package com.norrinor.yuemai.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrinor.yuemai.Entity.UserDynamicEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.tools.YMUtils;

import java.util.List;

/**
 * 动态列表：contentType 0图文 1短音频 2长音频 3视频
 */
public class SquareAdapter extends BaseQuickAdapter<UserDynamicEntity, BaseViewHolder> {

    public SquareAdapter(Context context, List<UserDynamicEntity> data) {
        super(R.layout.item_square, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDynamicEntity item) {
        // contentType is compared with equals, so a null type throws on bind.
        String type = item.getContentType();
        helper.setText(R.id.item_user_dynamic_nick, item.getNickNmae())
                .setText(R.id.item_user_dynamic_time, YMUtils.getTimeStateNew(item.getCreateTime()))
                .setText(R.id.item_user_dynamic_text, item.getContent())
                .setText(R.id.item_user_dynamic_like_count, item.getPraiseCount())
                .setText(R.id.item_user_dynamic_comment_count, "评论 " + item.getCommentCount())
                .setGone(R.id.item_user_dynamic_audio, type.equals("1") || type.equals("2"))
                .addOnClickListener(R.id.item_user_short_play)
                .addOnClickListener(R.id.item_user_dynamic_likegroup);
        Glide.with(mContext).load(item.getHeadUrl()).placeholder(R.mipmap.login_pic_head_normal)
                .into((ImageView) helper.getView(R.id.item_user_dynamic_head));

        // The icon reflects isAudioPlayState on every bind. The click handler must flip that flag
        // and notify, or the icon keeps its old state. A time of 8 shows as 8".
        if (type.equals("1") || type.equals("2")) {
            helper.setImageResource(R.id.item_user_short_play, item.isAudioPlayState()
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play)
                    .setText(R.id.item_user_dynamic_audio_time, item.getAudioTime() + "\"");
        }
    }
}
