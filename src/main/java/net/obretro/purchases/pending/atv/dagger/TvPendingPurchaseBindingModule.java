/*
 * Declares a Dagger Android injector for TvPendingPurchaseFragment. Its subcomponent installs
 * PendingPurchaseModule and can therefore provide a PendingPurchaseController.
 */
package net.obretro.purchases.pending.atv.dagger;

import dagger.android.ContributesAndroidInjector;

import net.obretro.purchases.pending.atv.TvPendingPurchaseFragment;
import net.obretro.purchases.pending.dagger.PendingPurchaseModule;

@dagger.Module
public interface TvPendingPurchaseBindingModule {

    @ContributesAndroidInjector(modules = PendingPurchaseModule.class)
    TvPendingPurchaseFragment pendingPurchaseFragment();
}
