package com.cyririx.lib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.robolectric.RuntimeEnvironment;

import com.cyririx.lib.EnvConfig;
import com.cyririx.lib.utils.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void variantThreeEndpointsAreBuiltOnTheAddressSetBeforeTheFirstRequest() {
        EnvConfig.init("http://127.0.0.1:8080/");
        App.get().init(RuntimeEnvironment.getApplication(), "");

        assertEquals(EnvConfig.BASE_HOST, Api.域名());
        assertEquals(EnvConfig.BASE_HOST + "app/book/detail", Api.BOOKDETAIL());
        assertEquals(EnvConfig.BASE_HOST + "app/reader/chapterContent", Api.getChapterContent());
        assertFalse(Api.isDev());
    }
}
