/*
 * Groups the TV purchase injection modules so one include pulls in the store list, video tariff,
 * subscription tariff and TV pending purchase bindings; it declares no bindings of its own.
 */
package net.obretro.purchase.atv.dagger;

import dagger.Module;

import net.obretro.purchase.atv.stores.dagger.StoreListActivityModule;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule;
import net.obretro.purchases.pending.atv.dagger.TvPendingPurchaseBindingModule;

@Module(
        includes = {
                StoreListActivityModule.class,
                VideoTariffsActivityModule.class,
                SubscriptionTariffsActivityModule.class,
                TvPendingPurchaseBindingModule.class,
        }
)
public interface TvPurchaseBindingModule {
}
