/*
 * Finds every screen that has a generated ButterKnife binding by listing *_ViewBinding.class files
 * in four compiled package folders, skips the screens in FULL, opens each one under Robolectric
 * and then checks through reflection that each of the class's own View-typed fields is non-null.
 * Fragments are attached to a bare FragmentActivity host, activities are launched directly with
 * any extras they need to start.
 */
package com.norrinor.yuemai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.norrinor.yuemai.activity.ImgPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every screen known by its *_ViewBinding opens, and its binding has filled each of its view fields. */
@RunWith(RobolectricTestRunner.class)
public class BindingScreensTest {
    /** The full screens have their own tests. */
    private static final List<String> FULL = Arrays.asList("PersonalActivity", "UploadActivity", "VideoDetailActivity");

    @Test
    public void everyBindingTargetOpensWithItsViewsBound() throws Exception {
        List<String> targets = new ArrayList<>();
        for (String folder : new String[]{"activity", "fragment", "web", "yunxin"}) {
            // Reads compiled classes under target/classes, so the main classes must be built
            // first; if a folder is missing, list returns null and the loop throws.
            for (String name : new File("target/classes/com/norrinor/yuemai/" + folder).list()) {
                // Names that are not bindings pass through replace unchanged and are dropped by
                // the endsWith check below.
                String target = name.replace("_ViewBinding.class", "");
                if (name.endsWith("_ViewBinding.class") && !FULL.contains(target)) {
                    targets.add("com.norrinor.yuemai." + folder + "." + target);
                }
            }
        }
        // The exact count of 50 means adding or removing a binding screen, or adding one to FULL,
        // requires changing this number.
        assertEquals(50, targets.size());
        for (String name : targets) {
            Class<?> cls = Class.forName(name);
            Object screen;
            if (Fragment.class.isAssignableFrom(cls)) {
                // A fresh host per fragment keeps one screen's state out of the next.
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                screen = cls.newInstance();
                // commitNow runs the transaction at once, so the fragment's view exists before its
                // fields are read.
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) screen).commitNow();
            } else {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
                // ImgPreviewActivity needs its image list extra to open; other activities start
                // with a bare Intent.
                if (cls == ImgPreviewActivity.class) {
                    intent.putStringArrayListExtra("img_preview_list", new ArrayList<>(Arrays.asList("a.png", "b.png")));
                }
                screen = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
            }
            // getDeclaredFields returns only fields declared on this class, so inherited views are
            // not checked.
            for (Field field : cls.getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(screen));
                }
            }
        }
    }
}
