/*
 * Comment list on the detail page. Each row shows the commenter's nick, text or voice summary,
 * relative time and head image. The delete icon is shown only on comments written by the user who
 * was logged in when the adapter was built. Taps on the head and delete views go to the adapter's
 * child click listener.
 */
package com.norrinor.yuemai.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrinor.yuemai.Entity.StoryDetailComment;
import com.norrinor.yuemai.Entity.UserLoginEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.tools.YMUtils;
import com.norrinor.yuemai.tools.YueMaiSP;

import java.util.List;

/**
 * 详情页评论列表，自己的评论显示删除
 */
public class DetailCommentAdapter extends BaseQuickAdapter<StoryDetailComment, BaseViewHolder> {

    private UserLoginEntity user;

    public DetailCommentAdapter(Context context, List<StoryDetailComment> data) {
        super(R.layout.item_detail_comment, data);
        this.mContext = context;
        // Read once here. A later login or logout is not seen until a new adapter is created, and
        // null means nobody's delete icon shows.
        user = YueMaiSP.getUserLogin(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoryDetailComment item) {
        // commentType 0为文字，其余为语音
        String text = item.getCommentType().equals("0") ? item.getCommentContent()
                : "[语音] " + item.getCommentAudioTime() + "\"";
        // A reply gets the replied user's name in front, for example 回复 name：text.
        if (item.getReplyName() != null) {
            text = "回复 " + item.getReplyName() + "：" + text;
        }
        helper.setText(R.id.item_detail_comment_nick, item.getCommentUserNick())
                .setText(R.id.item_detail_comment_text, text)
                .setText(R.id.item_detail_comment_time, YMUtils.getTimeStateNew(item.getCommentTime()))
                .setGone(R.id.item_detail_comment_del, user != null && user.getUserId() == item.getCommentUserId())
                .addOnClickListener(R.id.item_detail_comment_head)
                .addOnClickListener(R.id.item_detail_comment_del);
        Glide.with(mContext).load(item.getCommentUserHeadUrl()).placeholder(R.mipmap.login_pic_head_normal)
                .into((ImageView) helper.getView(R.id.item_detail_comment_head));
    }
}
