/*
 * Bundles three counts, two states, a list position, a play flag and a progress value into one
 * mutable object; each getter returns exactly what its setter last stored, and nothing keeps the
 * fields consistent with each other.
 */
package com.norrinor.yuemai.Entity;

public class FollowPraisedEntity {
    private int commentCount;
    /**
     * Plain int with no named values in this class; an unset state reads as 0.
     */
    private int followState;
    private int praiseCount;
    private int position;
    private int state;
    private boolean playState;
    /**
     * Float defaulting to 0.0f; no range is enforced, so the scale of a progress value is decided
     * by whoever sets it.
     */
    private float progress;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public boolean isPlayState() {
        return playState;
    }

    public void setPlayState(boolean playState) {
        this.playState = playState;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
