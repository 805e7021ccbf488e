/*
 * Loads fonts from the app's assets and caches each Typeface by asset path in a static map, so a
 * file that loads successfully is read only once per process. The four named getters pass fixed
 * asset paths to get, and every lookup goes through it.
 */
package com.drabetro.client.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

public class TypefaceUtils {
        private static final String TAG = "TypefaceUtils";

        /**
         * Shared by all callers. get locks on it because SimpleArrayMap is not thread-safe.
         */
        private static final SimpleArrayMap<String, Typeface> TYPEFACE_CACHE = new SimpleArrayMap<>();

        public static Typeface getNormalTypeface(final Context context) {
            return get(context, "fonts/source_han_sans_cn_regular.ttf");
        }

        public static Typeface getMediumTypeface(final Context context) {
            return get(context, "fonts/source_han_sans_cn_medium.ttf");
        }

        public static Typeface getBoldTypeface(final Context context) {
            return get(context, "fonts/source_hansans_cn_bold.ttf");
        }

        public static Typeface getBebasTypeface(final Context context) {
            return get(context, "fonts/bebas.TTF");
        }

        public static Typeface get(final Context context, final String assetPath) {
            synchronized (TYPEFACE_CACHE) {
                // A failed load is logged and returns null without being cached, so the next call
                // for the same path tries again.
                if (!TYPEFACE_CACHE.containsKey(assetPath)) {
                    try {
                        final Typeface t = Typeface.createFromAsset(context.getAssets(), assetPath);
                        TYPEFACE_CACHE.put(assetPath, t);
                    } catch (final Exception e) {
                        Log.e(TAG, "Could not get typeface '" + assetPath + "' because " + e.getMessage());
                        return null;
                    }
                }
                return TYPEFACE_CACHE.get(assetPath);
            }
        }
}
