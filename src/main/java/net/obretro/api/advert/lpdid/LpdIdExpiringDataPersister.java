/*
 * Keeps an LpdId in SharedPreferences as its plain id string under one key. It supplies a second
 * key named for the expiration time, and the rest of the persistence is inherited.
 */
package net.obretro.api.advert.lpdid;

import android.content.Context;
import android.content.SharedPreferences;

import net.obretro.api.advert.SharedPreferencesExpiringDataPersister;
import net.obretro.model.advert.LpdId;
import net.obretro.utils.LangUtils;

public class LpdIdExpiringDataPersister extends SharedPreferencesExpiringDataPersister<LpdId> {

    private static final String PREFS_DATA_KEY = "lpdid_data";
    private static final String PREFS_TIMESTAMP_KEY = "lpdid_expiration_time";

    public LpdIdExpiringDataPersister(Context context) {
        super(context);
    }

    @Override
    protected LpdId getInternalData(SharedPreferences prefs) {
        // An absent key gives null. When LangUtils.isEmpty rejects the string, no LpdId is built
        // and null is returned.
        String advId = prefs.getString(PREFS_DATA_KEY, null);
        if (LangUtils.isEmpty(advId)) {
            return null;
        }
        return new LpdId(advId);
    }

    @Override
    protected void putInternalData(SharedPreferences.Editor writeMode, LpdId data) {
        // Only the id string is written, and getInternalData rebuilds the LpdId from that single
        // field.
        writeMode.putString(LpdIdExpiringDataPersister.PREFS_DATA_KEY, data.getId());
    }

    @Override
    protected String getExpirationTimeKey() {
        return PREFS_TIMESTAMP_KEY;
    }
}
