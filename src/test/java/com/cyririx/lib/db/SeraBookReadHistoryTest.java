/*
 * Checks the read history behind SeraBookReadHistory_. Each book keeps one row holding its latest
 * chapter, rows are listed newest first, rows are listed per current language, and clear empties
 * the history. setUp selects 语言.马来语 before each test, so rows added without switching belong to
 * that language.
 */
package com.cyririx.lib.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyririx.lib.Sera;
import com.cyririx.lib.code.语言;
import com.cyririx.lib.utils.Language;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeraBookReadHistoryTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Sera.init(app, "", "");
        Language.get().setLanguage(app, 语言.马来语);
    }

    /**
     * Flattens rows into "bookId:chapterName" strings so that whole lists, including their order,
     * can be compared in one assert.
     */
    private static List<String> read(List<SeraBookReadHistory> books) {
        List<String> list = new ArrayList<>();
        for (SeraBookReadHistory book : books) {
            list.add(book.getBookId() + ":" + book.getChapterName());
        }
        return list;
    }

    private static void add(int bookId, int chapterId, String chapterName) throws InterruptedException {
        SeraBookReadHistory_.add(bookId, "Book " + bookId, "thumb" + bookId, chapterId, chapterName, 0);
        // Rows are ordered by the millisecond they were written.
        Thread.sleep(5);
    }

    @Test
    public void historyKeepsOneRowPerBookNewestFirstPerLanguageUntilCleared() throws InterruptedException {
        // Book 1 is read again last, so its single row now holds Chapter 2 and moves ahead of book
        // 2.
        add(1, 10, "Chapter 1");
        add(2, 20, "Chapter 1");
        add(1, 11, "Chapter 2");

        assertEquals(List.of("1:Chapter 2", "2:Chapter 1"), read(SeraBookReadHistory_.getBooks()));
        // Called with 2 and 1, the lookup returns only book 2's row.
        assertEquals(List.of("2:Chapter 1"), read(SeraBookReadHistory_.getBooks(2, 1)));

        // After the language switch, only the row added under 语言.泰语 is listed, and the two earlier
        // rows no longer appear.
        Language.get().setLanguage(app, 语言.泰语);
        add(3, 30, "Chapter 1");
        assertEquals(List.of("3:Chapter 1"), read(SeraBookReadHistory_.getBooks()));

        // clear empties the current language's list. The check after switching back shows that the
        // other language's rows are gone too.
        SeraBookReadHistory_.clear();
        assertTrue(SeraBookReadHistory_.getBooks().isEmpty());
        Language.get().setLanguage(app, 语言.马来语);
        assertTrue(SeraBookReadHistory_.getBooks().isEmpty());
    }

    @Test
    public void aBookReadAgainWithSpeechOffStoresSpeechOff() {
        // The second read passes speech flag 0 over the stored 1, so the flag comes from the
        // latest read rather than being kept from the first.
        SeraBookReadHistory_.add(1, "Book 1", "thumb1", 10, "Chapter 1", 1);
        SeraBookReadHistory_.add(1, "Book 1", "thumb1", 11, "Chapter 2", 0);

        SeraBookReadHistory book = SeraBookReadHistory_.getBooks().get(0);
        assertEquals("Chapter 2", book.getChapterName());
        assertEquals(0, book.getOpen_speech());
    }
}
