/*
 * Plain data holder for one feed post as it is shown in a list. It holds the author's details,
 * type, lock and purchase state, counters, praise names and attached comments. It also holds media
 * fields for images, audio and video, plus two fields for playback on the device. Nearly every
 * value, including the flags and counts, is a String, so callers compare and parse text. Only
 * progress and audioPlayState are native types.
 */
package com.norrinor.yuemai.Entity;

import java.util.List;

/**
 * 用户动态 (contentType: 0 图文, 1 短音频, 2 长音频, 3 视频)
 */
public class UserDynamicEntity {
    /**
     * Holds the type code as text, and the type decides which media fields below are filled;
     * compare it with equals, not ==.
     */
    private String contentType;
    private String isMic;
    private String micId;
    private String topicId;
    private String content;
    private String headUrl;
    /**
     * The field and both accessors are spelled nickNmae, so keep all three in step if any of them
     * is renamed.
     */
    private String nickNmae;
    /**
     * Flags such as lock, buyed, isFollow and isPraise are strings, so an unset one is null rather
     * than false.
     */
    private String lock;
    private String buyed;
    private String isFollow;
    private String addrs;
    private String createTime;
    /**
     * The counts are text, so changing one locally means parsing it and formatting it back.
     */
    private String praiseCount;
    private String isPraise;
    private String commentCount;
    private String listenCount;
    /**
     * These lists are null until set, not empty, so check them before iterating.
     */
    private List<String> praiseList;
    private List<CommentMessage> cms;
    /**
     * Progress and audioPlayState are not text; they start at 0 and false on each new instance.
     */
    private float progress;
    private List<String> imgs;
    private String contentCover;
    private String contentAudio;
    private String audioTime;
    /**
     * The video fields use underscored names, unlike audioTime, and their accessors keep that
     * style.
     */
    private String video_time;
    private String video_url;
    private boolean audioPlayState;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getIsMic() {
        return isMic;
    }

    public void setIsMic(String isMic) {
        this.isMic = isMic;
    }

    public String getMicId() {
        return micId;
    }

    public void setMicId(String micId) {
        this.micId = micId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickNmae() {
        return nickNmae;
    }

    public void setNickNmae(String nickNmae) {
        this.nickNmae = nickNmae;
    }

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public String getBuyed() {
        return buyed;
    }

    public void setBuyed(String buyed) {
        this.buyed = buyed;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getAddrs() {
        return addrs;
    }

    public void setAddrs(String addrs) {
        this.addrs = addrs;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getListenCount() {
        return listenCount;
    }

    public void setListenCount(String listenCount) {
        this.listenCount = listenCount;
    }

    public List<String> getPraiseList() {
        return praiseList;
    }

    public void setPraiseList(List<String> praiseList) {
        this.praiseList = praiseList;
    }

    public List<CommentMessage> getCms() {
        return cms;
    }

    public void setCms(List<CommentMessage> cms) {
        this.cms = cms;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getContentCover() {
        return contentCover;
    }

    public void setContentCover(String contentCover) {
        this.contentCover = contentCover;
    }

    public String getContentAudio() {
        return contentAudio;
    }

    public void setContentAudio(String contentAudio) {
        this.contentAudio = contentAudio;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(String audioTime) {
        this.audioTime = audioTime;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public boolean isAudioPlayState() {
        return audioPlayState;
    }

    public void setAudioPlayState(boolean audioPlayState) {
        this.audioPlayState = audioPlayState;
    }
}
