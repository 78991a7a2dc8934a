/*
 * Opens UserBenefitActivity through PageJumper.startUserBenefit from a bare AppCompatActivity and
 * waits for its page status view to hide. It checks that three new-user books are listed and laid
 * out side by side, the first named The Lantern Keeper's Daughter. A guest's tap on add opens
 * LoginDialogActivity from the benefit page. After the Google sign-in result is handed back and a
 * user id is set, the add button's drawable must change to icon_added without another tap.
 */
package com.velnomex.manhua.ui.activity;

import static com.velnomex.manhua.ui.activity.DetailTestSupport.await;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.open;
import static org.junit.Assert.assertEquals;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.content;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyririx.lib.Sera;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityDialogLoginBinding;
import com.velnomex.manhua.databinding.ActivityUserBenefitBinding;
import com.velnomex.manhua.databinding.ItemUserBenefitBookBinding;
import com.velnomex.manhua.utils.PageJumper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The new-user welfare page, opened the way PageJumper opens it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserBenefitTest {

    @Test
    public void theWelfarePageListsTheNewUserBooksAndAddsOneToTheShelf() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageJumper.getInstance().startUserBenefit(home, "home", "");
        UserBenefitActivity benefit = open(home, UserBenefitActivity.class);
        ActivityUserBenefitBinding page = ActivityUserBenefitBinding.bind(content(benefit));
        // pageStatus turning GONE marks the page as loaded; the adapter is read only after that.
        await(() -> page.pageStatus.getVisibility() == View.GONE);

        assertEquals(3, page.bookRv.getAdapter().getItemCount());
        // The list is measured at 2000 px wide, with its height unbounded, and then laid out by
        // hand. getChildCount() counts only views the layout has created, not the adapter's items,
        // so this lets all three rows exist as children.
        page.bookRv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        page.bookRv.layout(0, 0, 2000, page.bookRv.getMeasuredHeight());
        assertEquals(3, page.bookRv.getChildCount()); // each book as wide as its cover, side by side
        assertEquals("The Lantern Keeper's Daughter", ItemUserBenefitBookBinding.bind(page.bookRv.getChildAt(0)).bookNameTv.getText().toString());

        // a guest logs in first; the add then goes through
        page.addBtn.performClick();
        // The add needs a login first, so the login dialog is looked for as started by the benefit
        // page, not by home.
        LoginDialogActivity login = open(benefit, LoginDialogActivity.class);
        ActivityDialogLoginBinding.bind(content(login)).googleBtn.performClick();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        shadowOf(login).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        await(() -> Sera.getUser().id != 0);

        // Waiting on the drawable's source resource shows that the add completed after the login
        // without a second tap on the button.
        await(() -> shadowOf(page.addBtn.getDrawable()).getCreatedFromResId() == R.mipmap.icon_added);
    }
}
