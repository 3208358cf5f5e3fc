/*
 * Supplies the advertising identifier as an Observable stream of strings.
 */
package net.obretro.vendor;

import io.reactivex.Observable;

public interface AdvertisingIdProvider {

    Observable<String> getAdvertisingId();
}
