/*
 * Exposes whether downloads are enabled as a stream of boolean values.
 */
package net.obretro.download;

import io.reactivex.Observable;

public interface DownloadFeatureManager {
    Observable<Boolean> isDownloadEnabled();
}
