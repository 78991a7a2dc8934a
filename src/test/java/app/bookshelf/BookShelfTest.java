/*
 * Runs the app under Robolectric from the launch intent through the splash to HomeActivity. It
 * then works the shelf and history pages of Home's first tab through their view bindings.
 * Robolectric does not launch started activities on its own, so open takes each one from the next
 * started intent and builds it. Answers arrive asynchronously, so every step waits with await.
 * Titles and chapter ids are read from the screens, not fixed in the test.
 */
package app.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyririx.lib.Sera;
import com.cyririx.lib.db.SeraBookReadHistory_;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityMainBinding;
import com.velnomex.manhua.databinding.ActivityBookdetailBinding;
import com.velnomex.manhua.databinding.FragmentHistoryBinding;
import com.velnomex.manhua.databinding.FragmentLibraryBinding;
import com.velnomex.manhua.databinding.ItemHisBookBinding;
import com.velnomex.manhua.databinding.ItemBookshelfV1Binding;
import com.velnomex.manhua.databinding.LayoutFlipperBinding;
import com.velnomex.manhua.ui.activity.BookDetailActivity;
import com.velnomex.manhua.ui.activity.HomeActivity;
import com.velnomex.manhua.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import perfect.planet.databinding.ItemBookListHorizontalBinding;
import perfect.planet.databinding.LayoutReaderBooksBinding;
import perfect.planet.reader.NewReaderActivity;

/** The bookshelf and the reading history on Home's first tab, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfTest {

    private HomeActivity home;

    /**
     * The splash is built from the real launch intent and must finish on its own; the activity it
     * started must be HomeActivity.
     */
    private void startToHome() {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        await(splash::isFinishing);
        home = open(splash, HomeActivity.class);
    }

    @Test
    public void aBookAddedFromItsDetailShowsOnTheShelfAndTheDeleteDialogTakesItOff() {
        startToHome();
        // page looks inside Home's first tab, and requireView fails if the fragment has no view
        // yet.
        FragmentLibraryBinding shelf = FragmentLibraryBinding.bind(page(BookShelfFragment.class).requireView());
        // pushLay showing means the banner has loaded, and the test expects the empty-shelf page
        // at that point.
        await(() -> shelf.pushLay.getVisibility() == View.VISIBLE);
        assertTrue("the empty shelf's page", shelf.pageStatus.isShow());
        // The title comes from the flipper's current item, so the checks follow whatever book the
        // banner shows.
        String title = LayoutFlipperBinding.bind(shelf.viewFlipper.getCurrentView()).tvBookName.getText().toString();

        shelf.viewFlipper.performClick();
        BookDetailActivity detail = open(home, BookDetailActivity.class);
        ActivityBookdetailBinding info = ActivityBookdetailBinding.bind(content(detail));
        // Waits until the detail shows the same book before adding it.
        await(() -> title.contentEquals(info.tvName.getText()));
        info.bookdetailLeftBtn.performClick();
        await(() -> shelf.recyclerview.getChildCount() == 1);
        ItemBookshelfV1Binding row = ItemBookshelfV1Binding.bind(shelf.recyclerview.getChildAt(0));
        assertEquals(title, row.bookNameTv.getText().toString());

        // A long click puts rows into delete mode. The delete control must be shown and laid out
        // with a width above 0 before a click on it counts.
        row.getRoot().performLongClick();
        await(() -> ItemBookshelfV1Binding.bind(shelf.recyclerview.getChildAt(0)).checkDeleteTv.isShown()
                && ItemBookshelfV1Binding.bind(shelf.recyclerview.getChildAt(0)).checkDeleteTv.getWidth() > 0);
        ItemBookshelfV1Binding.bind(shelf.recyclerview.getChildAt(0)).checkDeleteTv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.updateTz).performClick();
        // the shelf reloads from the stand-in after the removal: empty there, so the empty page again
        await(() -> shelf.pageStatus.isShow() && !ShadowDialog.getLatestDialog().isShowing());
        // The removal leaves no rows at all.
        assertEquals(0, shelf.recyclerview.getChildCount());
    }

    @Test
    public void aBookReadInTheReaderShowsInHistoryGoesOnTheShelfFromThereAndReopensTheReaderAtThatChapter() {
        startToHome();
        FragmentLibraryBinding shelf = FragmentLibraryBinding.bind(page(BookShelfFragment.class).requireView());
        BookDetailActivity detail = openTheBannersBook(shelf);
        ActivityBookdetailBinding info = ActivityBookdetailBinding.bind(content(detail));
        String title = info.tvName.getText().toString();
        // The right button starts the reader, which is built from the detail's next started intent
        // and made visible.
        info.bookdetailRightBtn.performClick();
        ActivityController<NewReaderActivity> reader = Robolectric.buildActivity(NewReaderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().visible();
        // A history entry appears asynchronously once the reader opens a chapter; reopening must
        // restore its chapter id.
        await(() -> !SeraBookReadHistory_.getBooks().isEmpty());
        int chapterId = SeraBookReadHistory_.getBooks().get(0).getChapterId();
        // Runs the reader through the rest of its lifecycle before switching tabs.
        reader.pause().stop().destroy();

        FragmentHistoryBinding history = showHistory();
        await(() -> history.rv.getChildCount() == 1);
        ItemHisBookBinding row = ItemHisBookBinding.bind(history.rv.getChildAt(0));
        assertEquals(title, row.bookNameTv.getText().toString());
        // addBtn puts the book on the shelf, which shows as one row in the shelf's list.
        row.addBtn.performClick();
        await(() -> shelf.recyclerview.getChildCount() == 1);
        row.getRoot().performClick();
        Intent reopened = shadowOf(home).getNextStartedActivity();
        assertEquals(NewReaderActivity.class.getName(), reopened.getComponent().getClassName());
        // A missing "chapterId" extra reads as 0 and fails against the recorded id.
        assertEquals(chapterId, reopened.getIntExtra("chapterId", 0));
    }

    @Test
    public void leavingTheReaderOfAShelfBookShowsTheHotBooksAndTheirCloseLeaves() {
        startToHome();
        FragmentLibraryBinding shelf = FragmentLibraryBinding.bind(page(BookShelfFragment.class).requireView());
        BookDetailActivity detail = openTheBannersBook(shelf);
        ActivityBookdetailBinding info = ActivityBookdetailBinding.bind(content(detail));
        info.bookdetailLeftBtn.performClick();
        await(() -> shelf.recyclerview.getChildCount() == 1);
        info.bookdetailRightBtn.performClick();
        ActivityController<NewReaderActivity> opened = Robolectric.buildActivity(NewReaderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().visible();
        NewReaderActivity reader = opened.get();
        await(() -> !SeraBookReadHistory_.getBooks().isEmpty());

        // Presses back at most four times, stopping early once booksLay shows or the reader is
        // finishing. The assertion after the wait requires the layer and a reader that is still
        // open.
        for (int i = 0; i < 4 && !reader.isFinishing() && !reader.mBinding.booksLay.isShow(); i++)
            reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        LayoutReaderBooksBinding books = LayoutReaderBooksBinding.bind(reader.mBinding.booksLay);
        await(() -> books.rv.getChildCount() > 0);
        assertTrue(reader.mBinding.booksLay.isShow() && !reader.isFinishing());
        // The first row must match the o2() value of the first entry of Sera.热门书籍().
        assertEquals(Sera.热门书籍().get(0).o2(), ItemBookListHorizontalBinding.bind(books.rv.getChildAt(0)).bookNameTv.getText().toString());
        books.closeBtn.performClick();
        // closeBtn finishes the reader straight from the books layer.
        assertTrue(reader.isFinishing());
        opened.pause().stop().destroy();
    }

    @Test
    public void anEmptyHistorysButtonSwitchesToTheBookstoreTab() {
        startToHome();
        FragmentHistoryBinding history = showHistory();
        // A fresh start has no history, so the empty page is checked without waiting.
        assertEquals(View.VISIBLE, history.noData.getVisibility());
        history.noDataBtn.performClick();
        // Passes once Home's viewPager reaches item 1, whose tab is reached without further taps.
        await(() -> ActivityMainBinding.bind(content(home)).viewPager.getCurrentItem() == 1);
    }

    /** The detail of the book that the shelf's banner shows, once it shows one. */
    private BookDetailActivity openTheBannersBook(FragmentLibraryBinding shelf) {
        await(() -> shelf.pushLay.getVisibility() == View.VISIBLE);
        shelf.viewFlipper.performClick();
        BookDetailActivity detail = open(home, BookDetailActivity.class);
        // A non-empty title means the detail page has loaded.
        await(() -> ActivityBookdetailBinding.bind(content(detail)).tvName.getText().length() > 0);
        return detail;
    }

    private FragmentHistoryBinding showHistory() {
        home.findViewById(R.id.tab_2_btn).performClick();
        // History sits beside the shelf in Home's first tab, so page finds it in the same child
        // fragment manager.
        return FragmentHistoryBinding.bind(page(HistoryFragment.class).requireView());
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Takes Home's first fragment as the first tab and searches its children. A missing page
        // fails with an AssertionError instead of returning null.
        FragmentManager host = home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        for (Fragment f : host.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type + " not on Home's first tab");
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start;
        // null means nothing started and the test errors.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View content(Activity activity) {
        // The first child of android.R.id.content is the root the bindings bind to.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void await(BooleanSupplier done) {
        // Idles the main looper so posted work runs, then sleeps 20 ms so other threads can post
        // results. The loop gives up after 15 s.
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final check turns a timeout into a failure with a message.
        assertTrue("timed out", done.getAsBoolean());
    }
}
