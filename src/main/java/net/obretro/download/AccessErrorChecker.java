/*
 * Exposes one check over downloaded items, returned as a Completable that runs when subscribed.
 */
package net.obretro.download;

import io.reactivex.Completable;

public interface AccessErrorChecker {
    Completable checkDownloadedItems();
}
