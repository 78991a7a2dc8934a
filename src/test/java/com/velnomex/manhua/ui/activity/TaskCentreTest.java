/*
 * Exercises the task centre reached from the Mine tab. Before each test, setup hosts MineFragment
 * in a bare AppCompatActivity and taps its task item. It goes through the login dialog's Google
 * sign-in by building SignInHubActivity from the requested intent and handing its result back to
 * LoginDialogActivity. Once a user id is set, it opens NewTaskActivity. Both tests compare
 * Sera.getUser().coupon_float with the page's coin text formatted by Sera.用户金币数. One test checks
 * that the daily sign-in pays once and marks day 1; the other that the ad task pays 10 on its
 * second tap and nothing on a third.
 */
package com.velnomex.manhua.ui.activity;

import static com.velnomex.manhua.ui.activity.DetailTestSupport.await;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.content;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyririx.lib.Sera;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityDialogLoginBinding;
import com.velnomex.manhua.databinding.ActivityNewTaskBinding;
import com.velnomex.manhua.databinding.FragmentMineBinding;
import com.velnomex.manhua.databinding.ItemTaskBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.bookshelf.MineFragment;

/**
 * The task centre from the Mine tab (hosted the way Home hosts it) against the backend stand-in:
 * daily sign-in, and the ad task whose reward is claimed once.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest {

    /**
     * The binding of the NewTaskActivity page, set in openTaskCentre before each test and read by
     * every helper below.
     */
    private ActivityNewTaskBinding page;

    /** Mine's task item asks a guest to log in first, then opens the task centre. */
    @Before
    public void openTaskCentre() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow runs the transaction at once, so requireView() on the next line finds a
        // created view instead of throwing.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentMineBinding.bind(fragment.requireView()).itemMissionLay.performClick();
        LoginDialogActivity login = open(home, LoginDialogActivity.class);
        ActivityDialogLoginBinding.bind(content(login)).googleBtn.performClick();
        // The Google sign-in goes out through startActivityForResult. Robolectric does not pass
        // results between activities by itself, so the hub is built from that intent and its
        // result code and intent are handed back to the login dialog here.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        shadowOf(login).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // Setup goes on only once the login has set a non-zero user id; the task centre is opened
        // after that.
        await(() -> Sera.getUser().id != 0);

        NewTaskActivity task = open(home, NewTaskActivity.class);
        page = ActivityNewTaskBinding.bind(content(task));
        // The page counts as loaded once its swipe refresh layout turns visible, and only then do
        // the tests read buttons and coins.
        await(() -> page.swipeRefreshLayout.getVisibility() == View.VISIBLE);
    }

    private String coins() {
        return page.userCoinsTv.getText().toString();
    }

    @Test
    public void signingInAddsTheDaysCoinsOnce() {
        // Captured before the tap, so the payout is measured as a difference and does not depend
        // on the starting balance.
        double before = Sera.getUser().coupon_float;
        assertEquals(page.getRoot().getContext().getString(R.string.签到), page.signInBtn.getText().toString());

        page.signInBtn.performClick();
        // The reward layer showing marks that the sign-in answer has been applied. The coins and
        // labels are read only after that.
        await(() -> page.receiveLay.isShow());

        double after = Sera.getUser().coupon_float;
        assertTrue(after > before);
        assertEquals(Sera.用户金币数(after), coins());
        assertEquals(page.getRoot().getContext().getString(R.string.已签到), page.signInBtn.getText().toString());
        assertEquals("1", page.signInDayTv.getText().toString());

        // Closing the reward layer and tapping sign-in again must neither reopen it nor change the
        // coin text. The looper is idled rather than awaited, because nothing new is expected to
        // appear.
        page.receiveLay.performClick();
        page.signInBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.receiveLay.isShow());
        assertEquals(Sera.用户金币数(after), coins());
    }

    /** The row of the ad task (task 3) in the task list, as the page lays it out. */
    private ItemTaskBinding adRow() {
        // Waits until five task rows are bound. The ad row is then found by its title prefix
        // rather than its position, and a missing row fails with an AssertionError.
        await(() -> page.taskRv.getChildCount() == 5);
        for (int i = 0; i < page.taskRv.getChildCount(); i++) {
            ItemTaskBinding row = ItemTaskBinding.bind(page.taskRv.getChildAt(i));
            if (row.taskTitleTv.getText().toString().startsWith("Watch a video")) return row;
        }
        throw new AssertionError("no ad task row");
    }

    /** When the ad row's button last took a tap: its DebounceClickListener drops another within 600 ms. */
    private long adTapped;

    /** Taps the ad row's button as a user does, not within the 600 ms after its last tap. */
    private void tapAdRow() {
        // Waits until more than 600 ms have passed since adTapped, so the debounce does not
        // silently drop the tap. adTapped starts at 0, so the first tap of a test does not wait.
        await(() -> System.currentTimeMillis() - adTapped > 600);
        adRow().statusBtn.performClick();
        adTapped = System.currentTimeMillis();
    }

    @Test
    public void aWatchedAdsRewardIsClaimedOnce() {
        // The button's first label is kept so that the first tap can be recognised by the label
        // changing.
        String go = adRow().statusBtn.getText().toString();

        tapAdRow();
        // The first tap only has to change the button's label; the balance is read after that, so
        // the 10 coins below are paid by the second tap alone.
        await(() -> !adRow().statusBtn.getText().toString().equals(go));
        double before = Sera.getUser().coupon_float;

        tapAdRow();
        await(() -> page.receiveLay.isShow());

        double after = Sera.getUser().coupon_float;
        // Worked example: a balance of 120.0 must become 130.0, within 0.001 because coupon_float
        // is a double.
        assertEquals(before + 10, after, 0.001);
        assertEquals(Sera.用户金币数(after), coins());
        page.receiveLay.performClick();
        // A third tap after closing the reward layer must not show it again or change the balance:
        // the reward is claimed once.
        tapAdRow();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.receiveLay.isShow());
        assertEquals(after, Sera.getUser().coupon_float, 0.001);
    }
}
