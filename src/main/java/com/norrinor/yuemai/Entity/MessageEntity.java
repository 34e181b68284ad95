/*
 * Wraps one msgState flag, false by default and changed only through its setter.
 */
package com.norrinor.yuemai.Entity;

public class MessageEntity {

    private boolean msgState;

    public boolean isMsgState() {
        return msgState;
    }

    public void setMsgState(boolean msgState) {
        this.msgState = msgState;
    }
}
