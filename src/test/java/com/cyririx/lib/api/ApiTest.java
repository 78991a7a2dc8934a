/*
 * Checks that Api builds its endpoint URLs on the address given to EnvConfig.init before App is
 * initialised. It also checks that this address does not count as the dev environment.
 */
package com.cyririx.lib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

import com.cyririx.lib.EnvConfig;
import com.cyririx.lib.utils.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void variantThreeEndpointsAreBuiltOnTheAddressSetBeforeTheFirstRequest() {
        // The backend stand-in's address, the one every test of this JVM points the app at.
        EnvConfig.init(BackendServer.start());
        App.get().init(RuntimeEnvironment.getApplication(), "");

        // 域名() gives the address back unchanged, and every endpoint below is EnvConfig.BASE_HOST
        // with a path appended.
        assertEquals(BackendServer.baseUrl(), Api.域名());
        assertEquals(EnvConfig.BASE_HOST + "app/book/detail", Api.BOOKDETAIL());
        assertEquals(EnvConfig.BASE_HOST + "app/reader/chapterContent", Api.getChapterContent());
        assertFalse(Api.isDev());
    }
}
