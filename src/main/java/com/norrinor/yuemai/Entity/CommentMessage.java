/*
 * Plain data holder for one comment attached to a feed item. It has seven private fields that are
 * reached only through matching getters and setters. There is no validation or logic, so strings
 * start as null and the flag starts as false.
 */
package com.norrinor.yuemai.Entity;

/**
 * 动态列表里附带的评论
 */
public class CommentMessage {
    private String commentTime;
    /**
     * Kept as a String, and nothing here limits which values it may hold.
     */
    private String commentType;
    private String commentContent;
    /**
     * The audio length is kept as text rather than a number, so callers must parse it themselves.
     */
    private String commentAudioTime;
    private String commentUserNick;
    private String commentUserHeadUrl;
    /**
     * Stays false until setMz is called; isMz follows the usual boolean getter naming.
     */
    private boolean mz;

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentAudioTime() {
        return commentAudioTime;
    }

    public void setCommentAudioTime(String commentAudioTime) {
        this.commentAudioTime = commentAudioTime;
    }

    public String getCommentUserNick() {
        return commentUserNick;
    }

    public void setCommentUserNick(String commentUserNick) {
        this.commentUserNick = commentUserNick;
    }

    public String getCommentUserHeadUrl() {
        return commentUserHeadUrl;
    }

    public void setCommentUserHeadUrl(String commentUserHeadUrl) {
        this.commentUserHeadUrl = commentUserHeadUrl;
    }

    public boolean isMz() {
        return mz;
    }

    public void setMz(boolean mz) {
        this.mz = mz;
    }
}
