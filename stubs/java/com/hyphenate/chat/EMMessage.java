/** Stand-in for the Hyphenate IM SDK: a text message with its direction, ends and ext attributes. */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Direct {SEND, RECEIVE}

    private static int nextId = 1;

    private final String msgId;
    private final Direct direct;
    private final String from;
    private final String text;
    private final Map<String, Object> attributes = new HashMap<>();

    private EMMessage(Direct direct, String from, String text) {
        synchronized (EMMessage.class) {
            this.msgId = String.valueOf(nextId++);
        }
        this.direct = direct;
        this.from = from;
        this.text = text;
    }

    /**
     * Both factories ignore the to argument, so a message here has no recipient; a message in the
     * SDK keeps its recipient and returns it from getTo.
     */
    public static EMMessage createSendMessage(String from, String to, String text) {
        return new EMMessage(Direct.SEND, from, text);
    }

    public static EMMessage createReceiveMessage(String from, String to, String text) {
        return new EMMessage(Direct.RECEIVE, from, text);
    }

    public Direct direct() {
        return direct;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, boolean value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (!(value instanceof String)) {
            throw new HyphenateException("attribute " + name + " not found");
        }
        return (String) value;
    }

    public String getStringAttribute(String name, String def) {
        Object value = attributes.get(name);
        return value instanceof String ? (String) value : def;
    }

    public boolean getBooleanAttribute(String name, boolean def) {
        Object value = attributes.get(name);
        return value instanceof Boolean ? (Boolean) value : def;
    }
}
