/*
 * Checks SP, the app's preference store. An object and a list written through it must read back
 * equal after SP is initialised again. A key that was never written reads as an empty value, and
 * writing a null object removes the entry.
 */
package com.cyririx.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.cyririx.lib.bean.UserInfo;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SPTest {

    @Before
    public void setUp() {
        SP.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void objectsAndListsSurviveAFreshStart() {
        UserInfo user = new UserInfo();
        user.id = 42;
        user.token = "t-42";
        SP.get().putObject("user", user);
        SP.get().putList("ids", Arrays.asList(3, 5));

        // A second init sits between the writes and the reads, so the values must come back
        // through a freshly initialised SP.
        SP.init(RuntimeEnvironment.getApplication());

        assertEquals(42, SP.get().getObject("user", UserInfo.class).id);
        assertEquals("t-42", SP.get().getObject("user", UserInfo.class).token);
        // The TypeToken carries the element type, which generics lose at run time, so Gson
        // rebuilds a List of Integers.
        List<Integer> ids = SP.get().getList("ids", new TypeToken<List<Integer>>() {
        });
        assertEquals(Arrays.asList(3, 5), ids);
    }

    @Test
    public void whatWasNeverStoredReadsAsEmptyAndANullObjectRemovesTheEntry() {
        // A missing key gives "" rather than null, and getList gives an empty list rather than
        // null.
        assertEquals("", SP.get().getString("never"));
        assertTrue(SP.get().getList("never", new TypeToken<List<Integer>>() {
        }).isEmpty());
        SP.get().putObject("user", new UserInfo());
        // Writing null after a real object removes the stored value, so getObject returns null.
        SP.get().putObject("user", null);
        assertNull(SP.get().getObject("user", UserInfo.class));
    }
}
