/*
 * Reports the SMS store as available every time, as one true value with no check behind it.
 */
package net.obretro.billing.store.mixplat;

import io.reactivex.Observable;

import net.obretro.billing.core.store.StoreChecker;

public class MixplatStoreChecker implements StoreChecker {

    @Override
    public Observable<Boolean> isAvailable() {
        return Observable.just(true);
    }
}
