/*
 * Shared helpers for this package's Robolectric tests: polling the main looper until a condition
 * holds, building the screen an activity started, starting from the launcher intent, and logging
 * in with an account. Tests chain them: logIn first so that Sera holds a user, then open screens
 * and await their asynchronous results.
 */
package com.velnomex.manhua.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.login.账号登录;
import com.google.gson.Gson;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.UserInfo.UserBean;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** For the tests of this package (the test Application points the app at the backend stand-in): waiting, the next screen, login. */
final class DetailTestSupport {

    /** Runs the main looper until the condition holds (the app answers on the main thread). */
    static void await(BooleanSupplier done) {
        // The deadline is 20000 ms; the condition is checked before every idle.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 10 ms sleep gives background threads time to deliver their answers.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more, so one that became true right at the deadline still
        // passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Starts the screen that from asked for last, as the system would. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the queued intent; if nothing was started it returns
        // null, and getComponent then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A start from the launcher intent, until the splash hands on to the next screen. */
    static SplashActivity startFromLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The splash finishing means it has already started its next screen.
        await(splash::isFinishing);
        return splash;
    }

    /** Logs a test account in through the account login and stores it as the login screens do. */
    static void logIn(String account, String password) {
        // An array so the anonymous callback can set the flag.
        boolean[] done = {false};
        new 账号登录(new OnLoginCallBack() {
            @Override
            public void success(int type, String response) {
                // The response JSON is parsed into UserBean; Sera takes the user, and
                // User.saveConfig stores the rest of the data, as the login screens do.
                UserBean result = new Gson().fromJson(response, UserBean.class);
                Sera.setUser(result.data.user);
                User.saveConfig(result.data);
                done[0] = true;
            }
        }).登录(Api.LOGIN_ACCOUNT(), Sera.getLanguage(), Sera.getGender(), account, password);
        // Only success is overridden, so a failed login never sets the flag and await fails on its
        // timeout.
        await(() -> done[0]);
    }

    /** The content view an activity set, for its binding's bind(). */
    static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Private so the helper class is never instantiated.
     */
    private DetailTestSupport() {
    }
}
