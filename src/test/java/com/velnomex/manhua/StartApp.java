/*
 * Follows the chain of screens from the launcher. Robolectric builds and sets up each activity,
 * the main looper is run until that screen finishes or 15 seconds pass, and the intent the screen
 * started becomes the next one to build. The last screen reached is measured, laid out and drawn
 * into a bitmap at the configured screen size, then written to target as a PNG.
 */
package com.velnomex.manhua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not one of the tests (the pom leaves it out of the test run):
 * mvn -B -o test -Dtest=StartApp. It starts the app from the manifest's launcher intent with the
 * backend stand-in running (TestManhuaApplication), goes on to each screen the last one opens until
 * one stays, prints which it is and saves a picture of it as target/start-&lt;activity&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent names the first activity, and every later intent comes from the
        // screen before it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // The class is loaded from the intent's component name, so any activity in the chain
            // can be built without being named here.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // A screen that moves on finishes; the splash does within its 3-second timer and
            // 10-second timeout.
            idle(activity, 15000);
            // Only a finishing screen hands on the intent it started. A screen that stays open
            // ends the loop and is the one drawn. A finishing screen that started nothing also
            // ends the loop, because the next intent is null.
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View decor = activity.getWindow().getDecorView();
        // The decor view gets exact sizes from the display metrics. For w360dp-h740dp at xhdpi,
        // which is twice density, that is 720 by 1480 pixels, so the view has a real size to draw
        // at.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        // NATIVE graphics mode makes drawing produce real pixels in this ARGB_8888 bitmap, which
        // is then written out at PNG quality 100.
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-" + activity.getClass().getSimpleName() + ".png");
        // The path is relative to the working directory, so a target directory must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started: " + activity.getClass().getName() + ", screen saved as " + png);
    }

    /** Runs the main looper until the activity finishes or the time is up. */
    private static void idle(Activity activity, long millis) throws InterruptedException {
        // Each 50 ms sleep lets timers and background threads post their work before the looper is
        // drained again. The loop ends as soon as the screen finishes.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end && !activity.isFinishing(); ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
