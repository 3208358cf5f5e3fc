/*
 * Caches a Weborama object in SharedPreferences as a JSON string that the injected Gson writes and
 * parses. A separate key is named for its expiration time, and the rest of the persistence is
 * inherited.
 */
package net.obretro.api.advert.weborama;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import net.obretro.api.advert.SharedPreferencesExpiringDataPersister;
import net.obretro.model.advert.weborama.Weborama;
import net.obretro.utils.LangUtils;

public class WeboramaExpiringDataPersister extends SharedPreferencesExpiringDataPersister<Weborama> {

    private static final String PREFS_DATA_KEY = "weborama_data";
    private static final String PREFS_TIMESTAMP_KEY = "weborama_expiration_time";

    private final Gson gson;

    public WeboramaExpiringDataPersister(Context context, Gson gson) {
        super(context);
        this.gson = gson;
    }

    @Override
    protected Weborama getInternalData(SharedPreferences prefs) {
        // An absent key gives null. When LangUtils.isEmpty rejects the string, null is returned
        // and Gson is never called.
        String advId = prefs.getString(PREFS_DATA_KEY, null);
        if (LangUtils.isEmpty(advId)) {
            return null;
        }
        // Reverses putInternalData by parsing the JSON written by gson.toJson back into a
        // Weborama.
        return gson.fromJson(advId, Weborama.class);
    }

    @Override
    protected void putInternalData(SharedPreferences.Editor writeMode, Weborama data) {
        writeMode.putString(PREFS_DATA_KEY, gson.toJson(data));
    }

    @Override
    protected String getExpirationTimeKey() {
        return PREFS_TIMESTAMP_KEY;
    }
}
