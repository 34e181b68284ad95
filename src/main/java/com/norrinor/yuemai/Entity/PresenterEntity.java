/*
 * Gathers twelve String fields describing one entry, among them headUrl, nickNmae, age, sex and
 * address, each reached through a plain getter and setter that store and return the value
 * unchanged.
 */
package com.norrinor.yuemai.Entity;

public class PresenterEntity {

    private String headUrl;
    private String nickNmae;
    private String mzline;
    private String lineTime;
    /**
     * canVoice and canVideo are strings, not booleans, so any test on them must match the exact
     * text supplied; nothing here converts them.
     */
    private String canVoice;
    private String canVideo;
    private String sex;
    /**
     * isRecommend is a String too; its getter is getIsRecommend rather than isRecommend, so it
     * reads as a text property, not a boolean one.
     */
    private String isRecommend;
    private String micId;
    private String mzTag;
    private String address;
    /**
     * Age is kept as text, so arithmetic on it needs parsing first; an unset age is null, not 0.
     */
    private String age;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMzTag() {
        return mzTag;
    }

    public void setMzTag(String mzTag) {
        this.mzTag = mzTag;
    }

    public String getMicId() {
        return micId;
    }

    public void setMicId(String micId) {
        this.micId = micId;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCanVideo() {
        return canVideo;
    }

    public void setCanVideo(String canVideo) {
        this.canVideo = canVideo;
    }

    public String getCanVoice() {
        return canVoice;
    }

    public void setCanVoice(String canVoice) {
        this.canVoice = canVoice;
    }

    public String getMzline() {
        return mzline;
    }

    public void setMzline(String mzline) {
        this.mzline = mzline;
    }

    public String getNickNmae() {
        return nickNmae;
    }

    public void setNickNmae(String nickNmae) {
        this.nickNmae = nickNmae;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getLineTime() {
        return lineTime;
    }

    public void setLineTime(String lineTime) {
        this.lineTime = lineTime;
    }
}
