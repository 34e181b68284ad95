/*
 * Holds the signed-in user's int id, token, nickname, avatar URL and one text flag. YMApplication
 * reads it to fill in the signed-in user's own chat profile.
 */
package com.norrinor.yuemai.Entity;

/**
 * 登录用户, 以 Gson JSON 存在 YueMaiSP 的 user_login 下
 */
public class UserLoginEntity {
    /**
     * This id is appended to ym to form the chat username that YMApplication compares against.
     */
    private int userId;
    private String userToken;
    private String nickName;
    private String headUrl;
    /**
     * A String rather than a boolean, so it is null when the value is absent.
     */
    private String isXiaoZhu;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIsXiaoZhu() {
        return isXiaoZhu;
    }

    public void setIsXiaoZhu(String isXiaoZhu) {
        this.isXiaoZhu = isXiaoZhu;
    }
}
