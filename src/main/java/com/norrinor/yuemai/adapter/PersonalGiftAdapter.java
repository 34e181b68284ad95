/*
 * List adapter for personal gift entries. The caller chooses the row layout and supplies the data.
 */
package com.norrinor.yuemai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrinor.yuemai.Entity.PersonalGiftEntity;

import java.util.List;

/**
 * 个人主页礼物adapter（当前页面只声明未使用）
 */
public class PersonalGiftAdapter extends BaseQuickAdapter<PersonalGiftEntity, BaseViewHolder> {

    public PersonalGiftAdapter(int layoutResId, List<PersonalGiftEntity> data) {
        super(layoutResId, data);
    }

    /**
     * No fields are set per item, so each row shows its layout exactly as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, PersonalGiftEntity item) {
    }
}
