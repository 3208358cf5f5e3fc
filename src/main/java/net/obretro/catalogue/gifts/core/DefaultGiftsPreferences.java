/*
 * Persists the time of the last gift postpone in SharedPreferences under a single key, with writes
 * applied asynchronously through apply().
 */
package net.obretro.catalogue.gifts.core;

import android.content.SharedPreferences;

public class DefaultGiftsPreferences implements GiftsPreferences {

    private final SharedPreferences prefs;
    private static final String KEY_POSTPONE_TIME = "key_postpone_time";

    public DefaultGiftsPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void setPostponeTime(long postponeTime) {
        prefs.edit().putLong(KEY_POSTPONE_TIME, postponeTime).apply();
    }

    @Override
    public long getPostponeTime() {
        // Returns 0 when nothing has been stored, and PostponedGiftProvider reads 0 as never
        // postponed.
        return prefs.getLong(KEY_POSTPONE_TIME, 0);
    }
}
