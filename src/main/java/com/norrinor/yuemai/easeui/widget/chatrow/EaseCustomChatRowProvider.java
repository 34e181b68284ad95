package com.norrinor.yuemai.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * 自定义聊天消息provider，实现该接口，提供自定义view的行为
 */
public interface EaseCustomChatRowProvider {
    //返回自定义消息气泡数量
    int getCustomChatRowTypeCount();
    //获取自定义消息的气泡type
    int getCustomChatRowType(EMMessage message);
    //获取自定义view作为气泡view
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
