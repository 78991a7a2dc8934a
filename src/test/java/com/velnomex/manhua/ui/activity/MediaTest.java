/*
 * Drives the listening screen for book 101. listen() logs in, opens the detail page, taps its
 * centre button, and builds MediaActivity together with the MusicService it starts. Robolectric's
 * media player is told that every source lasts 4000 ms, so advancing the main looper's clock plays
 * chapters through. The tests then step chapters with Next and with the chapter list. They go to
 * the reader and let playback continue until the mini-player float is attached and MusicService's
 * getP() reaches 3. They check the float's size and close control, and check that playing the last
 * chapter to its end leaves getT() at 2.
 */
package com.velnomex.manhua.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.R;
import com.velnomex.manhua.databinding.ActivityBookdetailBinding;
import com.velnomex.manhua.utils.PageJumper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import floatwindow.PopupManager;

import perfect.planet.databinding.ActivityMediaBinding;
import perfect.planet.databinding.LayoutMediaBinding;
import perfect.planet.listening.MusicService;
import perfect.planet.media.MediaActivity;
import perfect.planet.media.MediaChapterAdapter;
import perfect.planet.reader.NewReaderActivity;

/** Listening to a book from its detail page, against the backend stand-in and its audio files. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** Logs in, opens book 101's detail page and taps Listen; the first chapter plays. */
    private ActivityController<MediaActivity> listen(String user, String password) {
        // Robolectric's player decodes nothing: each audio file lasts 4 s to it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Logging in comes first, so the detail page and playback run for this user's account.
        DetailTestSupport.logIn(user, password);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumper.getInstance().startBookDetail(home, "store", 101);
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ActivityBookdetailBinding book = ActivityBookdetailBinding.bind(DetailTestSupport.content(detail));
        // The detail page fills in asynchronously. The non-empty title shows the book has loaded
        // before Listen is tapped.
        DetailTestSupport.await(() -> book.bookNameTv.getText().length() > 0);
        book.bookdetailCenterBtn.performClick();

        // The screen starts the player service, which the system would create at once.
        ActivityController<MediaActivity> controller = Robolectric.buildActivity(MediaActivity.class,
                shadowOf(detail).getNextStartedActivity()).create();
        // The service is built from the intent the activity started, so it receives the same
        // extras.
        Robolectric.buildService(MusicService.class, shadowOf(controller.get()).getNextStartedService()).create();
        controller.start().resume().visible();
        // The screen is handed back only once MusicService's getT() reports 0. The second test
        // compares that value with 2 after the last chapter ends.
        DetailTestSupport.await(() -> MusicService.Companion.getT() == 0);
        return controller;
    }

    @Test
    public void listenPlaysTheChapterAndNextMovesOn() {
        ActivityController<MediaActivity> controller = listen("reader01", "secret01");
        ActivityMediaBinding screen = ActivityMediaBinding.bind(DetailTestSupport.content(controller.get()));
        assertEquals("Chapter 1", screen.bookNameTv.getText().toString());
        // the title and controls are drawn whole on the screen, not pushed below the cover
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false for a view with nothing on screen. Equal heights mean
        // no part of the control is clipped off.
        for (View control : new View[] {screen.bookNameTv, screen.niftySlider, screen.playBtn, screen.nextBtn, screen.toBookBtn})
            assertTrue(control.getGlobalVisibleRect(shown) && shown.height() == control.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The slider must have followed the 2 s of looper time: with a 4 s chapter, a value of 2
        // or more.
        assertTrue(screen.niftySlider.getValue() >= 2f);

        screen.nextBtn.performClick();
        // The title alone could change before playback restarts, so the wait also requires getT()
        // to be back at 0.
        DetailTestSupport.await(() -> "Chapter 2".contentEquals(screen.bookNameTv.getText())
                && MusicService.Companion.getT() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the loading icon's delay
        screen.chapterBtn.performClick();
        MediaChapterAdapter chapters = (MediaChapterAdapter) LayoutMediaBinding.bind(screen.operateLay)
                .chapterRv.getAdapter();
        // The first element of the pair is a zero-based position, so 1 means the second chapter,
        // which the next line confirms by its title.
        assertEquals(1, (int) chapters.findCurrentChapter().getFirst());
        assertEquals("Chapter 2", chapters.findCurrentChapter().getSecond().chapter_info.chapter_title);

        // "to book": while the reader shows, chapters 2 and 3 play through and the locked 4th stops the
        // service; the mini-player's play opens the reader at it to unlock it
        screen.toBookBtn.performClick();
        // The reader is built from the intent that the "to book" tap started. visible() attaches
        // it, so the float can show over it.
        Robolectric.buildActivity(NewReaderActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().visible();
        View miniPlayer = PopupManager.INSTANCE.getBuilder().getView();
        DetailTestSupport.await(() -> {
            // Each check advances the looper 100 ms, so the 4 s chapters play out while the test
            // waits. Two chapters take at least 8 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return miniPlayer.isAttachedToWindow() && MusicService.Companion.getP() == 3;
        });
        miniPlayer.findViewById(R.id.player_btn).performClick();
        Intent reader = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NewReaderActivity.class.getName(), reader.getComponent().getClassName());
        // The mini-player's play must start the reader with chapterId 10104 in its extras. 0 is
        // only the fallback when the extra is missing.
        assertEquals(10104, reader.getIntExtra("chapterId", 0));
        // closed again: the app's one float window outlives this test's application. The float is a
        // small bar, not the cover at its bitmap's size, and its close control is drawn, with its word.
        View close = miniPlayer.findViewById(R.id.close_lay);
        // The float must be shorter than a quarter of the display. For example, on a display 1600
        // px high it must be under 400 px.
        assertTrue(miniPlayer.getHeight() < miniPlayer.getResources().getDisplayMetrics().heightPixels / 4);
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        String word = close.getResources().getString(R.string.comment_rules_close);
        boolean worded = false;
        // Only the direct children of the close control are scanned. The |= keeps worded true once
        // any child is a TextView carrying that exact string.
        for (int i = 0; i < ((ViewGroup) close).getChildCount(); i++)
            worded |= ((ViewGroup) close).getChildAt(i) instanceof TextView
                    && word.contentEquals(((TextView) ((ViewGroup) close).getChildAt(i)).getText());
        assertTrue(worded);
        close.performClick();
        // Idling the main looper lets the close take effect before the float's window is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(miniPlayer.isAttachedToWindow());
    }

    @Test
    public void theLastChapterPlayedToItsEndStopsThePlayer() {
        ActivityController<MediaActivity> controller = listen("vipreader", "secret02"); // SVIP: the paid last chapter plays
        ActivityMediaBinding screen = ActivityMediaBinding.bind(DetailTestSupport.content(controller.get()));

        // the last chapter, chosen from the chapter list, plays its 4 s to the end
        screen.chapterBtn.performClick();
        RecyclerView list = LayoutMediaBinding.bind(screen.operateLay).chapterRv;
        // The last adapter position is the count minus one. For example, with 5 chapters, last is
        // 4 and the title awaited below is "Chapter 5".
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        // scrollToPosition lays the list out on a later frame, so the test waits until a holder
        // exists at that position before clicking it.
        DetailTestSupport.await(() -> list.findViewHolderForAdapterPosition(last) != null);
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        DetailTestSupport.await(() -> ("Chapter " + (last + 1)).contentEquals(screen.bookNameTv.getText())
                && MusicService.Companion.getT() == 0);
        // Six seconds is more than the 4 s duration the player is given, so the chapter reaches
        // its end within this idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(2, MusicService.Companion.getT()); // stopped, not left "playing"
    }
}
