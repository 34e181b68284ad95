/*
 * Wraps one success flag that is false until setSuccess(true) is called.
 */
package com.norrinor.yuemai.Entity;

public class MemberEntity {

    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
