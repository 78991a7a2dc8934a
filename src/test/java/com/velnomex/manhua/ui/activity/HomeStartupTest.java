/*
 * Checks what Home does at startup. A notice dialog shows once per day and its text is checked.
 * After the notice's OK, an OpenScreenActivity is started, and a tap on that screen starts
 * NewTaskActivity. A second Home on the same day adds no notice. Starting from the splash, closing
 * the notice and then the coupon popup leaves only the coupon float shown. notices() filters
 * Robolectric's shown-dialog list down to AppNoticeDialog instances, because Home shows other
 * dialogs too. awaitStarted drains an activity's started-intent queue until an intent for the
 * wanted screen comes up.
 */
package com.velnomex.manhua.ui.activity;

import static com.velnomex.manhua.ui.activity.DetailTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velnomex.manhua.R;
import com.velnomex.manhua.http.ApiUtil;

import java.util.List;
import java.util.stream.Collectors;

import dialog.AppNoticeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Home's start: the backend's notice (once a day), the open-screen ad and where its tap leads, the coupon popup and float. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartupTest {

    @Test
    public void theNoticeShowsOnceAndTheOpenScreenLeadsWhereItsJumpSays() {
        
        boolean[] in = {false};
        // The callback only sets the flag. Waiting on it ensures Home is built only after
        // ApiUtil's start call has reported back.
        ApiUtil.get().start((code, value) -> in[0] = true);
        await(() -> in[0]);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Index 0 is the first notice shown in this test. Robolectric's shown-dialog list starts
        // empty for each test.
        Dialog notice = notices().get(0);
        assertEquals("New chapters of The Lantern Keeper's Daughter every week.",
                ((TextView) notice.findViewById(R.id.info_tv)).getText().toString());
        notice.findViewById(R.id.ok_btn).performClick();

        // The open-screen intent is looked for only after the notice's OK tap. awaitStarted
        // discards any other screens Home started before it.
        Intent open = awaitStarted(home, OpenScreenActivity.class);
        OpenScreenActivity ad = Robolectric.buildActivity(OpenScreenActivity.class, open).setup().get();
        // The whole content root of the ad screen is clicked, just as a tap anywhere on it would
        // be.
        DetailTestSupport.content(ad).performClick();
        // the stand-in's entries jump to the task centre (jump type 1)
        assertEquals(NewTaskActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());

        // the next start the same day shows no notice
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Idling the main looper gives the second Home's posted work a chance to show a notice
        // before the count is taken. A count still at 1 means only the first Home showed one.
        ShadowLooper.idleMainLooper();
        assertEquals(1, notices().size());
    }

    @Test
    public void afterTheStartupDialogsHomeShowsTheCouponAndItsCloseLeavesTheCouponFloat() {
        SplashActivity splash = DetailTestSupport.startFromLauncher();
        // Home is built from the intent the splash started, so it receives what a real launch
        // would hand it. visible() attaches its window, and the isShown checks below need that.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        await(() -> !notices().isEmpty());
        notices().get(0).findViewById(R.id.ok_btn).performClick();

        // Both popups are looked up inside the view tree under R.id.af.
        View popup = home.findViewById(R.id.af).findViewById(R.id.dialog_lay);
        await(popup::isShown);
        popup.findViewById(R.id.close_btn).performClick();
        // After close, the float (pop_lay) must be showing and the coupon popup must be hidden.
        // Both must hold at the same moment.
        assertTrue(home.findViewById(R.id.af).findViewById(R.id.pop_lay).isShown() && !popup.isShown());
    }

    /** The notices shown so far (Home shows other popups too, e.g. the day's sign-in). */
    private static List<Dialog> notices() {
        // Only AppNoticeDialog instances count. The sign-in popup and the other dialogs Home shows
        // are filtered out.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AppNoticeDialog).collect(Collectors.toList());
    }

    /** The next start of that screen (Homes of earlier tests may start others meanwhile). */
    private static Intent awaitStarted(HomeActivity home, Class<?> screen) {
        Intent[] found = {null};
        await(() -> {
            // Each getNextStartedActivity call removes one intent from the queue, so intents for
            // other screens are dropped as the loop passes them. The loop stops at the first match
            // or when the queue is empty, and await retries until a match turns up. For example, a
            // queue of [SomeOther, OpenScreen] drops SomeOther and keeps OpenScreen.
            for (Intent i; found[0] == null && (i = shadowOf(home).getNextStartedActivity()) != null; )
                if (i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }
}
