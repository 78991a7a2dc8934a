package com.velnomex.manhua.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.velnomex.manhua.databinding.ActivityShareBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /** The reader's share of a book: WhatsApp gets the link the backend gives for the book. */
    @Test
    public void whatsAppSendsTheBooksShareLink() throws Exception {
        DetailTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        Intent intent = new Intent(app, ShareActivity.class)
                .putExtra("from", "NewReaderActivity").putExtra("来源", "reader").putExtra("触点", "share")
                .putExtra("book_id", 101).putExtra("book_title", "A book").putExtra("book_thumb", "");
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();

        ActivityShareBinding.bind(DetailTestSupport.content(activity)).shareWhatsappLay.performClick();
        DetailTestSupport.await(activity::isFinishing);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("whatsapp://send?text=" + URLEncoder.encode(BackendServer.baseUrl() + "web/book/101", "utf-8"),
                sent.getDataString());
    }
}
