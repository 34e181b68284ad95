/*
 * Grid of recharge amounts. Each cell shows its amount followed by 元. The cell's background shows
 * whether the entry is selected.
 */
package com.norrinor.yuemai.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrinor.yuemai.Entity.NewRechargeEntity;
import com.norrinor.yuemai.R;

import java.util.List;

/**
 * 充值档位，点击格子走child click，选中项高亮
 */
public class NewRechargeAdapter extends BaseQuickAdapter<NewRechargeEntity, BaseViewHolder> {

    public NewRechargeAdapter(Context context, List<NewRechargeEntity> data) {
        super(R.layout.item_new_recharge, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRechargeEntity item) {
        // A value of 30 shows as 30元. Taps on the cell go to the child click listener, not the
        // item click listener.
        helper.setText(R.id.item_new_recharge_value, item.getRechargeValue() + "元")
                .addOnClickListener(R.id.item_new_recharge_cell);
        // The colour comes only from isSelect. The click handler must update the entities and
        // notify the adapter for the highlight to move.
        helper.getView(R.id.item_new_recharge_cell)
                .setBackgroundColor(Color.parseColor(item.isSelect() ? "#FFE0D6" : "#F5F5F5"));
    }
}
