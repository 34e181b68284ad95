/*
 * Carries one int position through a getter and setter; an unset position reads as 0.
 */
package com.norrinor.yuemai.Entity;

/**
 * 删除评论事件, position 为评论列表下标
 */
public class DelCommentEntity {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
