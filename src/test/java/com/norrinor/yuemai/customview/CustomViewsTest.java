/*
 * Tests three custom pieces in Robolectric: the progress bar ShortAudioAnimation, the countdown
 * MyCountTimer and the recorder AudioRecordDemo. The bar is measured, laid out and drawn on a
 * Canvas subclass that records the width of the drawn rectangle. The timer's ticks are driven by
 * running main-looper tasks, and its end is seen as a String event received by Ended through
 * EventBus. The recorder reads fixed samples from a ShadowAudioRecord source on its own thread, so
 * the test polls with sleeps and synchronizes on the shared list of levels.
 */
package com.norrinor.yuemai.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** 画一次，返回条的宽度 (未画则 0) */
    private static float barWidth(View view) {
        final float[] width = {0};
        view.draw(new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                width[0] = rect.width();
            }
        });
        return width[0];
    }

    @Test
    public void audioBarFollowsAttributesAndProgress() {
        // A progress of 3 out of a maximum of 10 on a 400px-wide bar gives 3/10 × 400 = 120px.
        ShortAudioAnimation bar = new ShortAudioAnimation(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxProgress, "10").addAttribute(R.attr.progress, "3").build());
        assertEquals(10, bar.getMaxProgress());
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 40);
        assertEquals(120f, barWidth(bar), 0.01f);
        // setCurProgress takes a fraction of the full width: 0.5 gives 200px, and 2 is capped at
        // the full 400px.
        bar.setCurProgress(0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200f, barWidth(bar), 0.01f);
        bar.setCurProgress(2f);
        assertEquals(400f, barWidth(bar), 0.01f);
    }

    /**
     * EventBus calls only public subscriber methods, so this receiver is a public class.
     */
    public static class Ended {
        final List<String> tags = new ArrayList<>();

        @Subscribe
        public void on(String tag) {
            tags.add(tag);
        }
    }

    @Test
    public void countTimerCountsDownDisabledThenReenables() {
        TextView view = new TextView(activity);
        Ended ended = new Ended();
        EventBus.getDefault().register(ended);
        try {
            // The countdown starts at 5, disables the view, and re-enables it when it ends.
            new MyCountTimer(view, "").start();
            // 每次 tick 启动的动画会让 idle() 一路追到结束, 故先只跑第一个 tick
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertFalse(view.isEnabled());
            assertEquals("5", view.getText().toString());
            assertTrue(ended.tags.isEmpty());
            // Five seconds covers the remaining ticks, after which the view is re-enabled with
            // empty text and MYCOUNTTIMER is posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
            assertTrue(view.isEnabled());
            assertEquals("", view.getText().toString());
            assertEquals(Arrays.asList("MYCOUNTTIMER"), ended.tags);
        } finally {
            EventBus.getDefault().unregister(ended);
        }
    }

    @Test
    public void recorderReportsLevelsAndRefusesSecondStart() throws Exception {
        // 每个采样 100: 平方均值 10000, 即 40 分贝
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, (short) 100);
                return sizeInShorts;
            }
        });
        final List<Integer> levels = new ArrayList<>();
        AudioRecordDemo demo = new AudioRecordDemo();
        demo.setOnRealVolumeListener(new AudioRecordDemo.OnRealVolumeListener() {
            @Override
            public void onRealVolume(int volume) {
                // Levels arrive on the recorder's thread, so the list is guarded while the test
                // reads it.
                synchronized (levels) {
                    levels.add(volume);
                }
            }
        });
        demo.getNoiseLevel();
        Object record = demo.mAudioRecord;
        // A second start while recording keeps the same AudioRecord.
        demo.getNoiseLevel();
        assertSame(record, demo.mAudioRecord);
        // Waits up to about two seconds for two readings.
        for (int i = 0; i < 100 && levels.size() < 2; i++) {
            Thread.sleep(20);
        }
        demo.stopNoiseLevel();
        // The recorder thread releases the record and clears the field only after the stop, so the
        // test polls for that.
        for (int i = 0; i < 100 && demo.mAudioRecord != null; i++) {
            Thread.sleep(20);
        }
        assertNull("stopped and released", demo.mAudioRecord);
        synchronized (levels) {
            assertTrue(levels.size() >= 2);
            assertEquals(Integer.valueOf(40), levels.get(0));
        }
    }
}
