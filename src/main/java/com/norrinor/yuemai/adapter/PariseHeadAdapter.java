/*
 * Row of head images for users who liked a post. Each item is an image URL that Glide loads, with
 * the default head shown until it arrives.
 */
package com.norrinor.yuemai.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrinor.yuemai.R;

import java.util.List;

/**
 * 点赞用户头像
 */
public class PariseHeadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PariseHeadAdapter(Context context, List<String> data) {
        super(R.layout.item_parise_head, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide clears the previous request on this view, so recycled rows do not show the head of
        // an earlier item.
        Glide.with(mContext).load(item).placeholder(R.mipmap.login_pic_head_normal)
                .into((ImageView) helper.getView(R.id.item_parise_head_iv));
    }
}
