/*
 * Bundles the TV gifts feature's Dagger setup into one include: the shared gift core bindings plus
 * the injector bindings for the gift list and gift activation fragments.
 */
package net.obretro.catalogue.gifts.atv.dagger;

import dagger.Module;

import net.obretro.catalogue.gifts.atv.activation.dagger.GiftsActivationBindingModule;
import net.obretro.catalogue.gifts.atv.list.dagger.GiftsFragmentBindingModule;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;

@Module(
        includes = {
                GiftsCoreModule.class,
                GiftsFragmentBindingModule.class,
                GiftsActivationBindingModule.class
        }
)
public interface AtvGiftsFeatureModule {

}
