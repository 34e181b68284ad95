/*
 * Opens four screens with the extras other screens pass and checks that each extra is shown: the
 * image preview's list, start index and counter, the title of ShortAudioActivity and
 * DynamicDetailActivity, and the title and loaded url of RechargeActivity. Tapping the detail
 * screen's back control must finish it. No user is signed in; only the preview settles the looper.
 */
package com.norrinor.yuemai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.norrinor.yuemai.R;
import com.norrinor.yuemai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Screens that other screens open with extras show them, and their back control finishes them. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasScreensTest {

    @Test
    public void screensShowTheirExtrasAndBackFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgPreviewActivity.class)
                .putStringArrayListExtra("img_preview_list", new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png")))
                .putExtra("img_index", 1);
        ImgPreviewActivity preview = Robolectric.buildActivity(ImgPreviewActivity.class, intent).setup().get();
        assertEquals(3, preview.recyclerView.getAdapter().getItemCount());
        // The counter is one-based: img_index 1 out of 3 images reads 2/3.
        assertEquals("2/3", preview.textView.getText().toString());
        // Settling lets the queued scroll to the start index run before the first visible position
        // is read.
        TestSupport.settle(100);
        assertEquals(1, ((LinearLayoutManager) preview.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());

        intent = new Intent(RuntimeEnvironment.getApplication(), ShortAudioActivity.class).putExtra("nickName", "小麦");
        assertEquals("小麦", Robolectric.buildActivity(ShortAudioActivity.class, intent).setup().get().titleTv.getText().toString());

        intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("nickName", "小麦");
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        assertEquals("小麦", detail.titleTv.getText().toString());
        // Only this screen's back control is checked; the other screens are left open.
        detail.dynamicBack.performClick();
        assertTrue(detail.isFinishing());

        intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)
                .putExtra("web_url", "http://h5.service.example/order.html").putExtra("web_title", "邀约支付");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        assertEquals("邀约支付", ((TextView) recharge.findViewById(R.id.recharge_title)).getText().toString());
        WebView web = recharge.findViewById(R.id.recharge_webView);
        // The url from web_url must be the last one loaded into the recharge WebView, so the
        // screen loads it without change.
        assertEquals("http://h5.service.example/order.html", shadowOf(web).getLastLoadedUrl());
    }
}
