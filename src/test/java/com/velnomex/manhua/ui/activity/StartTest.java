/*
 * Drives a first launch through the app's own navigation under Robolectric. It sets an install
 * referrer of google-play and checks that the package's launcher intent resolves to
 * SplashActivity. The splash must then finish within 15 s and leave a guest user whose id is above
 * zero. The gender screen is built from the intent the splash started, and Home is built from the
 * intent the gender screen started, so the steps can only run in this order. The test ends by
 * checking the gender setting, Home's three pager pages and that a tab click moves the pager.
 */
package com.velnomex.manhua.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.content;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cyririx.lib.Sera;
import com.cyririx.lib.model.InstallGoogle;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.SP;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityInitGenderBinding;
import com.velnomex.manhua.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start as a user makes it: the launcher intent, the splash, the gender screen, Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theFirstStartMakesAGuestAsksTheGenderAndShowsHomesTabs() throws Exception {
        // a store install: the referrer says google-play, so the first start asks for the gender
        InstallGoogle organic = new InstallGoogle();
        organic.utm_source = "google-play";
        // Set before the splash is built, so the install info is already in place when the start
        // flow runs.
        GoogleInstall.get().setInstallInfo(organic);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Polls for up to 15 s in 50 ms steps, idling the main looper each time so the main-thread
        // work queued in the meantime runs. The loop stops as soon as the splash finishes. A
        // timeout is not asserted here and only shows up in the checks that follow.
        for (long end = System.currentTimeMillis() + 15000; !splash.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The id is read only after the loop, so a splash that timed out without a guest fails on
        // this line.
        assertTrue("a guest account from the backend", Sera.getUser().id > 0);

        InitGenderActivity gender = Robolectric.buildActivity(InitGenderActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        ActivityInitGenderBinding choose = ActivityInitGenderBinding.bind(content(gender));
        choose.gLay.performClick();
        choose.confirmBtn.performClick();
        // Choosing gLay and then confirming must store 0 under 男女频设置; -1 is only the default, so a
        // missing key fails this check.
        assertEquals(0, SP.get().getInt("男女频设置", -1));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(gender).getNextStartedActivity()).setup().get();
        ActivityMainBinding main = ActivityMainBinding.bind(content(home));
        assertEquals(3, main.viewPager.getAdapter().getItemCount());
        // lay2 is expected to select the second page: after the looper is idled, the current item
        // must be 1 out of the 3 pages counted above.
        home.findViewById(R.id.lay2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.viewPager.getCurrentItem());
    }

}
