/*
 * Saves and reads a single millisecond timestamp in the private app_prefs preferences under one
 * key, so each save replaces the last screen's time.
 */
package prefs;

import android.content.Context;

/**
 * Keeps the time a screen was opened, for the click ad's 40 s rule.
 */
public final class TimeStore {
    private static final String PREFS = "app_prefs";
    private static final String OPEN_TIME = "open_time";

    public static void saveOpenTime(Context context, long time) {
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // getOpenTime right after already sees the new time.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(OPEN_TIME, time).apply();
    }

    /** 0 until a screen has saved a time. */
    public static long getOpenTime(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(OPEN_TIME, 0);
    }
}
