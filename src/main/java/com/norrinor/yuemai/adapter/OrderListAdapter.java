/*
 * List of orderable items. Each row shows a title, a price followed by 元 and an icon loaded by
 * Glide. The row background tells selected from unselected entries.
 */
package com.norrinor.yuemai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrinor.yuemai.Entity.OrderListEntity;
import com.norrinor.yuemai.R;

import java.util.List;

/**
 * 麦主下单项目列表，选中项高亮
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListEntity, BaseViewHolder> {

    public OrderListAdapter(Context context, List<OrderListEntity> data) {
        super(R.layout.item_order_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity item) {
        helper.setText(R.id.item_order_list_title, item.getTitle())
                .setText(R.id.item_order_list_price, item.getPrice() + "元");
        // Selection is read from each entity on every bind. Changing it needs a notify call before
        // the highlight updates, and recycled rows are always repainted.
        helper.getView(R.id.item_order_list_layout)
                .setBackgroundColor(Color.parseColor(item.isSelect() ? "#FFE0D6" : "#F5F5F5"));
        // The placeholder shows while the icon URL loads, and it stays if the load fails.
        Glide.with(mContext).load(item.getIconUrl()).placeholder(R.drawable.ease_default_image)
                .into((ImageView) helper.getView(R.id.item_order_list_icon));
    }
}
