/*
 * Stores one ExpiringData value in the shared preferences file. Subclasses serialize the payload
 * themselves, and this class keeps the expiry under a key each subclass supplies.
 */
package net.obretro.api.advert;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPreferencesExpiringDataPersister<T> implements ExpiringDataPersister<T> {

    /**
     * Every subclass writes to this same file, so their data keys and expiry keys must not
     * collide.
     */
    private static final String PREFS_FILE = "advert_data";

    private final SharedPreferences preferences;

    public SharedPreferencesExpiringDataPersister(Context context) {
        preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    @Override
    public ExpiringData<T> getData() {
        T data = getInternalData(preferences);
        // If the payload is absent, null is returned and any stored expiry is ignored.
        if (data == null) {
            return null;
        }
        // A missing expiry key reads as 0, which the validator treats as already expired.
        long expirationTimeMs = preferences.getLong(getExpirationTimeKey(), 0);
        return ExpiringData.create(data, expirationTimeMs);
    }

    @Override
    public void putData(ExpiringData<T> value) {
        SharedPreferences.Editor editor = preferences.edit();
        putInternalData(editor, value.getData());
        editor.putLong(getExpirationTimeKey(), value.getExpirationTime());
        // apply commits asynchronously, so an immediate read from another preferences instance may
        // not yet see the write.
        editor.apply();
    }

    protected abstract T getInternalData(SharedPreferences prefs);
    protected abstract void putInternalData(SharedPreferences.Editor editor, T data);
    protected abstract String getExpirationTimeKey();

}
