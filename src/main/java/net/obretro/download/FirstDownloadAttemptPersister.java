/*
 * Records, for each content type, whether a first download attempt has happened, and offers an
 * asynchronous reset for both types.
 */
package net.obretro.download;

import io.reactivex.Completable;

public interface FirstDownloadAttemptPersister {

    enum ContentType {
        VIDEO, AUDIO
    }

    void saveFirstDownloadAttempt(ContentType type);

    boolean isFirstDownloadAttemptHappened(ContentType type);

    Completable restoreToDefault();

}
