package com.norrinor.yuemai.Entity;

/**
 * 显示解锁弹框事件
 */
public class ShowLockEntity {
}
