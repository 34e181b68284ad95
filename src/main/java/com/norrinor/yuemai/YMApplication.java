/*
 * Application entry point that runs once per process. It stores itself as a static context and
 * hands that context to DemoCache. It then registers one receiver for the two audio actions and
 * installs the chat profile lookup. Both getAppContext and the profile provider read the static
 * context that onCreate sets.
 */
package com.norrinor.yuemai;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.norrinor.yuemai.Entity.UserLoginEntity;
import com.norrinor.yuemai.easeui.EaseUI;
import com.norrinor.yuemai.easeui.domain.EaseUser;
import com.norrinor.yuemai.receiver.AudioPlayReceiver;
import com.norrinor.yuemai.tools.YueMaiSP;
import com.norrinor.yuemai.yunxin.DemoCache;

public class YMApplication extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything calls getAppContext, which returns null until then.
        appContext = this;
        DemoCache.setContext(this);
        //音频播放器 (STORYAUDIOPLAYACTION / STORYAUDIOPAUSEACTION)
        IntentFilter filter = new IntentFilter(AudioPlayReceiver.PLAYACTION);
        filter.addAction(AudioPlayReceiver.PAUSEACTION);
        // API 33 added the overload that takes a flag. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app, and older versions fall back to the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new AudioPlayReceiver(), filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new AudioPlayReceiver(), filter);
        }
        //聊天头像昵称: 自己 ("ym"+userId) 取登录信息, 其他人取当前聊天对象
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                EaseUser user = new EaseUser(username);
                // Looked up on every call rather than cached, so a later login or logout affects
                // the next profile request.
                UserLoginEntity login = YueMaiSP.getUserLogin(appContext);
                // Example: with userId 42, the username ym42 gets the stored nickname and avatar.
                // Any other name, or a null login, falls through to the stored chat partner's
                // details.
                if (login != null && username.equals("ym" + login.getUserId())) {
                    user.setNick(login.getNickName());
                    user.setAvatar(login.getHeadUrl());
                } else {
                    String name = YueMaiSP.getChatUserName(appContext);
                    user.setNick(name.isEmpty() ? null : name);//没有名称时显示环信id
                    // Every user other than the signed-in one gets this same stored head, so all
                    // of them show the current chat partner's avatar.
                    user.setAvatar(YueMaiSP.getChatObjectHead(appContext));
                }
                return user;
            }
        });
    }
}
