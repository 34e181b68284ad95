/*
 * Wraps one outState flag that stays false until setOutState(true) is called.
 */
package com.norrinor.yuemai.Entity;

public class UserLogout {
    private boolean outState;

    public boolean isOutState() {
        return outState;
    }

    public void setOutState(boolean outState) {
        this.outState = outState;
    }
}
