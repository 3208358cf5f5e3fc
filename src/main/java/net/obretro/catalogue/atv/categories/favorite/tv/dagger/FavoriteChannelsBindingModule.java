/*
 * Registers an injector for FavoriteChannelsFragment whose graph combines FavoriteChannelsModule
 * with the nested NavigationModule. That nested module builds the fragment's
 * FavoriteChannelNavigator from the fragment's host activity plus the purchase and playback
 * navigation objects taken from the enclosing graph.
 */
package net.obretro.catalogue.atv.categories.favorite.tv.dagger;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.categories.favorite.tv.FavoriteChannelNavigatorImpl;
import net.obretro.catalogue.atv.categories.favorite.tv.FavoriteChannelsFragment;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelNavigator;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

@dagger.Module
public interface FavoriteChannelsBindingModule {

    @ContributesAndroidInjector(modules = {
            FavoriteChannelsModule.class,
            NavigationModule.class
    })
    FavoriteChannelsFragment fragment();

    @dagger.Module
    class NavigationModule {
        @Provides
        public FavoriteChannelNavigator navigator(FavoriteChannelsFragment fragment, PurchaseNavigation purchaseNavigation, VideoPlaybackNavigation playbackNavigation) {
            // The module takes purchase before playback, but the implementation's constructor
            // takes playback before purchase, so the order is swapped here. getActivity() is read
            // now, so the fragment must already be attached or null is passed in.
            return new FavoriteChannelNavigatorImpl(fragment.getActivity(), playbackNavigation, purchaseNavigation);
        }
    }

}
