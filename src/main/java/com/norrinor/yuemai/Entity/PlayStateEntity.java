/*
 * Holds a position, a play flag, a playClassTag string and an isMainActivity flag; both booleans
 * default to false, the tag to null and the position to 0.
 */
package com.norrinor.yuemai.Entity;

public class PlayStateEntity {
    private int position;
    private boolean playState;
    /**
     * No format is enforced; the setter stores any string, including null.
     */
    private String playClassTag;
    private boolean isMainActivity;

    public boolean isMainActivity() {
        return isMainActivity;
    }

    public void setMainActivity(boolean mainActivity) {
        isMainActivity = mainActivity;
    }

    public String getPlayClassTag() {
        return playClassTag;
    }

    public void setPlayClassTag(String playClassTag) {
        this.playClassTag = playClassTag;
    }

    public boolean isPlayState() {
        return playState;
    }

    public void setPlayState(boolean playState) {
        this.playState = playState;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
