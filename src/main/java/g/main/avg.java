/*
 * Reads and writes strings under given keys in one private SharedPreferences file, through
 * whatever Context the caller passes in.
 */
package g.main;

import android.content.Context;

/**
 * The SDK's stored key-value strings, in a SharedPreferences file of its own.
 */
public class avg {

    private static final String PREFS_NAME = "gsdk_core_prefs";

    public static String a(String key, Context context, String defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void c(String key, String value, Context context) {
        // apply() writes to disk in the background, but a read through a right after this call
        // already returns the new value.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
