/*
 * Builds language codes and locale names, mapping the old Java codes in, iw and ji to id, he and
 * yi. getDefaultLocaleName falls back to Locale.getDefault before API 24, on an empty list, on a
 * null first entry or on any exception. It then formats the locale through formatLocale.
 * getCurrentLanguage reads the first locale of the context's configuration and returns only its
 * mapped language.
 */
package app.prefs;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;


import kotlin.Pair;


import unnamed.ImageCaptureHelper;

import java.util.Locale;
import java.util.Map;

public final class LocaleUtils {

    /**
     * Only language codes found as keys here are replaced; any other code passes through
     * unchanged.
     */
    public static final Map<String, String> LANGUAGE_ALIASES = kotlin.collections.MapsKt.mapOf(new Pair<>("in", "id"), new Pair<>("iw", "he"), new Pair<>("ji", "yi"));

    public static String getDefaultLocaleName() {
        Locale locale;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList localeList = LocaleList.getDefault();
                if (localeList.size() > 0) {
                    locale = ApiCompat.firstLocale(localeList);
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                } else {
                    locale = Locale.getDefault();
                }
            } else {
                locale = Locale.getDefault();
            }
        } catch (Exception e) {
            locale = Locale.getDefault();
        }
        return formatLocale(locale);
    }

    public static String getCurrentLanguage(Context context) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = ApiCompat.firstLocale(context.getResources().getConfiguration().getLocales());
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        String lang = locale.getLanguage();
        // The country is ignored here, e.g. a locale reporting "iw" yields just "he".
        String localLanguage = LANGUAGE_ALIASES.get(lang);
        if (localLanguage != null) {
            lang = localLanguage;
        }
        return lang;
    }

    public static String formatLocale(Locale locale) {
        String language = locale.getLanguage();
        String str = LANGUAGE_ALIASES.get(language);
        if (str != null) {
            language = str;
        }
        String country = locale.getCountry();
        // A null or blank country leaves the bare language, e.g. a locale with language "ji" and
        // no country gives "yi".
        boolean empty = country == null || kotlin.text.StringsKt.isBlank(country);
        if (!empty) {
            language = ImageCaptureHelper.concatThree(language, "_", country);
        }
        return language;
    }
}
