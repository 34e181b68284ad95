/*
 * Mutable holder for a single int position, read and written only through its plain getter and
 * setter.
 */
package com.norrinor.yuemai.Entity;

/**
 * 音频播放进度事件: position 为 -1 时是麦主语音, 否则是动态列表下标
 */
public class AudioProgressEntity {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
