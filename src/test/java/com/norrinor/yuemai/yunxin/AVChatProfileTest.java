/*
 * Checks that AVChatProfile.launchActivity keeps re-posting a check on the main looper every 200
 * ms while DemoCache reports the main task as launching. Once the flag is cleared, the next check
 * opens InComingActivity and leaves nothing queued.
 */
package com.norrinor.yuemai.yunxin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.nimlib.sdk.avchat.model.AVChatData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AVChatProfileTest {

    @Test
    public void pollsWhileMainTaskLaunchesThenOpensTheIncomingCall() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Drains tasks queued during startup so that the next scheduled task is the one posted by
        // launchActivity.
        main.idle();
        DemoCache.setMainTaskLaunching(true);
        AVChatProfile.getInstance().launchActivity(new AVChatData(), 0);
        // Three rounds: each asserts the pending task is 200 ms ahead, then runs it, and the task
        // re-posts itself because the flag is still true.
        for (int i = 0; i < 3; i++) {
            // 每 200 ms 一次, 启动中则再排一次
            assertEquals(SystemClock.uptimeMillis() + 200, main.getNextScheduledTaskTime().toMillis());
            main.idleFor(Duration.ofMillis(200));
        }
        DemoCache.setMainTaskLaunching(false);
        // With the flag cleared, the next run starts the activity and does not re-post.
        main.idleFor(Duration.ofMillis(200));
        // A zero duration means nothing is left queued on the main looper.
        assertEquals(Duration.ZERO, main.getNextScheduledTaskTime());
        // 启动结束: 打开来电页面
        Intent incoming = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InComingActivity.class.getName(), incoming.getComponent().getClassName());
    }
}
