/*
 * Asks dagger.android to create an injector for TvMixplatStoreActivity that uses the bindings from
 * MixplatStoreModule.
 */
package net.obretro.mixplat.billing.store.mixplat.atv.dagger;

import dagger.android.ContributesAndroidInjector;

import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule;
import net.obretro.mixplat.billing.store.mixplat.atv.TvMixplatStoreActivity;

@dagger.Module
public interface TvMixplatStoreBindingsModule {

    @ContributesAndroidInjector(modules = MixplatStoreModule.class)
    TvMixplatStoreActivity tvMixplatStoreActivity();

}
