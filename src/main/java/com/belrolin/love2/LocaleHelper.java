/*
 * Returns a new context whose configuration copies the given one with the language's locale and
 * that locale's layout direction, so "ar" gives right-to-left layout. The passed context is not
 * changed; only views made from the returned context follow the new locale.
 */
package com.belrolin.love2;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleHelper {

    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }
}
