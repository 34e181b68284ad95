/*
 * Static accessors for one private SharedPreferences file, each reading or writing a single string
 * key; the logged-in user is stored as a Gson JSON string and decoded on every read. Getters fall
 * back to an empty string, except the login, which is null when absent.
 */
package com.norrinor.yuemai.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norrinor.yuemai.Entity.UserLoginEntity;

/**
 * 本地存储 (SharedPreferences "yuemai")
 */
public class YueMaiSP {
    private static final String NAME = "yuemai";
    private static final String USER_LOGIN = "user_login";
    private static final String USER_INFO = "user_info";
    private static final String CONFIG_INFO = "config_info";
    private static final String SHARE_URL = "share_url";
    private static final String SHARE_TITLE = "share_title";
    private static final String CHAT_USER_NAME = "chat_user_name";
    private static final String CHAT_OBJECT_HEAD = "chat_object_head";

    /**
     * Fetched on every call rather than cached here; the platform returns the same instance for
     * the same name within a process.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 登录用户, 未登录时为 null
     */
    public static UserLoginEntity getUserLogin(Context context) {
        String json = sp(context).getString(USER_LOGIN, null);
        // Gson builds a new UserLoginEntity from the stored JSON on every call, so changes made to
        // the returned object are not saved back.
        return json == null ? null : new Gson().fromJson(json, UserLoginEntity.class);
    }

    public static void setUserInfo(Context context, String userInfo) {
        // apply writes to memory at once and to disk in the background, so a read that follows
        // sees the new value before it is saved.
        sp(context).edit().putString(USER_INFO, userInfo).apply();
    }

    public static String getConfigInfo(Context context) {
        return sp(context).getString(CONFIG_INFO, "");
    }

    public static String getShareUrl(Context context) {
        return sp(context).getString(SHARE_URL, "");
    }

    public static String getShareTitle(Context context) {
        return sp(context).getString(SHARE_TITLE, "");
    }

    public static String getChatUserName(Context context) {
        return sp(context).getString(CHAT_USER_NAME, "");
    }

    public static void setChatUserName(Context context, String name) {
        sp(context).edit().putString(CHAT_USER_NAME, name).apply();
    }

    public static String getChatObjectHead(Context context) {
        return sp(context).getString(CHAT_OBJECT_HEAD, "");
    }

    public static void setChatObjectHead(Context context, String headUrl) {
        sp(context).edit().putString(CHAT_OBJECT_HEAD, headUrl).apply();
    }
}
