/*
 * Holds a URL, a title, a play flag and a position as one mutable object whose setters store
 * values unchecked.
 */
package com.norrinor.yuemai.Entity;

public class PlayBarEntity {

    private String playUrl;
    private String playTitle;
    private boolean playState;
    /**
     * Plain int defaulting to 0, so an unset position cannot be told apart from position 0.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isPlayState() {
        return playState;
    }

    public void setPlayState(boolean playState) {
        this.playState = playState;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getPlayTitle() {
        return playTitle;
    }

    public void setPlayTitle(String playTitle) {
        this.playTitle = playTitle;
    }
}
