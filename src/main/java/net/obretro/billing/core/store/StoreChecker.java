/*
 * Reports through an Observable whether a store can be used.
 */
package net.obretro.billing.core.store;

import io.reactivex.Observable;

public interface StoreChecker {

    Observable<Boolean> isAvailable();
}
