/*
 * Chat user record. The username is fixed at construction, and the nick and avatar are set
 * afterwards. Both read as null until their setters are called.
 */
package com.norrinor.yuemai.easeui.domain;

/**
 * 聊天用户：环信id、昵称、头像
 */
public class EaseUser {
    private String username;
    private String nick;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
