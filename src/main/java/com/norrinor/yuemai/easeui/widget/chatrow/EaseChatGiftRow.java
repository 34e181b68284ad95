/*
 * Chat bubble for gift messages. Set-up reads the gift_name attribute and the chat partner's name
 * from shared storage, then words the line by message direction. The partner name comes from local
 * storage, not from the message, so it reflects whichever chat partner was last stored.
 */
package com.norrinor.yuemai.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.tools.LogUtils;
import com.norrinor.yuemai.tools.YueMaiSP;

/***
 * 显示礼物消息的聊天气泡
 */
public class EaseChatGiftRow extends EaseChatRow{
    TextView userTv;
    TextView giftTv;

    public EaseChatGiftRow(Context context, EMMessage message, int position,
            BaseAdapter adapter) {
        super(context, message, position, adapter);
    }


    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_gift_chat_row, this);
    }

    @Override
    protected void onFindViewById() {
        // These IDs are looked up in the gift layout that onInflateView attached to this row, so
        // they resolve only after that inflation.
        userTv = (TextView) findViewById(R.id.ease_gift_row_user_name);
        giftTv = (TextView) findViewById(R.id.ease_gift_row_gift_name);

    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        //获得礼物自定义消息 显示 
        try {
            String userNick=YueMaiSP.getChatUserName(context);
            LogUtils.e("环信_TAG_Gift", "聊天对象人名称："+userNick);
            // If reading gift_name throws HyphenateException, neither TextView is updated and the
            // row keeps its previous text.
            String giftName = message.getStringAttribute("gift_name");
            //判断是自己发出的礼物还是接收到的礼物
            if (message.direct() == EMMessage.Direct.RECEIVE) {//收到的礼物
                userTv.setText("收到"+userNick+"赠送");
            }else {//赠送的礼物
                userTv.setText("赠送"+userNick);
            }

            // For gift_name "rose" this shows "[rose]1个"; the count is always one.
            giftTv.setText("["+giftName+"]1个");

        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onBubbleClick() {
    }
}
