/*
 * List adapter for album entries. The caller supplies the row layout id and the data list.
 */
package com.norrinor.yuemai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrinor.yuemai.Entity.PhotoAlbumEntity;

import java.util.List;

/**
 * 个人相册adapter（当前页面只声明未使用）
 */
public class AlbumAdapter extends BaseQuickAdapter<PhotoAlbumEntity, BaseViewHolder> {

    public AlbumAdapter(int layoutResId, List<PhotoAlbumEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Nothing is bound per item, so each row shows its layout exactly as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, PhotoAlbumEntity item) {
    }
}
