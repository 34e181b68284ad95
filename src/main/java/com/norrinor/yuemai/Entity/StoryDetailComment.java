/*
 * Plain data holder for one comment on a detail page. It has three numeric ids and text fields for
 * the type, content, audio length and time. It also holds the name of the reply target and the
 * author's avatar, nickname and role. Every accessor is a bare getter or setter with no checks, so
 * the ints start at 0 and the strings at null.
 */
package com.norrinor.yuemai.Entity;

/**
 * 详情页评论
 */
public class StoryDetailComment {
    /**
     * These three ids are ints, unlike the String ids used by the other holders, so mixing the two
     * kinds needs conversion.
     */
    private int commentUserId;
    private int messageId;
    private int articleId;
    /**
     * The type is free text, and nothing here ties it to which of content or audio time is filled.
     */
    private String commentType;
    private String commentContent;
    /**
     * The audio length is stored as text, not a number.
     */
    private String commentAudioTime;
    private String commentTime;
    /**
     * Null when unset, and this class keeps no separate flag that marks a reply.
     */
    private String replyName;
    private String commentUserHeadUrl;
    private String commentUserNick;
    /**
     * The role id is a String, while the other ids in this class are ints.
     */
    private String roleId;

    public int getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(int commentUserId) {
        this.commentUserId = commentUserId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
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

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getCommentUserHeadUrl() {
        return commentUserHeadUrl;
    }

    public void setCommentUserHeadUrl(String commentUserHeadUrl) {
        this.commentUserHeadUrl = commentUserHeadUrl;
    }

    public String getCommentUserNick() {
        return commentUserNick;
    }

    public void setCommentUserNick(String commentUserNick) {
        this.commentUserNick = commentUserNick;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
