package com.norrinor.yuemai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrinor.yuemai.Entity.UserDynamicEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.tools.DensityUtil;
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
        String type = item.getContentType();
        helper.setText(R.id.item_user_dynamic_nick, item.getNickNmae())
                .setText(R.id.item_user_dynamic_time, YMUtils.getTimeStateNew(item.getCreateTime()))
                .setText(R.id.item_user_dynamic_text, item.getContent())
                .setText(R.id.item_user_dynamic_like_count, item.getPraiseCount())
                .setText(R.id.item_user_dynamic_comment_count, "评论 " + item.getCommentCount())
                .setGone(R.id.item_user_dynamic_lock, "1".equals(item.getLock()) && !"1".equals(item.getBuyed()))
                .setGone(R.id.item_user_dynamic_audio, type.equals("1") || type.equals("2"))
                .setGone(R.id.item_user_dynamic_video, type.equals("3"))
                .addOnClickListener(R.id.item_user_short_play)
                .addOnClickListener(R.id.item_user_dynamic_likegroup);
        Glide.with(mContext).load(item.getHeadUrl()).placeholder(R.mipmap.login_pic_head_normal)
                .into((ImageView) helper.getView(R.id.item_user_dynamic_head));

        // 图片九宫格（图文和长音频带图）
        GridLayout imgsGrid = helper.getView(R.id.item_user_dynamic_imgs);
        imgsGrid.removeAllViews();
        List<String> imgs = item.getImgs();
        if (imgs != null && (type.equals("0") || type.equals("2"))) {
            int size = DensityUtil.dip2px(mContext, 100);
            int margin = DensityUtil.dip2px(mContext, 3);
            for (String img : imgs) {
                ImageView iv = new ImageView(mContext);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                lp.width = size;
                lp.height = size;
                lp.setMargins(margin, margin, margin, margin);
                imgsGrid.addView(iv, lp);
                Glide.with(mContext).load(img).placeholder(R.mipmap.details_banner_loading).into(iv);
            }
        }
        imgsGrid.setVisibility(imgsGrid.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        if (type.equals("1") || type.equals("2")) {
            helper.setImageResource(R.id.item_user_short_play, item.isAudioPlayState()
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play)
                    .setText(R.id.item_user_dynamic_audio_time, item.getAudioTime() + "\"");
        } else if (type.equals("3")) {
            helper.setText(R.id.item_user_dynamic_video_time, item.getVideo_time() + "\"");
            Glide.with(mContext).load(item.getContentCover()).placeholder(R.mipmap.details_banner_loading)
                    .into((ImageView) helper.getView(R.id.item_user_dynamic_video_cover));
        }
    }
}
