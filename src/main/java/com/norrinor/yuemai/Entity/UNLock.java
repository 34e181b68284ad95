/*
 * Carries the outcome of one unlock attempt: a boolean state, the int list position it applies to
 * and a message string.
 */
package com.norrinor.yuemai.Entity;

/**
 * 解锁结果
 */
public class UNLock {
    private boolean lockState;
    /**
     * Defaults to 0, which is also a valid list index, so set it explicitly.
     */
    private int position;
    private String unMsg;

    public boolean isLockState() {
        return lockState;
    }

    public void setLockState(boolean lockState) {
        this.lockState = lockState;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUnMsg() {
        return unMsg;
    }

    public void setUnMsg(String unMsg) {
        this.unMsg = unMsg;
    }
}
