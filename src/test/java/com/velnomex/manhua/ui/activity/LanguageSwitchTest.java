/*
 * Walks from Home's Me tab to Settings, then to the language list, picks the Indonesian row and
 * confirms. The confirm ends the process through System.exit. The test catches that by installing,
 * only for the duration of the click, a SecurityManager that throws on exit, and it restores the
 * previous manager afterwards. The intent the language screen started before exiting is then run
 * through the splash into a new Home. That Home's third tab must read "Saya" where it read "Me"
 * before. startToHome runs the splash until it finishes and opens the Home it started.
 */
package com.velnomex.manhua.ui.activity;

import static com.velnomex.manhua.ui.activity.DetailTestSupport.await;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.content;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velnomex.manhua.databinding.ActivityMainBinding;
import com.velnomex.manhua.databinding.ActivitySetLanguageBinding;
import com.velnomex.manhua.databinding.ActivitySettingBinding;
import com.velnomex.manhua.databinding.FragmentMineBinding;
import com.velnomex.manhua.databinding.LayoutHomeTabBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

import app.bookshelf.MineFragment;

/** Me → Settings → language → Indonesian: the app restarts from the splash into an Indonesian Home. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest {

    @Test
    public void choosingIndonesianRestartsIntoAnIndonesianHome() {
        // The package manager's launch intent makes the splash start just as a launcher tap would.
        HomeActivity home = startToHome(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertEquals("Me", tabs(home).tv3.getText().toString());
        tabs(home).lay3.performClick();
        // Index 2 relies on the fragment manager listing the Me fragment third once its tab (lay3)
        // has been tapped.
        MineFragment me = (MineFragment) home.getSupportFragmentManager().getFragments().get(2);
        FragmentMineBinding.bind(me.requireView()).itemSetLay.performClick();
        SettingsActivity settings = open(home, SettingsActivity.class);
        ActivitySettingBinding.bind(content(settings)).setItem4Lay.performClick();
        SetLanguageActivity languages = open(settings, SetLanguageActivity.class);
        ActivitySetLanguageBinding list = ActivitySetLanguageBinding.bind(content(languages));

        // Tapping the row only selects the language. The confirm button below is what applies it.
        list.inLay.performClick();
        SecurityManager before = System.getSecurityManager();
        // The overridden checkPermission allows everything, so only checkExit changes behaviour.
        // checkExit throws instead of letting System.exit stop the JVM running the tests, and the
        // throw reaches the test as a SecurityException from performClick.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // the restart ends the process; the next start begins at the splash screen
            assertThrows(SecurityException.class, list.confirmBtn::performClick);
        } finally {
            // The manager is restored in finally, so a failed assertion cannot leave later tests
            // with a manager whose checkExit throws.
            System.setSecurityManager(before);
        }

        // The languages screen started this intent before exiting. Running it through startToHome
        // is the app's next start.
        HomeActivity restarted = startToHome(shadowOf(languages).getNextStartedActivity());
        assertEquals("Saya", tabs(restarted).tv3.getText().toString());
    }

    private static HomeActivity startToHome(Intent launch) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash finishes once it has started the next screen. open then builds the Home from
        // that started intent.
        await(splash::isFinishing);
        return open(splash, HomeActivity.class);
    }

    private static LayoutHomeTabBinding tabs(HomeActivity home) {
        // The tab bar is its own binding, bound onto the homeTab view inside the main layout's
        // binding.
        return LayoutHomeTabBinding.bind(ActivityMainBinding.bind(content(home)).homeTab);
    }
}
