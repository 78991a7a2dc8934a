/*
 * Keeps the chosen language code in SP and pushes it into a Context's resource configuration. init
 * records the offered languages and applies the stored choice; setLanguage stores and applies a
 * new one. The 英语-style checks compare only the language part of the chosen code, or of the
 * default locale when none is chosen.
 */
package com.cyririx.lib.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The app's language: the code chosen in settings (stored in SP, "" follows the system) and the
 * locale it gives the resources.
 */
public class Language {
    private static volatile Language instance;

    /**
     * The languages the app offers, set by init.
     */
    public List<String> languages;

    public static Language get() {
        if (instance == null) {
            synchronized (Language.class) {
                if (instance == null) {
                    instance = new Language();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String... languages) {
        this.languages = Arrays.asList(languages);
        applyChange(context);
    }

    /**
     * The chosen language's code, "" when none was chosen.
     */
    public String getSp() {
        return SP.get().getString("语言");
    }

    /**
     * Stores the choice and applies it to context; true when it differs from the one before.
     */
    public boolean setLanguage(Context context, String language) {
        // changed is computed before the store, because afterwards getSp would return the new
        // value. Setting the same code again still applies it but returns false.
        boolean changed = !TextUtils.equals(getSp(), language);
        SP.get().putString("语言", language);
        applyChange(context);
        return changed;
    }

    public void applyChange(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        getLocaleN(getSp(), configuration);
        // The change is written into this context's resources only, so applyChange must run on
        // each context that should follow the choice.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void getLocaleN(String language, Configuration configuration) {
        // An empty code falls back to Locale.getDefault(). Any other string goes to new Locale
        // unchecked, so "en" gives language en and no country.
        configuration.setLocale(TextUtils.isEmpty(language) ? Locale.getDefault() : new Locale(language));
    }

    private boolean is(String code) {
        String language = getSp();
        String current = TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : new Locale(language).getLanguage();
        // Both sides go through Locale, so a code that the platform rewrites, such as in and id,
        // compares equal either way.
        return new Locale(code).getLanguage().equals(current);
    }

    public boolean 英语() {
        return is("en");
    }

    public boolean 印尼语() {
        return is("in");
    }

    public boolean 马来语() {
        return is("ms");
    }

    public boolean 泰语() {
        return is("th");
    }

    public boolean 越南语() {
        return is("vi");
    }

    public boolean 葡语() {
        return is("pt");
    }
}
