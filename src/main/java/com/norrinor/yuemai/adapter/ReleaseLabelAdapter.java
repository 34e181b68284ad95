/*
 * List adapter for release label entries. The row layout id and data list are given by the caller.
 */
package com.norrinor.yuemai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrinor.yuemai.Entity.ReleaseLabelEntity;

import java.util.List;

/**
 * 发布标签adapter（当前页面只声明未使用）
 */
public class ReleaseLabelAdapter extends BaseQuickAdapter<ReleaseLabelEntity, BaseViewHolder> {

    public ReleaseLabelAdapter(int layoutResId, List<ReleaseLabelEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Rows are bound with nothing, so they render the layout exactly as it was inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, ReleaseLabelEntity item) {
    }
}
