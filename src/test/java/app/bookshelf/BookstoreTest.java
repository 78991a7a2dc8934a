/*
 * Tests the bookstore tab by hosting BookstoresFragment in a bare FragmentActivity, with EnvConfig
 * set from a BackendServer started once per class. await idles the main looper in 16 ms steps
 * until a condition holds. shown and page find views and child fragments once they exist, and
 * titles reads the rows a RecyclerView has laid out. The titles and counts expected below are the
 * catalogue that server answers with. Activities opened by clicks are taken from the application's
 * next started intent by started.
 */
package app.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.EnvConfig;
import com.cyririx.lib.Sera;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityBookListBinding;
import com.velnomex.manhua.databinding.ActivitySearchBinding;
import com.velnomex.manhua.ui.activity.BookListActivity;
import com.velnomex.manhua.ui.activity.SearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * The bookstore tab against the backend stand-in's catalogue: the discover page, a category's
 * books, the popular ranking, the free zone, a "see all" list and search.
 */
@RunWith(RobolectricTestRunner.class)
public class BookstoreTest {

    @BeforeClass
    public static void startBackend() {
        // Starts the server once for the class and hands its start result to EnvConfig.init before
        // any fragment is made.
        EnvConfig.init(BackendServer.start());
    }

    private BookstoresFragment bookstores;
    private View store;

    /** The bookstore tab as the home screen hosts it. */
    @Before
    public void openBookstore() {
        // Sera is set up again for every test, with empty second and third arguments, before the
        // fragment is created.
        Sera.init(RuntimeEnvironment.getApplication(), "", "");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        bookstores = new BookstoresFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line has a
        // view.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bookstores).commitNow();
        store = bookstores.requireView();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        // Fails as soon as the 20 s deadline passes. Each step advances the looper clock by 16 ms,
        // so delayed posts also run.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lists the root and all descendants depth-first, parents before children.
     */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The first view with this id (and text, if given) that the user sees under root, once it shows. */
    private static View shown(View root, int id, String text) {
        View[] found = new View[1];
        await(() -> {
            for (View v : all(root))
                if (v.getId() == id && v.isShown() && (text == null || ((TextView) v).getText().toString().equals(text)))
                    return (found[0] = v) != null;
            return false;
        });
        return found[0];
    }

    /** The first page of this class that a host fragment holds, once its view is made. */
    private static Fragment page(Fragment host, Class<?> cls) {
        Fragment[] found = new Fragment[1];
        await(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments())
                if (cls.isInstance(f) && f.getView() != null) return (found[0] = f) != null;
            return false;
        });
        return found[0];
    }

    /** The book titles a list shows, in order, once it shows some. */
    private static List<String> titles(View list, int nameId) {
        RecyclerView rv = (RecyclerView) list;
        // Reads only the rows laid out as children, not every adapter item.
        await(() -> rv.isShown() && rv.getChildCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            out.add(((TextView) rv.getChildAt(i).findViewById(nameId)).getText().toString());
        return out;
    }

    private static <T extends Activity> T started(Class<T> cls) {
        // Takes the next start the application recorded and requires it to target cls.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps a tab of the bookstore once its home page has loaded. */
    private void tab(int id) {
        // Waits for bs_feed_lay so the tab button is tapped on a loaded page.
        shown(store, R.id.bs_feed_lay, null);
        store.findViewById(id).performClick();
    }

    private static View content(Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void discoverShowsTheCataloguesHotBooks() {
        View hot = shown(store, R.id.bs_hot_books_lay, null);
        assertEquals(List.of("The Lantern Keeper's Daughter", "Midnight Canteen", "Salt and Starlight"),
                titles(hot.findViewById(R.id.rv_2), R.id.book_name_tv));
    }

    @Test
    public void aCategoryOpensTheListOfItsBooks() {
        tab(R.id.tab2Btn);
        ((View) shown(store, R.id.sort_tv, "Mystery").getParent()).performClick();
        ActivityBookListBinding list = ActivityBookListBinding.bind(content(started(BookListActivity.class)));
        assertEquals(List.of("The Ninth Clockmaker"), titles(list.recyclerView, R.id.book_name_tv));
    }

    @Test
    public void thePopularRankingOrdersBooksByReaders() {
        tab(R.id.tab3Btn);
        // The ranking tab holds its own child pages, and the first BookRankFragment with a view is
        // the one checked.
        View popular = page(page(bookstores, BookRanksFragment.class), BookRankFragment.class).requireView();
        androidx.recyclerview.widget.RecyclerView rv = popular.findViewById(R.id.rv);
        assertEquals(List.of("The Lantern Keeper's Daughter", "Midnight Canteen", "Salt and Starlight",
                "The Ninth Clockmaker"), titles(rv, R.id.book_name_tv).subList(0, 4));
        // The adapter count covers every ranked book, including rows that are not laid out.
        assertEquals(6, rv.getAdapter().getItemCount());
    }

    @Test
    public void theFreeZoneListsFreeAndAdUnlockedBooks() {
        tab(R.id.tab4Btn);
        View free = page(bookstores, FreeFragment.class).requireView();
        assertEquals(List.of("Paper Wolves", "Midnight Canteen"), titles(free.findViewById(R.id.rv), R.id.book_name_tv));
    }

    @Test
    public void seeAllOpensTheWholeList() {
        shown(store, R.id.bs_hot_books_lay, null).findViewById(R.id.see_all_btn).performClick();
        ActivityBookListBinding list = ActivityBookListBinding.bind(content(started(BookListActivity.class)));
        assertEquals(List.of("The Lantern Keeper's Daughter", "Midnight Canteen", "Salt and Starlight"),
                titles(list.recyclerView, R.id.book_name_tv));
    }

    @Test
    public void theFreeListLoadsOnceWhenTheAdFreeTimeIsOver() {
        // Set before the list opens and reset in finally, so the other tests run with 0.
        Sera.广告限免中 = 1;
        try {
            shown(store, R.id.bs_lay5, null).findViewById(R.id.see_all_btn).performClick();
            ActivityBookListBinding list = ActivityBookListBinding.bind(content(started(BookListActivity.class)));
            titles(list.recyclerView, R.id.book_name_tv);
            // each answer the list gets is logged under "zmg"
            int loads = ShadowLog.getLogsForTag("zmg").size();
            long end = System.currentTimeMillis() + 200;
            // Only idles for 200 ms; the condition ignores the app's state.
            await(() -> System.currentTimeMillis() > end);
            // Any new log entry in that time means the list loaded again.
            assertEquals(loads, ShadowLog.getLogsForTag("zmg").size());
        } finally {
            Sera.广告限免中 = 0;
        }
    }

    @Test
    public void searchFindsABookByPartOfItsTitleOrNothing() {
        store.findViewById(R.id.searchBtn).performClick();
        ActivitySearchBinding search = ActivitySearchBinding.bind(content(started(SearchActivity.class)));
        // Before any query, the first keyword row shows this title.
        assertEquals("The Lantern Keeper's Daughter", titles(search.lay1Rv, R.id.keywordLabelTv).get(0));

        search.searchEt.setText("keeper");
        search.rightBtn.performClick();
        assertEquals(List.of("The Lantern Keeper's Daughter"), titles(search.laySearchresultRv, R.id.book_name_tv));

        search.searchEt.setText("dragon");
        search.rightBtn.performClick();
        // A query with no match must empty the results but keep the result list shown rather than
        // going back to searchLay.
        await(() -> search.laySearchresultRv.getChildCount() == 0);
        assertTrue(search.laySearchresultRv.isShown());
        assertFalse(search.searchLay.isShown());
    }
}
