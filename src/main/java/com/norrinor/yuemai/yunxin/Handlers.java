/*
 * Lazily creates one Handler on the first given Context's main looper and returns that same
 * Handler on every later call.
 */
package com.norrinor.yuemai.yunxin;

import android.content.Context;
import android.os.Handler;

/**
 * 共用的主线程 Handler
 */
public class Handlers {
    private static Handler sharedHandler;

    /**
     * synchronized keeps two threads from both seeing null and creating two Handlers; later
     * contexts are ignored.
     */
    public static synchronized Handler sharedHandler(Context context) {
        if (sharedHandler == null) {
            sharedHandler = new Handler(context.getMainLooper());
        }
        return sharedHandler;
    }
}
