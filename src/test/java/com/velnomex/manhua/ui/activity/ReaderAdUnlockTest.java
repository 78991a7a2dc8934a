/*
 * Logs in with Google and then opens the reader on a locked chapter of book 106. Tapping the
 * unlock page's ad button must make that button disappear, and Sera.今日可用广告解锁() must afterwards
 * report 4 as its second value. The Google login runs through SignInHubActivity: the login
 * screen's for-result intent is built into a hub activity, and the hub's result is fed back to the
 * login screen as the system would. The reader's controller is taken through pause, stop and
 * destroy at the end.
 */
package com.velnomex.manhua.ui.activity;

import static com.velnomex.manhua.ui.activity.DetailTestSupport.await;
import static org.junit.Assert.assertEquals;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.content;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyririx.lib.Sera;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityDialogLoginBinding;
import com.velnomex.manhua.utils.PageJumper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import perfect.planet.reader.NewReaderActivity;

/**
 * Unlocking a chapter of an ad book in the reader by watching a rewarded ad (the ads stand-in
 * reports the reward at once), against the backend stand-in's daily quota.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderAdUnlockTest {

    @Test
    public void aWatchedAdUnlocksTheChapterAndCountsAgainstTheDay() {
        AppCompatActivity start = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageJumper.getInstance().startLoginDialog(start, "my", "login");
        LoginDialogActivity login = Robolectric.buildActivity(LoginDialogActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        ActivityDialogLoginBinding.bind(content(login)).googleBtn.performClick();
        // The Google button starts the sign-in hub for a result. The hub's result code and intent
        // are handed back to the login screen with receiveResult, because Robolectric does not
        // return results on its own.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        shadowOf(login).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // The login finishes asynchronously. A non-zero user id shows it has, before the reader is
        // opened for that user.
        await(() -> Sera.getUser().id != 0);

        // Midnight Canteen (106) is an ad book; its chapter 4 is locked
        PageJumper.getInstance().startReader(start, "detail", "read", 106, 10604);
        org.robolectric.android.controller.ActivityController<NewReaderActivity> opened =
                Robolectric.buildActivity(NewReaderActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        NewReaderActivity reader = opened.get();
        // The ad button exists only once the unlock page for the locked chapter is laid out, so
        // findViewById returns null until then.
        await(() -> reader.findViewById(R.id.ad_btn) != null);

        reader.findViewById(R.id.ad_btn).performClick();
        // The button leaves the view tree once the chapter is unlocked, so a null lookup shows the
        // reward was applied.
        await(() -> reader.findViewById(R.id.ad_btn) == null);

        // Only the pair's second value is checked, and only after one watched ad.
        assertEquals(4, (int) Sera.今日可用广告解锁().getSecond());
        // a reader left open would go on hearing the app's events in later tests
        opened.pause().stop().destroy();
    }
}
