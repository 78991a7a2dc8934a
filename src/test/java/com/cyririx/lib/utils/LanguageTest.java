/*
 * Checks Language in three ways. init enables a set of languages. setLanguage reports whether the
 * choice changed and switches the context's locale. When no choice is stored, the default Locale
 * decides which check is true. SP is initialised before each test because Language is used right
 * after it.
 */
package com.cyririx.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.cyririx.lib.code.语言;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SP.init(context);
    }

    @Test
    public void choosingALanguageSwitchesTheChecksAndTheLocaleOnce() {
        Language.get().init(context, 语言.IN, 语言.MY, 语言.TH, 语言.EN);

        assertTrue(Language.get().setLanguage(context, 语言.马来语));
        // setLanguage returns true only when the choice changes, so a second identical call gives
        // false.
        assertFalse(Language.get().setLanguage(context, 语言.马来语));

        assertTrue(Language.get().马来语());
        assertFalse(Language.get().英语());
        assertEquals(new Locale("ms").getLanguage(),
                context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void withNoChoiceTheSystemLanguageDecides() {
        // The default Locale is restored in finally so that no later test inherits Thai. With US
        // as the default, the fallback becomes 英语.
        Locale.setDefault(new Locale("th"));
        try {
            assertTrue(Language.get().泰语());
        } finally {
            Locale.setDefault(Locale.US);
        }
        assertTrue(Language.get().英语());
    }
}
