/*
 * Exercises the account flows reached from the Mine tab: Google sign-in, the policy box that gates
 * it, logout, switching from a device guest to a password account, the settings version and update
 * check, the reading preference, and invite codes. A bare AppCompatActivity hosts MineFragment in
 * place of Home. Every screen a flow starts is built from the intent taken off the starting
 * activity's shadow by DetailTestSupport.open. Activities started for a result hand it back
 * through receiveResult, and user state is read from Sera.getUser(), which the tests share with
 * the app.
 */
package com.velnomex.manhua.ui.activity;

import static com.velnomex.manhua.ui.activity.DetailTestSupport.await;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.open;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.startFromLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.Format;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityBindBinding;
import com.velnomex.manhua.databinding.ActivityDialogLoginBinding;
import com.velnomex.manhua.databinding.ActivityInvitecodeBinding;
import com.velnomex.manhua.databinding.ActivitySetGenderBinding;
import com.velnomex.manhua.databinding.ActivitySettingBinding;
import com.velnomex.manhua.databinding.FragmentMineBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

import app.bookshelf.MineFragment;

/**
 * The account jobs from the Mine tab (hosted the way Home hosts it) against the backend stand-in
 * (TestManhuaApplication): Google login, the policy box, logout, switching account, the version and
 * update check and invite code (the language: LanguageSwitchTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The host whose started intents the tests read; Mine's clicks start their screens through it.
     */
    private AppCompatActivity home;
    private FragmentMineBinding mine;

    /**
     * Runs before every test, so each test begins with a new host and a new fragment.
     */
    @Before
    public void openMine() {
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        mine = FragmentMineBinding.bind(fragment.requireView());
    }

    /**
     * Binds the root that setContentView placed in the content frame, using whichever generated
     * binding's bind is passed in.
     */
    private static <B> B views(Activity activity, Function<View, B> bind) {
        return bind.apply(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Mine's login entry, then the Google button and the sign-in screen's answer handed back. */
    private LoginDialogActivity logInWithGoogle() {
        // While logged out, tapping the user name starts the login dialog activity.
        mine.userNameTv.performClick();
        LoginDialogActivity login = open(home, LoginDialogActivity.class);
        views(login, ActivityDialogLoginBinding::bind).googleBtn.performClick();
        // Google sign-in is started for a result; the same intent builds the sign-in screen and is
        // later passed back with that screen's answer.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        // receiveResult delivers the sign-in screen's result code and data to login's
        // onActivityResult, as the system does once a started screen finishes.
        shadowOf(login).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // Login completes asynchronously; a user id other than 0 marks it done.
        await(() -> Sera.getUser().id != 0);
        return login;
    }

    @Test
    public void googleLoginFromMineShowsTheUser() {
        // The guest state shows the 点击登录 text in place of a name.
        assertEquals(home.getString(R.string.点击登录), mine.userNameTv.getText().toString());

        LoginDialogActivity login = logInWithGoogle();

        // A Google login is expected to record third_type 1.
        assertEquals(1, Sera.getUser().third_type);
        assertEquals("Stand-in Reader", mine.userNameTv.getText().toString());
        assertEquals("ID:" + Sera.getUser().id, mine.userIdTv.getText().toString());
        // The login dialog closes itself once the login succeeds.
        await(login::isFinishing);
    }

    @Test
    public void aGoogleAccountWithoutAPhotoLogsIn() {
        // The next sign-in answer carries no photo, so the login path has to cope with a missing
        // avatar.
        SignInHubActivity.noPhotoNextSignIn();

        logInWithGoogle();

        assertEquals(1, Sera.getUser().third_type);
        assertEquals("Stand-in Reader", mine.userNameTv.getText().toString());
    }

    @Test
    public void anUntickedPolicyBoxStopsLogin() {
        mine.userNameTv.performClick();
        LoginDialogActivity login = open(home, LoginDialogActivity.class);
        ActivityDialogLoginBinding dialog = views(login, ActivityDialogLoginBinding::bind);

        // One click flips the box; the test expects that to leave it unticked.
        dialog.priCb.performClick();
        dialog.googleBtn.performClick();

        // With the box unticked, no sign-in screen starts, a toast asks for the policies to be
        // confirmed, and the user id stays 0.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(login.getString(R.string.请确认已阅读相关政策), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Sera.getUser().id);
    }

    @Test
    public void logoutReturnsMineToTheGuestState() {
        logInWithGoogle();
        mine.itemSetLay.performClick();
        SettingsActivity settings = open(home, SettingsActivity.class);

        views(settings, ActivitySettingBinding::bind).setBtn.performClick();
        // The logout button shows a dialog, and its updateTz view confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.updateTz).performClick();
        // Idling runs the posted logout work so that Mine has updated before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.isFinishing());
        assertEquals(0, Sera.getUser().id);
        assertEquals(home.getString(R.string.点击登录), mine.userNameTv.getText().toString());
        // The guest state hides the user info block.
        assertEquals(View.GONE, mine.userInfoLay.getVisibility());
    }

    @Test
    public void aReturningGuestSwitchesToAnAccountFromMine() {
        // The first launch leaves the device with a guest user whose id is positive.
        startFromLauncher();
        assertTrue("the device's guest", Sera.getUser().id > 0);
        // the app's data cleared (as by a reinstall): the next start is on a device whose guest the backend knows
        RuntimeEnvironment.getApplication().getSharedPreferences("sera", Context.MODE_PRIVATE).edit().clear().commit();
        startFromLauncher();
        mine.userNameTv.performClick();
        views(open(home, LoginDialogActivity.class), ActivityDialogLoginBinding::bind).temporaryBtn.performClick();
        // The switch button becomes visible once a guest login (temporaryBtn) is done, and the
        // guest is recorded as third_type 6.
        await(() -> mine.switchBtn.getVisibility() == View.VISIBLE);
        assertEquals(6, Sera.getUser().third_type);

        mine.switchBtn.performClick();
        LoginDialogActivity login = open(home, LoginDialogActivity.class);
        views(login, ActivityDialogLoginBinding::bind).accountBtn.performClick();
        // The account login is started for a result; its answer is passed back only after
        // BindActivity finishes.
        Intent account = shadowOf(login).getNextStartedActivityForResult().intent;
        BindActivity bind = Robolectric.buildActivity(BindActivity.class, account).setup().get();
        ActivityBindBinding form = views(bind, ActivityBindBinding::bind);
        form.zhangHuEt.setText("reader01");
        form.miMaEt.setText("secret01");
        form.btn.performClick();
        // BindActivity finishes once the account login succeeds, and only then are its result code
        // and intent final.
        await(bind::isFinishing);
        shadowOf(login).receiveResult(account, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());

        assertEquals("Ada Reader", mine.userNameTv.getText().toString());
        // The coin count uses Format.formatDouble on coupon_float; the next line requires a
        // positive balance, so a balance of 0 cannot pass this check by accident.
        assertEquals(Format.formatDouble(Sera.getUser().coupon_float), mine.myCoins.getText().toString());
        assertTrue(Sera.getUser().coupon_float > 0);
        // The switch button is hidden again once the user is no longer a guest.
        assertEquals(View.GONE, mine.switchBtn.getVisibility());
    }

    @Test
    public void settingsShowsTheVersionAndTheUpdateCheckFindsItCurrent() {
        mine.itemSetLay.performClick();
        SettingsActivity settings = open(home, SettingsActivity.class);
        ActivitySettingBinding page = views(settings, ActivitySettingBinding::bind);
        assertEquals("V 1.0", page.appVersionTv.getText().toString());

        page.setItem5Lay.performClick();
        // The update check answers asynchronously, with the 已是最新版本 toast.
        await(() -> settings.getString(R.string.已是最新版本).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theReadingPreferenceChosenShowsInSettings() {
        mine.itemSetLay.performClick();
        SettingsActivity settings = open(home, SettingsActivity.class);
        // The label is read first so the test needs no knowledge of which preference is set at the
        // start.
        String before = views(settings, ActivitySettingBinding::bind).genderTv.getText().toString();
        views(settings, ActivitySettingBinding::bind).setItem2Lay.performClick();
        SetGenderActivity gender = open(settings, SetGenderActivity.class);
        ActivitySetGenderBinding choice = views(gender, ActivitySetGenderBinding::bind);
        // The state before the click decides which label must show after it: if the box was
        // checked, the B label shows and the G label hides.
        boolean forHer = choice.genderCb.isChecked();
        choice.genderCb.performClick();
        assertEquals(forHer ? View.VISIBLE : View.GONE, choice.genderCbBTv.getVisibility());
        assertEquals(forHer ? View.GONE : View.VISIBLE, choice.genderCbGTv.getVisibility());
        // Back press sets the result and finishes; that result code is then handed to settings
        // with no data.
        gender.onBackPressed();
        shadowOf(settings).receiveResult(new Intent(settings, SetGenderActivity.class), shadowOf(gender).getResultCode(), null);

        // A new SettingsActivity has to read the stored preference, so the label changing there
        // shows the choice was saved.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertNotEquals(before, views(again, ActivitySettingBinding::bind).genderTv.getText().toString());
    }

    @Test
    public void aWrongInviteCodeIsRefusedAndARightOneAccepted() {
        logInWithGoogle();
        mine.itemInviteCodeLay.performClick();
        InviteCodeActivity invite = open(home, InviteCodeActivity.class);
        ActivityInvitecodeBinding form = views(invite, ActivityInvitecodeBinding::bind);

        form.inviteCodeEt.setText("NOPE42");
        form.inviteCodeSubmit.performClick();
        await(() -> "Invite code not found".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code stays in the field so it can be edited.
        assertEquals("NOPE42", form.inviteCodeEt.getText().toString());

        // VM10001: the invite code of the stand-in's first reader
        form.inviteCodeEt.setText("VM10001");
        form.inviteCodeSubmit.performClick();
        await(() -> "Invite code accepted: 50 coins".equals(ShadowToast.getTextOfLatestToast()));
        // An accepted code clears the field, and the toast reports a reward of 50 coins.
        assertEquals("", form.inviteCodeEt.getText().toString());
    }
}
