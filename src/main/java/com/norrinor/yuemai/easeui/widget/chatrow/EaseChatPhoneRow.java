/*
 * Phone-message bubble. The received or sent layout is chosen by message direction, and set-up
 * copies the phone_msg attribute into the bubble text; clicks do nothing.
 */
package com.norrinor.yuemai.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.norrinor.yuemai.R;

public class EaseChatPhoneRow extends EaseChatRow {
	private TextView contentView;
	public EaseChatPhoneRow(Context context, EMMessage message, int position,
			BaseAdapter adapter) {
		super(context, message, position, adapter);
	}

	@Override
	protected void onInflateView() {
		inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_chat_phone_row_received
				: R.layout.ease_chat_phone_row_sent, this);
	}

	@Override
	protected void onFindViewById() {
		contentView=(TextView) findViewById(R.id.phone_tv_chatcontent);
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
			// If phone_msg can't be read, the HyphenateException is printed and the text view
			// keeps whatever it showed before.
			String msg=message.getStringAttribute("phone_msg");
			contentView.setText(msg);
		} catch (HyphenateException e) {
			e.printStackTrace();
		}
		
	}

}
