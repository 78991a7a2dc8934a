/*
 * Logs a user in through the login dialog's Facebook button, then starts Home and drives the first
 * popup it shows. Tapping that popup's sign-in button replaces it with a second dialog that must
 * read "+10 ", and the user's coupon_float must grow by exactly 10. The login has to complete
 * first, which shows as a non-zero user id, because Home is built only afterwards and the balance
 * is read from that logged-in user both before and after the tap.
 */
package com.velnomex.manhua.ui.activity;

import static com.velnomex.manhua.ui.activity.DetailTestSupport.await;
import static org.junit.Assert.assertEquals;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.content;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyririx.lib.Sera;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityDialogLoginBinding;
import com.velnomex.manhua.utils.PageJumper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * Home's daily sign-in popup against the backend stand-in: signing in there shows the day's coins.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSignInTest {

    @Test
    public void homesSignInPopupSignsTheDayIn() {
        AppCompatActivity start = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // PageJumper only asks start to launch the dialog. The intent it started is taken from
        // start's shadow and the dialog activity is built from it by hand, because Robolectric
        // never starts the next activity on its own.
        PageJumper.getInstance().startLoginDialog(start, "my", "login");
        Intent intent = shadowOf(start).getNextStartedActivity();
        LoginDialogActivity login = Robolectric.buildActivity(LoginDialogActivity.class, intent).setup().get();
        // Facebook's stand-in account (the task centre's test signs Google's in); the app is installed
        android.content.pm.PackageInfo facebook = new android.content.pm.PackageInfo();
        // The Facebook package is registered on the package manager before the button is tapped,
        // so the login screen finds it installed when the click runs.
        facebook.packageName = "com.facebook.katana";
        shadowOf(start.getPackageManager()).installPackage(facebook);
        ActivityDialogLoginBinding.bind(content(login)).facebookBtn.performClick();
        // The click returns before the login completes, so the test waits until the user id turns
        // non-zero before it goes on to Home.
        await(() -> Sera.getUser().id != 0);

        Robolectric.buildActivity(HomeActivity.class).setup();
        // Home shows its popup asynchronously, so the test waits until a latest dialog exists and
        // is showing before it takes hold of it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        // The balance is read just before the tap, so the final check compares against it. For
        // example, 25.5 before the tap must become 35.5 after it.
        double before = Sera.getUser().coupon_float;

        popup.findViewById(R.id.signin_btn_tv).performClick();
        // The result dialog replaces the popup as the latest dialog, so the wait is for a showing
        // dialog that is not popup. Waiting only for a showing dialog would pass at once on popup
        // itself.
        await(() -> ShadowDialog.getLatestDialog() != popup && ShadowDialog.getLatestDialog().isShowing());

        assertEquals("+10 ", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_receive_tv)).getText().toString());
        // coupon_float is a double, so it is compared within 0.001 rather than exactly.
        assertEquals(before + 10, Sera.getUser().coupon_float, 0.001);
    }
}
