/*
 * Reads and writes strings and booleans in one private preferences file named "config". The file
 * is opened through the application context, so any Context reaches the same file. Writes use
 * apply, which stores the change in the background.
 */
package com.mj6789.lxkj.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mj6789.lxkj.HcbApp;

import java.util.List;

/** Settings kept in one SharedPreferences file. */
public class SharePrefUtil {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /** Stores the whole list as a JSON array under key (e.g. the search history). */
    public static void addSessionMap(String key, List<String> list) {
        // Saves the list as its JSON text through saveString, using the application object as the
        // context. Reading it back needs getString followed by a Gson parse.
        saveString(HcbApp.self, key, new Gson().toJson(list));
    }
}
