/*
 * Keeps the first-attempt flags in SharedPreferences as one boolean per ContentType, under a key
 * made from a shared prefix plus the enum name.
 */
package net.obretro.download;

import android.content.SharedPreferences;

import io.reactivex.Completable;

public class FirstDownloadAttemptPersisterImpl implements FirstDownloadAttemptPersister {

    private static final String KEY_IS_FIRST_DOWNLOAD_ATTEMPT_HAPPENED = "settings_first_download_attempt";

    private final SharedPreferences prefs;

    public FirstDownloadAttemptPersisterImpl(SharedPreferences preferences) {
        this.prefs = preferences;
    }

    /**
     * Appends the constant's name with no separator, giving the prefix followed by VIDEO or AUDIO.
     */
    private String createKey(ContentType type) {
        return KEY_IS_FIRST_DOWNLOAD_ATTEMPT_HAPPENED + type.name();
    }

    @Override
    public void saveFirstDownloadAttempt(ContentType type) {
        prefs.edit()
                .putBoolean(createKey(type), true)
                .apply();
    }

    @Override
    public boolean isFirstDownloadAttemptHappened(ContentType type) {
        // A key that was never written reads as false, so a fresh install reports no attempt yet.
        return prefs.getBoolean(createKey(type), false);
    }

    @Override
    public Completable restoreToDefault() {
        // Writes false rather than removing the keys, which reads the same as never set. The loop
        // runs only when the Completable is subscribed, and apply() commits each edit in the
        // background.
        return Completable.fromAction(() -> {
            for (ContentType type : ContentType.values()) {
                prefs.edit()
                        .putBoolean(createKey(type), false)
                        .apply();
            }
        });
    }
}
