/*
 * Holds a single boolean outcome; a new instance reports false until setSuccess(true) runs.
 */
package com.norrinor.yuemai.Entity;

/**
 * 微信支付结果事件
 */
public class PayResultEntity {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
