/*
 * Stores the chosen app language in preferences and builds a Context whose configuration uses it.
 * saveLanguage and getLanguage handle the raw code under app_language. getLocalByLanguage turns
 * that code into a Locale, and attachBaseContext and updateResources apply it, with its layout
 * direction, on API 24 and above.
 */
package com.drabetro.client.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

import java.util.Locale;

public class LanguageUtils {
    public static final String NORMAL_LANGUAGE = "zh-Hans";
    public static final String ENGLISH_LANGUAGE = "en";
    public static final String UYGHUR_LANGUAGE = "ug";
    public static final String LANGUAGE_KEY = "app_language";

    public static boolean isUg(Context context) {
        // getLanguage defaults to an empty string, so with nothing saved this returns false.
        return UYGHUR_LANGUAGE.equals(getLanguage(context));
    }

    public static void saveLanguage(Context context, String language) {
        SharedPreferencesHelper.getInstance(context).saveKey(LANGUAGE_KEY, language);
    }

    public static String getLanguage(Context context) {
        return SharedPreferencesHelper.getInstance(context).getKeyStringValue(LANGUAGE_KEY, "");
    }

    public static Locale getLocalByLanguage(Context context) {
        // Unlike getLanguage, a missing value falls back to zh-Hans here.
        String language = SharedPreferencesHelper.getInstance(context)
                .getKeyStringValue(LANGUAGE_KEY, NORMAL_LANGUAGE);

        Locale locale;
        locale = new Locale(language);
        return locale;
    }

    public static Context attachBaseContext(Context context) {
        // Below API 24 the context is returned unchanged, since the LocaleList calls in
        // updateResources need API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context);
        }
        return context;
    }

    public static Context updateResources(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = getLocalByLanguage(context);
        // Layout direction follows the saved locale before any swap, so a saved ug gives
        // right-to-left layout.
        configuration.setLayoutDirection(locale);
        // Locale lowercases its language, so the default zh-Hans becomes zh-hans and matches here;
        // it is then swapped for plain zh. Other codes, such as en or ug, go into the LocaleList
        // unchanged.
        if (StringUtils.isEqual(locale.getLanguage(), "zh-hans")) {
            locale = new Locale("zh");
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            configuration.setLocales(localeList);
        } else {
            LocaleList localeList = new LocaleList(locale);
            configuration.setLocales(localeList);
        }
        // Returns a new Context; the locale applies only where the caller uses this result.
        return context.createConfigurationContext(configuration);
    }
}
