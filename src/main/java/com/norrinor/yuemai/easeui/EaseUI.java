/*
 * Process-wide holder for chat settings. getInstance creates one instance under a lock, and the
 * user profile provider stored on it maps a chat username to an EaseUser. The provider is null
 * until setUserProfileProvider is called.
 */
package com.norrinor.yuemai.easeui;

import com.norrinor.yuemai.easeui.domain.EaseUser;

/**
 * 聊天界面的全局设置：用户资料提供者
 */
public class EaseUI {
    private static EaseUI instance;
    private EaseUserProfileProvider userProvider;

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    /**
     * Callers of getUser must handle whatever the implementation returns for an unknown username.
     */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }
}
