/*
 * Source of expiry-stamped values as an Observable.
 */
package net.obretro.api.advert;

import io.reactivex.Observable;

public interface ExpiringDataProvider<T> {
    Observable<ExpiringData<T>> getData();
}
