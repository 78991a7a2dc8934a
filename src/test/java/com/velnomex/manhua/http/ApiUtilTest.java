/*
 * Checks that ApiUtil.start, on a device the BackendServer has not seen, signs in as a visitor and
 * stores the returned user in Sera.
 */
package com.velnomex.manhua.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.cyririx.lib.EnvConfig;
import com.cyririx.lib.Sera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ApiUtilTest {

    @Test
    public void aFirstStartSignsTheDeviceInAsAVisitor() throws InterruptedException {
        EnvConfig.init(BackendServer.start());
        Sera.init(RuntimeEnvironment.getApplication(), "", "");
        // -1 means no answer yet. The callback overwrites it with the result code, and the loop
        // below watches for that.
        AtomicInteger result = new AtomicInteger(-1);

        ApiUtil.get().start((code, value) -> result.set(code));
        // Runs the main looper, where the answer is delivered, for at most 200 rounds of 50 ms,
        // which is about 10 seconds.
        for (int i = 0; i < 200 && result.get() < 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // A first start answers with code 2. The stored user then has a non-zero id, third_type 6
        // and a token.
        assertEquals(2, result.get());
        assertNotEquals(0, Sera.getUser().id);
        assertEquals(6, Sera.getUser().third_type);
        assertNotEquals("", Sera.getUser().token);
    }
}
