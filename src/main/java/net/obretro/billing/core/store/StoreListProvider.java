/*
 * Turns a tariff into an Observable of lists of usable stores with prices.
 */
package net.obretro.billing.core.store;

import io.reactivex.Observable;

import java.util.List;

import net.obretro.model.billing.Tariff;

public interface StoreListProvider {

    Observable<List<StoreData>> getStores(Tariff tariff);
}
