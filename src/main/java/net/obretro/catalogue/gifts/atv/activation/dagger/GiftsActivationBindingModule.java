/*
 * Declares through ContributesAndroidInjector an injector for GiftActivationFragment whose
 * subcomponent installs GiftActivationModule, so the fragment's AndroidSupportInjection.inject
 * call resolves its fields with that module's bindings.
 */
package net.obretro.catalogue.gifts.atv.activation.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.gifts.activate.dagger.GiftActivationModule;
import net.obretro.catalogue.gifts.atv.activation.GiftActivationFragment;

@Module
public interface GiftsActivationBindingModule {

    @ContributesAndroidInjector(modules = { GiftActivationModule.class })
    GiftActivationFragment giftActivationFragment();

}
