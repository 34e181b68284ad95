/*
 * Order notice bubble. Set-up shows order_msg_receive on received messages and order_msg_send on
 * sent ones, so each side of the chat sees its own wording of the same order.
 */
package com.norrinor.yuemai.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.norrinor.yuemai.R;

public class EaseChatOrderRow extends EaseChatRow{
	TextView contentTv;
	public EaseChatOrderRow(Context context, EMMessage message, int position,
			BaseAdapter adapter) {
		super(context, message, position, adapter);
	}

	@Override
	protected void onInflateView() {
		inflater.inflate(R.layout.ease_chat_order_row, this);
	}

	@Override
	protected void onFindViewById() {
		contentTv = (TextView) findViewById(R.id.ease_row_order_content);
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
		
        try {
        	// If any of these three reads throws HyphenateException, the catch prints it and
        	// contentTv keeps its previous text.
        	String id=message.getStringAttribute("order_id");
        	String order_msg_r=message.getStringAttribute("order_msg_receive");
        	String order_msg_s=message.getStringAttribute("order_msg_send");
        	// The direction check only picks which of the two already-read texts is shown.
        	if (message.direct() == EMMessage.Direct.RECEIVE) {
				contentTv.setText(order_msg_r);
			}else {
				contentTv.setText(order_msg_s);
			}
        	
		} catch (HyphenateException e) {
			e.printStackTrace();
		}
	}

}
