/*
 * Checks the book detail screen and the comment, tip and urge screens it leads to, against the
 * fixed books of the test backend. Screens are opened the way the app opens them, through
 * PageJumper or ReaderNavigator called on a bare host activity, and then built from the intent
 * that host started. Tests that post or spend first log in through DetailTestSupport.logIn so
 * their requests carry a user. Answers arrive on the main looper, so tests wait on what becomes
 * visible: text, coin balances, toasts.
 */
package com.velnomex.manhua.ui.activity;

import static com.velnomex.manhua.ui.activity.DetailTestSupport.await;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.Sera;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityBookdetailBinding;
import com.velnomex.manhua.databinding.ActivityKomentarBinding;
import com.velnomex.manhua.databinding.ActivityKomentarlistBinding;
import com.velnomex.manhua.databinding.ActivityUrgeBinding;
import com.velnomex.manhua.databinding.DialogRewardBinding;
import com.velnomex.manhua.databinding.ItemKomentarBinding;
import com.velnomex.manhua.utils.PageJumper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import perfect.planet.databinding.NewReaderChapterBinding;
import perfect.planet.reader.ReaderNavigator;

/** The book detail opened the app's way, and the comments, tips and urges it leads to, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest {

    /**
     * A non-empty book name marks the detail's first load as done; later data such as the chapter
     * list may still be loading.
     */
    private static ActivityBookdetailBinding openDetail(int bookId) {
        Activity list = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageJumper.getInstance().startBookDetail(list, "test", bookId);
        BookDetailActivity detail = next(list, BookDetailActivity.class);
        ActivityBookdetailBinding b = ActivityBookdetailBinding.bind(content(detail));
        await(() -> b.bookNameTv.getText().length() > 0);
        return b;
    }

    /** The activity the given one started, built and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with a clear class mismatch if the host started some other screen first.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Activity activity(ActivityBookdetailBinding b) {
        // The binding root's context is the detail activity, which is the one that started the
        // follow-on screens.
        return (Activity) b.getRoot().getContext();
    }

    @Test
    public void detailShowsTheBooksInfoAndChapters() {
        ActivityBookdetailBinding b = openDetail(101);
        // The chapter list sits in an included layout, so it is bound separately through
        // bookChaptersLay.
        RecyclerView chapters = NewReaderChapterBinding.bind(b.bookChaptersLay).chapterRv;
        await(() -> chapters.getAdapter().getItemCount() > 0);

        assertEquals("The Lantern Keeper's Daughter", b.bookNameTv.getText().toString());
        assertEquals("Mira Calloway", b.bookAuthorTv.getText().toString());
        assertTrue(b.bookBriefTv.getText().toString().startsWith("Every night Wren lights the lanterns"));
        assertEquals("Chapter 8", b.chapterNameTv.getText().toString());
        assertEquals(8, chapters.getAdapter().getItemCount());
    }

    @Test
    public void aPostedCommentShowsInTheList() {
        DetailTestSupport.logIn("reader01", "secret01");
        ActivityBookdetailBinding b = openDetail(102);
        b.komentarBtn.performClick();
        KomentarActivity post = next(activity(b), KomentarActivity.class);
        ActivityKomentarBinding form = ActivityKomentarBinding.bind(content(post));

        // The first confirm shows an agreement dialog and tv_agree accepts it; the second confirm,
        // with the text still empty, must be refused with the komentar_content_is_empty toast.
        form.confirmBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.cyririx.lib.R.id.tv_agree).performClick();
        form.confirmBtn.performClick();
        assertEquals(post.getString(R.string.komentar_content_is_empty), ShadowToast.getTextOfLatestToast());

        form.komentarContentEt.setText("The soup chapter made me laugh.");
        form.confirmBtn.performClick();
        // The post screen finishes only once the comment has been accepted.
        await(post::isFinishing);

        b.komentarMore.performClick();
        ActivityKomentarlistBinding list = ActivityKomentarlistBinding.bind(content(next(activity(b), KomentarListActivity.class)));
        await(() -> list.recyclerView.getAdapter().getItemCount() > 0);
        // RecyclerView creates child views only after measure and layout; at 1080 by 4000 the
        // first row exists, and the new comment is expected to be that first row.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 4000);
        assertEquals("The soup chapter made me laugh.",
                ItemKomentarBinding.bind(list.recyclerView.getChildAt(0)).komentarContentTv.getText().toString());
    }

    @Test
    public void aTipTakesTheCoins() {
        DetailTestSupport.logIn("reader01", "secret01");
        Activity reader = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ReaderNavigator(reader, new Intent()).openReward(102);
        RewardActivity reward = next(reader, RewardActivity.class);
        // up_rank_tv opens the tip dialog, which is waited for before its views are bound.
        reward.findViewById(R.id.up_rank_tv).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The balance is read once the dialog is up and before the confirm, so the difference is
        // the tip alone.
        double before = Sera.getUser().coupon_float;
        DialogRewardBinding dialog = dialogViews();

        dialog.confirmBtn.performClick();
        await(() -> Sera.getUser().coupon_float < before);

        // A tip costs 10 coins; the 0.001 tolerance absorbs rounding in the double balance.
        assertEquals(before - 10, Sera.getUser().coupon_float, 0.001);
        assertEquals("Thanks for your tip!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUrgeIsCounted() {
        DetailTestSupport.logIn("reader01", "secret01");
        Activity reader = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ReaderNavigator(reader, new Intent()).openUrge(101);
        UrgeActivity urge = next(reader, UrgeActivity.class);
        ActivityUrgeBinding page = ActivityUrgeBinding.bind(content(urge));
        await(() -> page.tips4.getText().length() > 0);
        // tips4 shows the urge count as whole-number text.
        int before = Integer.parseInt(page.tips4.getText().toString());

        page.tips3.performClick();
        // The urge confirmation uses the same layout as the tip dialog, so dialogViews binds it
        // too.
        dialogViews().confirmBtn.performClick();
        await(() -> !String.valueOf(before).equals(page.tips4.getText().toString()));

        // One urge adds 10 to the count, for example 5 becomes 15.
        assertEquals(before + 10, Integer.parseInt(page.tips4.getText().toString()));
        assertEquals("The author has been urged!", ShadowToast.getTextOfLatestToast());
    }

    private static DialogRewardBinding dialogViews() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's content frame holds the inflated root as its first child.
        return DialogRewardBinding.bind(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0));
    }
}
