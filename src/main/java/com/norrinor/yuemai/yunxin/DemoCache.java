/*
 * Holds two process-wide statics, an application Context and a main-task-launching flag, behind
 * plain getters and setters; nothing synchronizes them, and getContext returns null until
 * setContext has run.
 */
package com.norrinor.yuemai.yunxin;

import android.content.Context;

/**
 * 全局缓存: 应用 Context 与主界面是否正在启动
 */
public class DemoCache {
    private static Context context;
    private static boolean mainTaskLaunching;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DemoCache.context = context;
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        DemoCache.mainTaskLaunching = mainTaskLaunching;
    }
}
