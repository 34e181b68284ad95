/*
 * Red-packet bubble. The layout is chosen by message direction, and set-up shows the amount from
 * hongbao_price and maps hongbao_state to the unclaimed or claimed look through hbNormal or
 * hbOpen. Those two methods are public so callers can switch the look directly. Each of them ends
 * with onUpdateView, which asks the adapter to redraw the list.
 */
package com.norrinor.yuemai.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.norrinor.yuemai.R;

public class EaseChatHongBaoRow extends EaseChatRow{
	private RelativeLayout hbGroup;
	private ImageView hbIcon;
	private TextView hbNumber;
	private TextView hbState;

	public EaseChatHongBaoRow(Context context, EMMessage message, int position,
			BaseAdapter adapter) {
		super(context, message, position, adapter);
	}

	@Override
	protected void onInflateView() {
		inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_chat_hongbao_row_received
				: R.layout.ease_chat_hongbao_row_send, this);
	}

	@Override
	protected void onFindViewById() {
		hbGroup = (RelativeLayout) findViewById(R.id.chat_hongbao_row_group);
		hbIcon = (ImageView) findViewById(R.id.chat_hongbao_row_icon);
		hbNumber = (TextView) findViewById(R.id.chat_hongbao_row_number);
		hbState = (TextView) findViewById(R.id.chat_hongbao_row_state);
	}

	public void hbOpen(){
		hbGroup.setBackgroundResource(R.mipmap.im_pic_red_bg_open);
		hbIcon.setImageResource(R.mipmap.im_pic_red_open);
		hbState.setText("已领取");
		onUpdateView();
	}
	
	public void hbNormal(){
		hbGroup.setBackgroundResource(R.mipmap.im_pic_red_bg_normal);
		hbIcon.setImageResource(R.mipmap.im_pic_red_normal);
		hbState.setText("待领取");
		onUpdateView();
	}
	@Override
	protected void onUpdateView() {
        adapter.notifyDataSetChanged();
	}

	@Override
	protected void onBubbleClick() {
		
	}

	@Override
	protected void onSetUpView() {
		
		//摆设消息
        try {
        	// All four attributes are read before any view changes, so if any read throws
        	// HyphenateException the amount and state stay as they were.
        	String hbId=message.getStringAttribute("hongbao_id");
        	String hbUserId=message.getStringAttribute("hongbao_user_id");
        	// This local String hides the hbState TextView field inside this method; hbNormal and
        	// hbOpen still write to the field.
        	String hbState=message.getStringAttribute("hongbao_state");
        	String hbPrice=message.getStringAttribute("hongbao_price");
        	// For hongbao_price "8.8" this shows "红包8.8元".
        	hbNumber.setText("红包"+hbPrice+"元");
        	//根据状态显示视图
        	if (hbState.equals("0")) {
				hbNormal();
			}else if (hbState.equals("1")) {
				hbOpen();
			}
		} catch (HyphenateException e) {
			e.printStackTrace();
		}

	}

}
