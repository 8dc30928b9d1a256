package com.zalvono.sylib.util;

import android.content.Context;

import java.util.Locale;

/**
 * The device's language as the help pages name it.
 */
public final class ISOUtils {
    private ISOUtils() {
    }

    private static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The whole locale, e.g. "en_US" or "zh_TW" (the bundled pages' folder). */
    public static String getLocaleString(Context context) {
        return getLocale(context).toString();
    }

    /** The language with its region, e.g. "en-us" (the online pages' path). */
    public static String getLanguageString(Context context) {
        Locale locale = getLocale(context);
        String country = locale.getCountry();
        return (country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country).toLowerCase(Locale.ROOT);
    }
}
