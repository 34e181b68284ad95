/** Stand-in for the Hyphenate IM SDK: the in-memory conversations, by partner id. */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();

    /** The conversation with this partner, created empty the first time. */
    public synchronized EMConversation getConversation(String username) {
        EMConversation conversation = conversations.get(username);
        // The Hyphenate SDK's one-argument getConversation returns null for an unknown id instead
        // of creating a conversation.
        if (conversation == null) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }
}
