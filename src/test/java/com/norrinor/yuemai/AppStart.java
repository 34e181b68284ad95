/*
 * Runs one screen headlessly under Robolectric and reports what it shows. start signs a user in
 * through TestSupport, resolves the activity class from a system property, builds an Intent from a
 * comma-separated extras property, launches and settles the activity, then draws its decor view
 * into a PNG under target and prints every visible non-empty text by walking the view tree with
 * printTexts.
 */
package com.norrinor.yuemai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the stand-in server, signs in a seeded user (-Duser, 1002), opens
 * -Dscreen (MainActivity) with -Dextras ("micId=1001,position:int=0"), saves target/screen-NAME.png and prints
 * the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Integer.getInteger reads the user system property and falls back to 1002 when it is
        // missing or not a number.
        TestSupport.signIn(Integer.getInteger("user", 1002));
        String screen = System.getProperty("screen", "MainActivity");
        // A name without a dot is taken as a class in the activity package; the cast is unchecked,
        // so a class that is not an Activity gets past this line and only fails when it is built.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(
                screen.contains(".") ? screen : "com.norrinor.yuemai.activity." + screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // With no extras property the split yields one empty pair, which has no '=' and is
        // skipped; for "micId=1001,position:int=0" micId gets the String "1001" and position the
        // int 0.
        for (String pair : System.getProperty("extras", "").split(",")) {
            // The limit of 2 keeps any later '=' inside the value.
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) {
                continue;
            }
            if (kv[0].endsWith(":int")) {
                // Drops the four characters of ":int" from the key; a value that is not an integer
                // makes parseInt throw and ends the run.
                intent.putExtra(kv[0].substring(0, kv[0].length() - 4), Integer.parseInt(kv[1]));
            } else {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // 3000 ms of settling is 150 rounds of main-looper idling with 20 ms sleeps between them.
        TestSupport.settle(3000);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; with the configured w360dp-h640dp at
        // xhdpi (2x) that is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + cls.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        System.out.println("Texts on " + cls.getSimpleName() + ":");
        printTexts(root);
    }

    /**
     * Depth-first in child order; isShown is false when this view or any ancestor is not visible,
     * so a hidden group's texts are never printed.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
