/*
 * Wires GiftsListFragment into Dagger's Android injection. The contributed injector gives the
 * fragment its own subcomponent, built from the shared list module plus NavigationModule. Inside
 * that subcomponent the fragment being injected is itself a binding, which is what lets
 * NavigationModule build the navigator from it.
 */
package net.obretro.catalogue.gifts.atv.list.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.gifts.atv.AtvGiftsNavigator;
import net.obretro.catalogue.gifts.atv.list.GiftsListFragment;
import net.obretro.catalogue.gifts.list.GiftsNavigator;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule;
import net.obretro.navigation.AuthNavigation;

@Module
public interface GiftsFragmentBindingModule {

    @ContributesAndroidInjector(
            modules = {
                    GiftsListModule.class,
                    GiftsFragmentBindingModule.NavigationModule.class
            }
    )
    GiftsListFragment giftsListFragment();

    @Module
    class NavigationModule {

        @Provides
        GiftsNavigator giftsNavigator(GiftsListFragment fragment, AuthNavigation authNavigation) {
            // The navigator receives the Context of the fragment being injected at provision time,
            // together with the injected AuthNavigation.
            return new AtvGiftsNavigator(fragment.getContext(), authNavigation);
        }

    }

}
