/*
 * Opens NewReaderActivity through PageJumper for various books, chapters and users. It drives the
 * reader with menu taps, synthetic swipes and taps, and back-key presses, and reads what the user
 * sees from the page view's visible model, joining its lines' words. Every controller made by
 * open() is kept in opened and destroyed after each test, and the ReaderSettings singleton is
 * reset to a page-turn effect and font size, because that object outlives a test. This class's own
 * await steps the main looper in 16 ms frames for up to 20 s of wall time. The fixed w360dp-h780dp
 * screen and native graphics give real layout positions and text measurement for the geometry and
 * font assertions.
 */
package com.velnomex.manhua.ui.activity;

import static com.velnomex.manhua.ui.activity.DetailTestSupport.content;
import static com.velnomex.manhua.ui.activity.DetailTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.Sera;
import com.cyririx.lib.db.SeraBookReadHistory_;
import com.melvitix.reader.lib.novel.view.NovelView;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityBookdetailBinding;
import com.velnomex.manhua.pay.NewPayActivity;
import com.velnomex.manhua.utils.PageJumper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import novel.base.BaseBindingHolder;
import perfect.planet.databinding.ItemMiddleBookBinding;
import perfect.planet.media.MediaActivity;
import perfect.planet.reader.NewReaderActivity;
import perfect.planet.reader.ReaderSettings;
import perfect.planet.reader.ReaderUnlockItem;
import reader.layout.TextLine;
import reader.layout.Word;

/** The reader as the app opens it (PageJumper) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class ReaderTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Readers left open would go on hearing the app's events in the next test. */
    @After
    public void closeReaders() {
        // pause, stop and destroy follow the lifecycle order a visible activity goes through when
        // it is closed.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        ReaderSettings.INSTANCE.setPageTurnEffect(6); // the settings object outlives a test: back to scrolling
        ReaderSettings.INSTANCE.setFontSize(36); // and to the first font size
    }

    /** Runs the main looper, frame by frame, until the condition holds. */
    private static void await(BooleanSupplier done) {
        // The 20000 ms limit is real time. Each pass advances the looper clock by 16 ms, one frame
        // at 60 fps, and assertTrue fails with "timed out" once the limit passes.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Opens the reader the way the app's screens do. */
    private NewReaderActivity open(int bookId, int chapterId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumper.getInstance().startReader(from, "info", "read", bookId, chapterId);
        ActivityController<NewReaderActivity> reader =
                Robolectric.buildActivity(NewReaderActivity.class, shadowOf(from).getNextStartedActivity());
        // The controller is recorded before setup runs, so every reader this method opens is in
        // the list @After walks.
        opened.add(reader);
        return reader.setup().visible().get();
    }

    /** The words of the text page the user sees, once one shows. */
    private static String shownText(NewReaderActivity reader) {
        String[] text = {""};
        await(() -> {
            BaseBindingHolder<?> model = reader.mBinding.readerView.getVisibleModel();
            // A null model means nothing is laid out yet, and an unlock page has no text page, so
            // both cases keep the wait going.
            if (model == null || model instanceof ReaderUnlockItem) return false;
            StringBuilder out = new StringBuilder();
            for (TextLine line : model.getPage().getLines())
                for (Word w : line.getWords()) out.append(w.getContent()).append(' ');
            // Each word is followed by one space. For example, the words "Chapter" and "1" give
            // "Chapter 1 ". An empty result keeps the wait going.
            return !(text[0] = out.toString()).isEmpty();
        });
        return text[0];
    }

    /** The first view with this id under root that the user sees, once it shows. */
    private static View shown(View root, int id) {
        View[] found = new View[1];
        // find matches only shown views, so this waits until the view is visible, not merely
        // present in the tree.
        await(() -> (found[0] = find(root, id)) != null);
        return found[0];
    }

    private static View find(View v, int id) {
        // Depth-first in child order: the first shown view with the id is returned, and null when
        // none matches.
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        return null;
    }

    /** A swipe up the page column, as a reader scrolls on (a shown menu is closed first). */
    private static void scrollOn(NewReaderActivity reader) {
        // An open menu would take the touches, so its empty area is tapped first to close it.
        if (reader.mBinding.menu.isReaderShowing()) reader.mBinding.menu.findViewById(R.id.empty_view).performClick();
        NovelView pages = reader.mBinding.readerView;
        // The swipe starts at the horizontal centre, 80% of the way down. Ten moves of 25 px over
        // 100 ms lift it 250 px, and the finger is released 10 ms later. For example, with a
        // height of 1000 px it runs from 800 to 550.
        float x = pages.getWidth() / 2f, y = pages.getHeight() * 0.8f;
        long t = SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 25, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - 250, 0));
        // 500 ms of looper time lets the scroll settle before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void theReadButtonOpensTheFirstChapterInPages() {
        logIn("reader01", "secret01");
        // Chapter 0 is passed, and the first chapter's text must show.
        NewReaderActivity reader = open(101, 0);
        String text = shownText(reader);
        // The shown text is the failure message, so a failing run prints the page.
        assertTrue(text, text.startsWith("Chapter 1") && text.contains("The seventh lantern had gone dark again"));
    }

    @Test
    public void aReaderOpenedWithoutABookClosesWithoutCrashing() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Book 0 makes the reader finish during onCreate, which is why only create() is run on it.
        PageJumper.getInstance().startReader(from, "info", "read", 0, 0);
        // not in opened: it finishes in onCreate, so the system never pauses it
        ActivityController<NewReaderActivity> reader =
                Robolectric.buildActivity(NewReaderActivity.class, shadowOf(from).getNextStartedActivity()).create();
        assertTrue(reader.get().isFinishing());
        // destroy is called directly because this controller is never added to opened.
        reader.destroy();
    }

    @Test
    public void aReaderOnTopOpensAnotherBookItIsSent() {
        logIn("reader01", "secret01");
        NewReaderActivity reader = open(101, 0);
        assertTrue(shownText(reader).startsWith("Chapter 1"));
        // The new reader intent is started from the reader itself.
        PageJumper.getInstance().startReader(reader, "info", "read", 102, 10202);
        // single top: the system hands the reader on top the new intent
        opened.get(opened.size() - 1).newIntent(shadowOf(reader).getNextStartedActivity());
        // shownText waits inside its own loop. The outer await repeats until the text of book 102
        // appears.
        await(() -> shownText(reader).contains("The astronomer wrote about comets"));
        assertTrue(shownText(reader).startsWith("Chapter 2"));
    }

    @Test
    public void afterAFontChangeAndTheFlipModeTheChapterListOpensAnotherChapterWhichIsSavedAndReopened() {
        logIn("reader01", "secret01");
        NewReaderActivity reader = open(102, 0);
        assertTrue(shownText(reader).startsWith("Chapter 1"));
        // The settings panel is opened, its font and flip buttons are tapped in that order, and
        // then the chapter list is opened.
        reader.mBinding.menu.findViewById(R.id.set_btn).performClick();
        reader.mBinding.menu.findViewById(R.id.zi_hao_jia_btn).performClick();
        reader.mBinding.menu.findViewById(R.id.flip_btn).performClick();
        reader.mBinding.menu.findViewById(R.id.chapter_btn).performClick();
        RecyclerView list = (RecyclerView) shown(reader.mBinding.chapters, R.id.chapterRv);
        // More than two rows must be attached, so that the child at index 2 exists.
        await(() -> list.getChildCount() > 2);
        // The third row, index 2, is tapped, so Chapter 3 is expected to show.
        list.getChildAt(2).performClick();
        await(() -> shownText(reader).startsWith("Chapter 3"));
        // The first entry in the read history must now hold the chapter that was opened from the
        // list.
        assertEquals(10203, SeraBookReadHistory_.getBooks().get(0).getChapterId());
        // Reopening with chapter 0 must resume at the saved chapter, not at the first.
        assertTrue(shownText(open(102, 0)).startsWith("Chapter 3"));
    }

    @Test
    public void aLockedChapterShowsTheUnlockPageAndCoinsUnlockIt() {
        logIn("reader01", "secret01");
        NewReaderActivity reader = open(105, 10504);
        double coins = Sera.getUser().coupon_float;
        // R.id.btn is looked up only among shown views inside the page view, so this is the unlock
        // page's button.
        shown(reader.mBinding.readerView, R.id.btn).performClick();
        assertTrue(shownText(reader).startsWith("Chapter 4"));
        // Strictly less: some coins were spent on the unlock.
        assertTrue(Sera.getUser().coupon_float < coins);
    }

    @Test
    public void aBorrowBooksLockedChapterIsBorrowedWithoutCoins() {
        logIn("reader01", "secret01");
        NewReaderActivity reader = open(103, 10304);
        double coins = Sera.getUser().coupon_float;
        shown(reader.mBinding.readerView, R.id.btn).performClick();
        assertTrue(shownText(reader).startsWith("Chapter 4"));
        // A delta of 0 requires the balance to be exactly unchanged.
        assertEquals(coins, Sera.getUser().coupon_float, 0);
    }

    @Test
    public void anSvipOpensAPaidChapterWithoutTheUnlockPage() {
        logIn("vipreader", "secret02");
        assertTrue(shownText(open(101, 10105)).startsWith("Chapter 5"));
    }

    @Test
    public void withTooFewCoinsUnlockingOpensTheTopUpPage() {
        logIn("newreader", "secret03");
        NewReaderActivity reader = open(101, 10104);
        shown(reader.mBinding.readerView, R.id.btn).performClick();
        // peek leaves the intent in the queue so the wait can see it. getNextStartedActivity then
        // takes it for the class check.
        await(() -> shadowOf(reader).peekNextStartedActivity() != null);
        assertEquals(NewPayActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scrollingRunsOnIntoTheNextChaptersAndTheMiddlePageAfterChapterThreeOpensABook() {
        logIn("reader01", "secret01");
        NewReaderActivity reader = open(104, 0);
        NovelView pages = reader.mBinding.readerView;
        assertTrue(shownText(reader).startsWith("Chapter 1"));
        RecyclerView[] books = {null};
        // Up to 40 swipes, stopping as soon as a shown book_rv is found inside the page view.
        for (int i = 0; i < 40 && (books[0] = (RecyclerView) find(pages, R.id.book_rv)) == null; i++) scrollOn(reader);
        await(() -> books[0].getChildCount() > 0);
        // the stand-in's plan names chapter 3: the page with the books closes it
        View page = books[0];
        // Climbs from the book list to the item view that is a direct child of the page view's own
        // RecyclerView. Matching the adapter rules out nested lists, book_rv among them.
        while (!(page.getParent() instanceof RecyclerView) || ((RecyclerView) page.getParent()).getAdapter() != pages.getAdapter())
            page = (View) page.getParent();
        // The item's adapter position indexes the page view's items, giving the page model whose
        // chapter title is checked.
        int at = ((RecyclerView) page.getParent()).getChildAdapterPosition(page);
        assertEquals("Chapter 3", pages.getAdapter().getItems().get(at).getPage().getChapterTitle());
        View book = books[0].getChildAt(0);
        String title = ItemMiddleBookBinding.bind(book).bookNameTv.getText().toString();
        book.performClick();
        // Opening the first book must lead to a detail page whose title matches the one shown on
        // the tapped item.
        ActivityBookdetailBinding detail = ActivityBookdetailBinding.bind(content(DetailTestSupport.open(reader, BookDetailActivity.class)));
        await(() -> title.contentEquals(detail.bookNameTv.getText()));
    }

    @Test
    public void inThePageFlipModeTapsTurnThePagesIntoTheNextChapter() {
        logIn("vipreader", "secret02");
        NewReaderActivity reader = open(102, 0);
        NovelView pages = reader.mBinding.readerView;
        shownText(reader);
        reader.mBinding.menu.findViewById(R.id.set_btn).performClick();
        reader.mBinding.menu.findViewById(R.id.flip_btn).performClick();
        reader.mBinding.menu.findViewById(R.id.empty_view).performClick();
        // The tap lands near the right edge at the top: 95% of the width and 3% of the height. For
        // example, on a 360 px wide view x is 342.
        float x = pages.getWidth() * 0.95f, y = pages.getHeight() * 0.03f;
        // Up to 10 taps, stopping once the visible page's chapter position is no longer 0.
        for (int i = 0; i < 10 && pages.getVisibleModel().getPage().getChapterPosition() == 0; i++) {
            long t = SystemClock.uptimeMillis();
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(shownText(reader).startsWith("Chapter 2"));
    }

    private static float letterSize(NewReaderActivity reader) {
        // Measures the text size of the first word on the first line of the visible page.
        return reader.mBinding.readerView.getVisibleModel().getPage().getLines().get(0).getWords().get(0).getTextSize();
    }

    @Test
    public void aBiggerFontLaysThePageOutAgainInBiggerLettersOnTheSameChapter() {
        logIn("reader01", "secret01");
        NewReaderActivity reader = open(103, 10302);
        assertTrue(shownText(reader).startsWith("Chapter 2"));
        float before = letterSize(reader);
        reader.mBinding.menu.findViewById(R.id.set_btn).performClick();
        for (int i = 0; i < 3; i++) reader.mBinding.menu.findViewById(R.id.zi_hao_jia_btn).performClick();
        // Waits for the relayout: the text must be non-empty again and the letters larger than
        // before.
        await(() -> !shownText(reader).isEmpty() && letterSize(reader) > before);
        assertTrue(shownText(reader).startsWith("Chapter 2"));
    }

    /** Back presses until the reader asks something or closes. */
    private static void leave(NewReaderActivity reader) {
        // At most 4 back presses, stopping once the reader is finishing or its dialog is showing.
        for (int i = 0; i < 4 && !reader.isFinishing() && !reader.mBinding.dialog.isShowing(); i++)
            reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void leavingABookOffShelfOffersToAddItAndAddedItNoLongerAsks() {
        logIn("reader01", "secret01");
        NewReaderActivity reader = open(106, 0);
        shownText(reader);
        leave(reader);
        // The confirm is tapped in the dialog that showed on leaving. The second visit to the same
        // book must then finish without the dialog.
        shown(reader.mBinding.dialog, R.id.confirm_btn).performClick();
        assertTrue(reader.isFinishing());
        NewReaderActivity again = open(106, 0);
        shownText(again);
        leave(again);
        assertTrue(again.isFinishing());
    }

    @Test
    public void aBookWithAudioShowsListenBesideBookUnderItsHintAndListenOpensTheListeningScreen() {
        logIn("reader01", "secret01");
        NewReaderActivity reader = open(101, 0);
        shownText(reader);
        View listen = shown(reader.mBinding.menu, R.id.media_btn);
        View hint = shown(reader.mBinding.menu, R.id.toast_lay);
        // The Listen button's right edge must equal the Book button's left edge, so the two sit
        // side by side with no gap.
        assertEquals(reader.mBinding.menu.findViewById(R.id.book_btn).getLeft(), listen.getRight());
        int[] l = new int[2], h = new int[2];
        listen.getLocationOnScreen(l);
        hint.getLocationOnScreen(h);
        // The hint's top must be at or below the bottom of Listen, and their horizontal ranges
        // must overlap. For example, Listen at x 100 to 200 and the hint at 150 to 300 pass,
        // because 150 < 200 and 300 > 100.
        assertTrue(h[1] >= l[1] + listen.getHeight() && h[0] < l[0] + listen.getWidth() && h[0] + hint.getWidth() > l[0]);
        listen.performClick();
        // Tapping Listen must hide pop_lay and start the listening screen.
        assertFalse(reader.mBinding.menu.findViewById(R.id.pop_lay).isShown());
        assertEquals(MediaActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());

        NewReaderActivity silent = open(102, 0); // a book without audio has no Listen
        shownText(silent);
        shown(silent.mBinding.menu, R.id.book_btn);
        // The Book button is shown for the book without audio, so the menu is open, yet media_btn
        // must not be shown.
        assertFalse(silent.mBinding.menu.findViewById(R.id.media_btn).isShown());
    }
}
