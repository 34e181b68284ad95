/*
 * Shows a red-packet notice line, reusing the order-row layout and its content view. Set-up shows
 * the hongbao_receive text on received messages and the hongbao_send text on sent ones.
 */
package com.norrinor.yuemai.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.norrinor.yuemai.R;

public class EaseChatHongBaoTagRow extends EaseChatRow{
	TextView contentTv;
	public EaseChatHongBaoTagRow(Context context, EMMessage message, int position,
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
        	// All four reads run before the direction check, so if any of them throws
        	// HyphenateException, contentTv keeps its previous text. This holds even though only
        	// the send and receive texts are displayed.
        	String hb_id=message.getStringAttribute("hongbao_id");
        	String hb_state=message.getStringAttribute("hongbao_state");
        	String hb_msg_s=message.getStringAttribute("hongbao_send");
        	String hb_msg_r=message.getStringAttribute("hongbao_receive");
        	if (message.direct() == EMMessage.Direct.RECEIVE) {
        		contentTv.setText(hb_msg_r);
			}else {
				contentTv.setText(hb_msg_s);
			}
        	
		} catch (HyphenateException e) {
			e.printStackTrace();
		}
	}

}
