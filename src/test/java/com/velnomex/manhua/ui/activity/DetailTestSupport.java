package com.velnomex.manhua.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.EnvConfig;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.login.账号登录;
import com.google.gson.Gson;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.UserInfo.UserBean;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** The backend stand-in, the app's own start-up calls and its account login, for the detail tests. */
final class DetailTestSupport {

    /** One server for the whole JVM; the app initialised the way Sera.init does it. */
    static void start() {
        EnvConfig.init(BackendServer.start());
        Sera.init(RuntimeEnvironment.getApplication(), "", "");
    }

    /** Runs the main looper until the condition holds (the app answers on the main thread). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs a test account in through the account login and stores it as the login screens do. */
    static void logIn(String account, String password) {
        boolean[] done = {false};
        new 账号登录(new OnLoginCallBack() {
            @Override
            public void success(int type, String response) {
                UserBean result = new Gson().fromJson(response, UserBean.class);
                Sera.setUser(result.data.user);
                User.saveConfig(result.data);
                done[0] = true;
            }
        }).登录(Api.LOGIN_ACCOUNT(), Sera.getLanguage(), Sera.getGender(), account, password);
        await(() -> done[0]);
    }

    /** The content view an activity set, for its binding's bind(). */
    static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private DetailTestSupport() {
    }
}
