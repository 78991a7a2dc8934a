/*
 * Tests the help centre reached from Mine's FAQ row: the FAQ list loaded from the backend, an
 * entry that opens a web page carrying the user's id and token, and the feedback form's accepted
 * and empty cases. Setup logs in, hosts MineFragment in a bare activity, and builds HelpActivity
 * from the intent that host started; each test then builds later screens the same way. Feedback
 * checks read BackendServer.feedback(), the list of submissions the backend has kept.
 */
package com.velnomex.manhua.ui.activity;

import static com.velnomex.manhua.ui.activity.DetailTestSupport.await;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyririx.lib.Sera;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityFeedbackBinding;
import com.velnomex.manhua.databinding.ActivityHelpBinding;
import com.velnomex.manhua.databinding.ActivityWebBinding;
import com.velnomex.manhua.databinding.FragmentMineBinding;
import com.velnomex.manhua.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.bookshelf.MineFragment;
import server.BackendServer;

/** The help centre from the Mine tab (hosted the way Home hosts it): the FAQ, its pages and feedback. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    private HelpActivity help;
    private ActivityHelpBinding page;

    @Before
    public void openHelpFromMine() {
        // Logging in first gives the FAQ's web page a user id and token to put in its URL.
        DetailTestSupport.logIn("reader01", "secret01");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentMineBinding.bind(fragment.requireView()).itemFaqLay.performClick();
        // The fragment's start goes through its host activity, so the intent is read from home.
        help = next(home, HelpActivity.class);
        page = ActivityHelpBinding.bind(content(help));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(ExpandableListView list, int position) {
        // ExpandableListView creates row views only after measure and layout; exact specs of 1080
        // by 4000 leave room for every row checked here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Positions count the visible rows, with group rows and the rows of expanded children
        // together.
        return list.getChildAt(position);
    }

    @Test
    public void theFaqListsTheQuestionsAndAnItemOpensItsPageAsTheUser() {
        ExpandableListView list = page.expandableListView;
        // The adapter is expected to settle on four FAQ groups.
        await(() -> list.getExpandableListAdapter().getGroupCount() == 4);
        assertEquals("1.How do I unlock a paid chapter?", ((TextView) row(list, 0).findViewById(R.id.problem_title_tv)).getText().toString());

        // Expanding group 3, the last one, puts its first child at visible row 4, right after
        // group rows 0 to 3.
        list.expandGroup(3);
        row(list, 4).performClick();

        WebViewActivity web = next(help, WebViewActivity.class);
        // The WebView is added at runtime as the first child of webViewLayout.
        WebView view = (WebView) ActivityWebBinding.bind(content(web)).webViewLayout.getChildAt(0);
        // startsWith leaves room for any query parameters after the token.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(BackendServer.baseUrl() + "web/service?user_id="
                + Sera.getUser().id + "&token=" + Sera.getUser().token));
    }

    @Test
    public void feedbackWithTextIsStoredAndThanked() {
        page.toFeedback.performClick();
        FeedBackActivity feedback = next(help, FeedBackActivity.class);
        ActivityFeedbackBinding form = ActivityFeedbackBinding.bind(content(feedback));

        form.postboxEt.setText("ada@example.com");
        form.feedBackEt.setText("The night theme is too dark.");
        form.confirmBtn.performClick();
        await(feedback::isFinishing);

        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
        // The last stored entry is the one just sent, and its content field holds the feedback
        // text.
        assertEquals("The night theme is too dark.", BackendServer.feedback().get(BackendServer.feedback().size() - 1).get("content"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        page.toFeedback.performClick();
        FeedBackActivity feedback = next(help, FeedBackActivity.class);
        ActivityFeedbackBinding form = ActivityFeedbackBinding.bind(content(feedback));
        // The count is taken first so the test can show nothing was stored.
        int stored = BackendServer.feedback().size();

        form.postboxEt.setText("ada@example.com");
        form.confirmBtn.performClick();

        assertEquals(feedback.getString(R.string.反馈内容为空), ShadowToast.getTextOfLatestToast());
        // The screen stays open so the user can still type the feedback.
        assertFalse(feedback.isFinishing());
        assertEquals(stored, BackendServer.feedback().size());
    }
}
