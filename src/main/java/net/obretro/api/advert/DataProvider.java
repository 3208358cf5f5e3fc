package net.obretro.api.advert;

import io.reactivex.Observable;

/**
 * Source of data exposed as an Observable.
 */
public interface DataProvider<T> {
    Observable<T> getData();
}
