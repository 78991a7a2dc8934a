package com.velnomex.manhua.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityBookdetailBinding;
import com.velnomex.manhua.ui.activity.BookDetailActivity;
import com.velnomex.manhua.ui.activity.HomeActivity;
import com.velnomex.manhua.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import perfect.planet.reader.NewReaderActivity;

/** Push and deep links: what reaches the app from outside opens the book it names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aPushMessageShowsANotificationWhoseTapOpensTheBooksDetail() {
        // The service controller runs onCreate, which gives the service a context to post
        // notifications from.
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("traceId", "t-1").addData("jump_type", "1")
                .addData("book_id", "102").addData("title", "New chapter").addData("body", "Salt and Starlight goes on").build());
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // Takes the first posted notification, so the message must have posted at least one; an
        // empty list throws IndexOutOfBoundsException here.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New chapter", shadowOf(shown).getContentTitle());
        // The channel id must equal the app's string resource u, so the notification goes out on
        // that channel.
        assertEquals(service.getString(R.string.u), shown.getChannelId());

        // the app is not running: the tap starts the splash, which hands the book on to Home
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // The splash finishes only after it has started its next screen, so once this wait ends,
        // getNextStartedActivity on the next line has an intent to return.
        await(splash::isFinishing);
        // Building Home from the intent the splash started checks that book_id 102 survived the
        // hand-off.
        Activity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The data message's body is longer than this title, so an exact match shows the detail
        // screen loaded the book rather than echoing the message text.
        assertEquals("Salt and Starlight", detailTitle(home));
    }

    @Test
    public void aDeepLinkOpensTheBooksDetail() {
        // setPackage limits resolution to this app, so the resolveActivity check below tests the
        // app's own intent filter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://velnomex.manhua/bookdetail?book_id=103"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The link resolves to Home, not to the detail screen, so Home itself must route it onward
        // to the book.
        assertEquals(HomeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        Activity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        assertEquals("The Ninth Clockmaker", detailTitle(home));
    }

    @Test
    public void aDeepLinkOpensTheLinkedChapterInTheReader() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://velnomex.manhua/reader?book_id=103&chapter_id=10302"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        // started skips any other screens Home opens first and returns the intent for the reader.
        Intent reader = started(home, NewReaderActivity.class);
        // The default of 0 makes a missing extra fail the assertion instead of throwing.
        assertEquals(103, reader.getIntExtra("bookId", 0));
        assertEquals(10302, reader.getIntExtra("chapterId", 0));
    }

    /** The page of that class Home opens; Home may open others first (a new visitor's welfare page). */
    private static Intent started(Activity home, Class<?> cls) {
        // A one-element array lets the lambda record the match, because a lambda may only capture
        // effectively final locals.
        Intent[] intent = {null};
        await(() -> {
            // Each poll drains Home's queue of started intents and stops at the first match.
            // Intents of other classes are discarded, so a later call cannot find them again.
            for (Intent i; intent[0] == null && (i = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(cls.getName())) intent[0] = i;
            }
            return intent[0] != null;
        });
        return intent[0];
    }

    /** The title the detail screen shows once its book has loaded. */
    private static String detailTitle(Activity home) {
        // The started intent is reused to build the detail screen, as the system would deliver it.
        Activity detail = Robolectric.buildActivity(BookDetailActivity.class, started(home, BookDetailActivity.class)).setup().get();
        // The content frame's first child is the root inflated by setContentView, which the
        // generated binding's bind accepts.
        TextView name = ActivityBookdetailBinding.bind(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)).bookNameTv;
        // Empty text means the book's data has not arrived yet.
        await(() -> name.getText().length() > 0);
        return name.getText().toString();
    }

    /**
     * Polls for up to 20000 ms, idling the main looper before each sleep so that callbacks posted
     * there run; the 20 ms sleeps give background threads time to deliver.
     */
    private static void await(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // The condition is evaluated once more after the loop, so a timeout fails the test instead
        // of returning quietly.
        assertEquals(true, done.getAsBoolean());
    }
}
