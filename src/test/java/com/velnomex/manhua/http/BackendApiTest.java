/*
 * Drives the library's requests end to end. ApiUtil.start signs in, and ApiUtil.getBook loads book
 * 101's detail. Two direct Http.json posts then fetch the chapter list and the first chapter,
 * whose content ContentDecryptor turns back into text. Every answer arrives on the main looper, so
 * await runs that looper instead of blocking. The endpoint URLs rely on EnvConfig.init having run
 * once before any test.
 */
package com.velnomex.manhua.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyririx.lib.EnvConfig;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.google.gson.Gson;
import com.velnomex.manhua.bean.BookDetailBean;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import perfect.planet.bean.书籍内容;
import perfect.planet.bean.章节内容;
import perfect.planet.reader.ContentDecryptor;
import server.BackendServer;

/**
 * The app's own calls against the backend stand-in: a visitor opens a book, lists its chapters and
 * reads the first one, decrypted with the key from the sign its login stored.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {

    /** One server for the whole JVM: the app builds its endpoints on the address once. */
    @BeforeClass
    public static void startBackend() {
        EnvConfig.init(BackendServer.start());
    }

    /** Runs the main looper until the value arrives (the app answers on the main thread). */
    private static <T> T await(AtomicReference<T> ref) {
        // Waits at most 20 seconds, then returns whatever is set, which is null on a timeout.
        long end = System.currentTimeMillis() + 20000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            // Idling the main looper delivers callbacks posted there, and the short sleep gives
            // network threads time between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interruption becomes an assertion failure, so await needs no checked
                // exception.
                throw new AssertionError(e);
            }
        }
        return ref.get();
    }

    /**
     * Posts params as JSON to url and returns the response body once it arrives.
     */
    private static String post(String url, HashMap<String, Object> params) {
        AtomicReference<String> body = new AtomicReference<>();
        new Http().json(url, params, new HttpCallBack() {
            @Override
            public void onResult(String result) {
                body.set(result);
            }

            @Override
            public void onError(Throwable error) {
                // A failure becomes a JSON body with error -1 and the exception text. The caller
                // parses it like any other answer and does not wait out the timeout.
                body.set("{\"error\":-1,\"msg\":\"" + error + "\"}");
            }
        });
        return await(body);
    }

    @Test
    public void aVisitorOpensABookAndReadsItsFirstChapter() throws Exception {
        Sera.init(RuntimeEnvironment.getApplication(), "", "");

        AtomicReference<Integer> started = new AtomicReference<>();
        ApiUtil.get().start((type, value) -> started.set(type));
        // Sign-in answers with type 2 and must leave a non-empty sign, because the chapter is
        // decrypted with it at the end.
        assertEquals(2, (int) await(started));
        assertFalse(Sera.getSign().isEmpty());

        AtomicReference<BookDetailBean.DataBean> detail = new AtomicReference<>();
        ApiUtil.get().getBook(101, new OnSeraCallBack<BookDetailBean.DataBean>() {
            @Override
            public void onResult(int code, BookDetailBean.DataBean data) {
                // Only code 43 carries the detail. Any other code leaves the reference null, so
                // await keeps waiting.
                if (code == 43) detail.set(data);
            }
        });
        assertEquals("The Lantern Keeper's Daughter", await(detail).book_info.title);

        // Sera.params supplies the common fields, and the visitor's id and token are added so that
        // the request is made as this user.
        HashMap<String, Object> params = Sera.params();
        params.put("user_id", Sera.getUser().id);
        params.put("token", Sera.getUser().token);
        params.put("book_id", 101);
        JSONObject book = new JSONObject(post(Api.getBookInfo(), params));
        书籍内容 chapters = new Gson().fromJson(book.optString("data"), 书籍内容.class);
        // Book 101 lists 8 chapters with the first one unlocked, which is why its content below is
        // not a preview.
        assertEquals(8, chapters.userChapterList.size());
        assertTrue(chapters.userChapterList.get(0).user_chapter_info.is_unlock);

        // chapter_id goes into the same map, so the chapter request repeats user_id, token and
        // book_id.
        params.put("chapter_id", chapters.userChapterList.get(0).chapter_info.id);
        JSONObject content = new JSONObject(post(Api.getChapterContent(), params));
        章节内容 chapter = new Gson().fromJson(content.optString("data"), 章节内容.class);
        assertFalse(chapter.chapter_detail_info.isPreview);
        // The content field is encrypted, and only the first line of the decrypted text is
        // compared.
        String text = ContentDecryptor.decrypt(chapter.chapter_detail_info.content, ContentDecryptor.getKey());
        assertEquals("The seventh lantern had gone dark again, though its wick was dry and whole.", text.split("\n")[0]);
    }
}
