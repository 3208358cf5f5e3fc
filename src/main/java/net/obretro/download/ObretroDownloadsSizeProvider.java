/*
 * Reports the downloaded size in bytes, overall or for one StorageSpec, either once as a Single or
 * as an updating Observable.
 */
package net.obretro.download;

import io.reactivex.Observable;
import io.reactivex.Single;

import net.obretro.model.player.StorageSpec;

public interface ObretroDownloadsSizeProvider {

    Observable<Long> getTotalDownloadsSizeInBytesUpdates();
    Observable<Long> getDownloadsSizeInBytesUpdates(StorageSpec storageSpec);

    Single<Long> getTotalDownloadsSizeInBytes();
    Single<Long> getDownloadsSizeInBytes(StorageSpec storageSpec);

}
