/*
 * Image grid on the text-and-image publishing screen. Each item is either a picture path loaded
 * with a crop and a delete icon, or the literal "add", which shows a centered plus icon and no
 * delete icon. Delete taps go to the child click listener.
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
 * 发布图文的图片格子，"add"项为添加格
 */
public class UploadTextImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UploadTextImgAdapter(Context context, List<String> data) {
        super(R.layout.item_upload_img, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.item_upload_img_iv);
        if (item.equals("add")) {
            // Holders are recycled. Clearing stops a pending Glide load for an earlier picture
            // from later overwriting the plus icon.
            Glide.clear(iv);
            iv.setScaleType(ImageView.ScaleType.CENTER);
            iv.setImageResource(android.R.drawable.ic_input_add);
            // The add cell has no delete icon, so the caller cannot remove the sentinel through a
            // delete tap.
            helper.setGone(R.id.item_upload_img_del, false);
        } else {
            // The scale type is set again on every bind because the add branch changes it to
            // CENTER on a view that may be reused.
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(item).placeholder(R.drawable.ease_default_image).into(iv);
            helper.setGone(R.id.item_upload_img_del, true)
                    .addOnClickListener(R.id.item_upload_img_del);
        }
    }
}
