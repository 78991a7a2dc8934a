/*
 * Checks Sera, the library's static session. The tests cover the parameters every request carries,
 * the channel taken from the stored install info, storing the user, and coin arithmetic on the
 * user's balance. setUp calls Sera.init with the test Application before every test, so each test
 * works against a freshly initialised Sera.
 */
package com.cyririx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.code.语言;
import com.cyririx.lib.db.SeraChapter_;
import com.cyririx.lib.model.InstallGoogle;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.Language;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SeraTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Sera.init(app, "", "");
    }

    @Test
    public void everyRequestCarriesTheAppTheDeviceAndTheReadersChoices() {
        // Language and gender are set before params() is called, because the map it builds carries
        // both values.
        Language.get().setLanguage(app, 语言.马来语);
        Sera.setGender(0);

        HashMap<String, Object> params = Sera.params();

        // The app id sent as "a" is the app's package, not the library's package.
        assertEquals("com.velnomex.manhua", params.get("a"));
        assertEquals(Sera.getDeviceId(), params.get("device"));
        assertEquals(0, params.get("gender"));
        // Malay readers are served the Indonesian catalogue.
        assertEquals("malay", Sera.getLanguage());
        assertEquals("indonesian", params.get("language"));
    }

    @Test
    public void theChannelIsTheInstallSourceWithAdNetworksNamedPlainly() {
        // With no install info stored, the channel is present in the map as an empty string rather
        // than missing.
        assertEquals("", Sera.params().get("channel"));
        InstallGoogle install = new InstallGoogle();
        // utm_source holds a host name, and params() reports it as the plain network name that the
        // next assert expects.
        install.utm_source = "apps.facebook.com";
        GoogleInstall.get().setInstallInfo(install);
        assertEquals("facebook", Sera.params().get("channel"));
    }

    @Test
    public void storingTheUserDropsTheCachedChapters() {
        UserInfo user = new UserInfo();
        user.id = 7;
        user.country = "ID";
        Sera.setUser(user);
        // The cached chapter is added after the first setUser, so the second setUser is the call
        // that must remove it.
        SeraChapter_.add(1, 2, "t", "c", 1, 0, 0, 0, 0, "", 0, 3);
        assertNotNull(SeraChapter_.get(1, 2));

        // Only the balance changes and the id stays 7. Storing the user again still empties the
        // chapter cache, so the drop does not depend on the id changing.
        user.coupon_float = 10;
        Sera.setUser(user);

        assertEquals(10, Sera.getUser().coupon_float, 0);
        assertNull(SeraChapter_.get(1, 2));
    }

    @Test
    public void coinsAddUpInDecimals() {
        // The asserts use zero tolerance, starting from a balance of 0. So add and subtract must
        // avoid plain double drift, where 0.1 + 0.2 gives 0.30000000000000004. Subtracting 0.5
        // must then land exactly on -0.2.
        Sera.add(0.1);
        Sera.add(0.2);
        assertEquals(0.3, Sera.getUser().coupon_float, 0);
        Sera.subtract(0.5);
        assertEquals(-0.2, Sera.getUser().coupon_float, 0);
    }
}
