/*
 * Album list on the personal page. Each item is an image URL loaded by Glide into a full-width
 * image, with a loading banner as placeholder.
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
 * 个人主页相册，每项一张整宽图片
 */
public class PersonalAlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PersonalAlbumAdapter(Context context, List<String> data) {
        super(R.layout.item_personal_album, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Loading into the view replaces any request a recycled holder still had, so stale images
        // are not left behind.
        Glide.with(mContext).load(item).placeholder(R.mipmap.details_banner_loading)
                .into((ImageView) helper.getView(R.id.item_personal_album_iv));
    }
}
