/*
 * Holds an audio URL and its time as two strings; both start null, and the setters store whatever
 * is passed without checks.
 */
package com.norrinor.yuemai.Entity;

public class CommentAdapterEntity {

    private String commentAudioUrl;
    /**
     * Kept as a String, so no unit or number format is enforced here.
     */
    private String commentAudioTime;

    public String getCommentAudioUrl() {
        return commentAudioUrl;
    }

    public void setCommentAudioUrl(String commentAudioUrl) {
        this.commentAudioUrl = commentAudioUrl;
    }

    public String getCommentAudioTime() {
        return commentAudioTime;
    }

    public void setCommentAudioTime(String commentAudioTime) {
        this.commentAudioTime = commentAudioTime;
    }
}
