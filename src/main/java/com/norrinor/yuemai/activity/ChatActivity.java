/*
 * Shows one conversation. onCreate reads the partner's id, name and avatar, plus a red-packet id,
 * from the intent. It stores the name and avatar in YueMaiSP, then loads the conversation by
 * partner id and lists all its messages. ChatRowProvider assigns each message a type from its
 * string attributes. MessageAdapter uses that type both for ListView view recycling and to choose
 * between a plain TextView and a custom row: types 1 to 9 are custom rows and 0 means plain text.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.easeui.ui.EaseBaseActivity;
import com.norrinor.yuemai.easeui.widget.chatrow.EaseChatGiftRow;
import com.norrinor.yuemai.easeui.widget.chatrow.EaseChatHongBaoRow;
import com.norrinor.yuemai.easeui.widget.chatrow.EaseChatHongBaoTagRow;
import com.norrinor.yuemai.easeui.widget.chatrow.EaseChatOrderRow;
import com.norrinor.yuemai.easeui.widget.chatrow.EaseChatPhoneRow;
import com.norrinor.yuemai.easeui.widget.chatrow.EaseChatRow;
import com.norrinor.yuemai.easeui.widget.chatrow.EaseChatRowCustomVideo;
import com.norrinor.yuemai.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.norrinor.yuemai.tools.YueMaiSP;

import java.util.List;

/**
 * 聊天界面：与一个聊天对象的消息列表
 */
public class ChatActivity extends EaseBaseActivity {
    /**
     * Custom view types run from 1 to 9 because 0 is kept for plain text, so the adapter reports
     * ten types in total.
     */
    private static final int TYPE_GIFT = 1;
    private static final int TYPE_HONGBAO_RECEIVED = 2;
    private static final int TYPE_HONGBAO_SENT = 3;
    private static final int TYPE_HONGBAO_TAG = 4;
    private static final int TYPE_ORDER = 5;
    private static final int TYPE_PHONE_RECEIVED = 6;
    private static final int TYPE_PHONE_SENT = 7;
    private static final int TYPE_VIDEO_RECEIVED = 8;
    private static final int TYPE_VIDEO_SENT = 9;

    /**
     * Filled from intent extras in onCreate; each one is null if the caller leaves that extra out.
     */
    private String toUserId, toUserName, toUserHead, hongbaoId;
    private EMConversation conversation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        toUserId = getIntent().getStringExtra("toUserId");
        toUserName = getIntent().getStringExtra("toUserName");
        toUserHead = getIntent().getStringExtra("toUserHead");
        hongbaoId = getIntent().getStringExtra("hongbaoId");//支付红包后的订单id，无红包时为 noHongBao
        //保存聊天对象的名称和头像，聊天气泡从这里读取
        YueMaiSP.setChatUserName(this, toUserName);
        // Stored before the list is built because the profile provider reads these values back
        // from YueMaiSP when rows are bound.
        YueMaiSP.setChatObjectHead(this, toUserHead);

        ((TextView) findViewById(R.id.chat_title)).setText(toUserName);
        findViewById(R.id.chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter keeps whatever list getAllMessages returns at this point, and this class
        // never reloads it.
        conversation = EMClient.getInstance().chatManager().getConversation(toUserId);
        ListView listView = (ListView) findViewById(R.id.chat_list);
        listView.setAdapter(new MessageAdapter(conversation.getAllMessages(), new ChatRowProvider()));
    }

    /**
     * 按消息的扩展属性选择自定义气泡
     */
    private class ChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            // ListView requires every item type to be below getViewTypeCount, so adding a custom
            // type means raising this number.
            return 9;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Direction only matters for the red-packet, phone and video types, which have
            // separate received and sent codes.
            boolean received = message.direct() == EMMessage.Direct.RECEIVE;
            // Checks run in order and the first match wins, so a message with both gift_name and
            // order_id gets the gift row. Example: a received message with only hongbao_price
            // gives type 2, and the same message sent gives type 3.
            if (has(message, "gift_name")) {
                return TYPE_GIFT;
            } else if (has(message, "hongbao_price")) {
                return received ? TYPE_HONGBAO_RECEIVED : TYPE_HONGBAO_SENT;
            } else if (has(message, "hongbao_id")) {
                return TYPE_HONGBAO_TAG;
            } else if (has(message, "order_id")) {
                return TYPE_ORDER;
            } else if (has(message, "phone_msg")) {
                return received ? TYPE_PHONE_RECEIVED : TYPE_PHONE_SENT;
            } else if (has(message, "videoId") || has(message, "imageUrl")) {//上传中的视频还没有 videoId
                return received ? TYPE_VIDEO_RECEIVED : TYPE_VIDEO_SENT;
            }
            // With none of the known attributes, the adapter renders the message as plain text.
            return 0;
        }

        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // The type is recomputed from the same attributes, so the row class always matches
            // getItemViewType for this message.
            switch (getCustomChatRowType(message)) {
                case TYPE_GIFT:
                    return new EaseChatGiftRow(ChatActivity.this, message, position, adapter);
                case TYPE_HONGBAO_RECEIVED:
                case TYPE_HONGBAO_SENT:
                    return new EaseChatHongBaoRow(ChatActivity.this, message, position, adapter);
                case TYPE_HONGBAO_TAG:
                    return new EaseChatHongBaoTagRow(ChatActivity.this, message, position, adapter);
                case TYPE_ORDER:
                    return new EaseChatOrderRow(ChatActivity.this, message, position, adapter);
                case TYPE_PHONE_RECEIVED:
                case TYPE_PHONE_SENT:
                    return new EaseChatPhoneRow(ChatActivity.this, message, position, adapter);
                case TYPE_VIDEO_RECEIVED:
                case TYPE_VIDEO_SENT:
                    return new EaseChatRowCustomVideo(ChatActivity.this, message, position, adapter);
            }
            // Reached only for type 0, which the adapter never passes here because it draws those
            // messages itself.
            return null;
        }

        private boolean has(EMMessage message, String name) {
            // An attribute counts only when it is a non-null string, and the null default is what
            // makes a missing one detectable.
            return message.getStringAttribute(name, null) != null;
        }
    }

    /**
     * 消息列表：自定义消息用 provider 的气泡，其余显示文字
     */
    private class MessageAdapter extends BaseAdapter {
        private List<EMMessage> messages;
        private EaseCustomChatRowProvider provider;

        MessageAdapter(List<EMMessage> messages, EaseCustomChatRowProvider provider) {
            this.messages = messages;
            this.provider = provider;
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Nine custom types plus type 0 gives 10.
            return provider.getCustomChatRowTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Delegating to the provider keeps the view type and the row class in agreement, which
            // the casts in getView rely on.
            return provider.getCustomChatRowType(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            if (getItemViewType(position) == 0) {
                // The cast relies on ListView handing back only a view of the same type, and for
                // type 0 that is always a TextView.
                TextView textView = convertView == null ? new TextView(ChatActivity.this) : (TextView) convertView;
                // Styling is reapplied on every bind; padding is in pixels and the text size is in
                // sp.
                textView.setPadding(30, 20, 30, 20);
                textView.setTextColor(0xFF333333);
                textView.setTextSize(15);
                // Received messages align to the start and sent ones to the end.
                textView.setGravity(message.direct() == EMMessage.Direct.RECEIVE ? Gravity.START : Gravity.END);
                textView.setText(message.getText());
                return textView;
            }
            // A fresh slot gets a newly built row. A recycled row is rebound through setUpView
            // with the current message and position.
            EaseChatRow row = convertView == null ? provider.getCustomChatRow(message, position, this) : (EaseChatRow) convertView;
            row.setUpView(message, position);
            return row;
        }
    }
}
