/*
 * Wraps one private preferences file as a lazily created singleton, with typed save and read
 * methods and a string list stored as JSON array text. getInstance creates the instance and calls
 * open(), which loads the store. Until open() runs, or after close(), every save does nothing and
 * every read returns a fixed fallback rather than the caller's default. Each save writes with
 * commit(), so the write finishes before the method returns.
 */
package com.drabetro.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SharedPreferencesHelper {
    /**
     * All data lives in this one preferences file; renaming it leaves earlier data behind in the
     * old file.
     */
    public static final String Pref_Name = "openservice_sharedpreferences";
    private static SharedPreferencesHelper sInstance;
    /**
     * Null until open() and again after close(); each method checks it first.
     */
    private SharedPreferences mSharePrefs = null;
    private SharedPreferences.Editor editor;
    private Context context;

    public SharedPreferencesHelper(Context context) {
        this.context = context;
    }

    /**
     * Only the context of the first call is kept; later calls return the same instance whatever
     * context they pass.
     */
    public static SharedPreferencesHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPreferencesHelper(context);
            sInstance.open();
        }
        return sInstance;
    }

    public void open() {
        mSharePrefs = context.getSharedPreferences(Pref_Name, Context.MODE_PRIVATE);
    }


    /**
     * Also clears the static instance, so the next getInstance builds and opens a fresh one, while
     * a reference a caller kept stays closed.
     */
    public void close() {
        sInstance = null;
        mSharePrefs = null;
    }

    public void saveKey(String key, String keyValue) {
        if (mSharePrefs != null) {
            editor = mSharePrefs.edit();
            editor.putString(key, keyValue);
            editor.commit();
        }
    }

    public String getKeyStringValue(String key, String defaultValue) {
        if (mSharePrefs != null) {
            return mSharePrefs.getString(key, defaultValue);
        }
        // With the store closed this returns null, not defaultValue. The int, boolean, float and
        // long readers likewise return 0, false, null and 0.
        return null;
    }

    public int getKeyIntValue(String key, int defaultValue) {
        if (mSharePrefs != null) {
            return mSharePrefs.getInt(key, defaultValue);
        }
        return 0;
    }

    public boolean getKeyBooleanValue(String key, boolean defaultValue) {
        if (mSharePrefs != null) {
            return mSharePrefs.getBoolean(key, defaultValue);
        }
        return false;
    }

    public Float getKeyFloatValue(String key, float defaultValue) {
        if (mSharePrefs != null) {
            return mSharePrefs.getFloat(key, defaultValue);
        }
        return null;
    }

    public long getKeyLongValue(String key, long defaultValue) {
        if (mSharePrefs != null) {
            return mSharePrefs.getLong(key, defaultValue);
        }
        return 0;
    }

    public void saveKey(String key, int keyValue) {
        if (mSharePrefs != null) {
            editor = mSharePrefs.edit();
            editor.putInt(key, keyValue);
            editor.commit();
        }
    }

    public void saveKey(String key, boolean keyValue) {
        if (mSharePrefs != null) {
            editor = mSharePrefs.edit();
            editor.putBoolean(key, keyValue);
            editor.commit();
        }
    }

    public void saveKey(String key, Float keyValue) {
        if (mSharePrefs != null) {
            editor = mSharePrefs.edit();
            editor.putFloat(key, keyValue);
            editor.commit();
        }
    }

    public void saveKey(String key, long keyValue) {
        if (mSharePrefs != null) {
            editor = mSharePrefs.edit();
            editor.putLong(key, keyValue);
            editor.commit();
        }
    }

    public void saveKey(String key, ArrayList<String> values) {
        if (mSharePrefs != null) {
            // Saved as JSON array text, for example ["a","b"], which getArrayListStringValue
            // parses back.
            JSONArray jsonArray = new JSONArray();
            for (String value : values) {
                jsonArray.put(value);
            }
            editor = mSharePrefs.edit();
            editor.putString(key, jsonArray.toString());
            editor.commit();
        }
    }

    public ArrayList<String> getArrayListStringValue(String key) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (mSharePrefs != null) {
            // A missing or empty entry yields an empty list. Text that fails to parse as a JSON
            // array also leaves the list empty.
            String keyValue = mSharePrefs.getString(key, "");
            if (!StringUtils.isEmpty(keyValue)) {
                try {
                    JSONArray jsonArray = new JSONArray(keyValue);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        arrayList.add(jsonArray.getString(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return arrayList;
    }

    public void removeKey(String key) {
        if (mSharePrefs != null) {
            editor = mSharePrefs.edit();
            editor.remove(key);
            editor.commit();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        sInstance.close();
        super.finalize();
    }

    public void clearALlData() {
        if (mSharePrefs != null) {
            mSharePrefs.edit().clear().commit();
        }
    }

    public boolean getIsDigg(Context context, String newsId) {
        // Reads through the singleton, not this instance, from key DIGG plus the id, for example
        // "like42" for id 42, and defaults to false.
        return SharedPreferencesHelper.getInstance(context).getKeyBooleanValue(SharedPreferenceKeys.DIGG + newsId, false);
    }

}
