/* Stand-in for the helper library com.wrq.library (not served by any registry): preferences. */
package com.wrq.library.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.wrq.library.base.BaseApplication;

/** One SharedPreferences file of the application. */
public class SpHelper {
    private static final String NAME = "sp_helper";

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static String get(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static int get(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
