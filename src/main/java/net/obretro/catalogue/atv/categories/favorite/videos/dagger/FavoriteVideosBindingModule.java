/*
 * Registers an injector for FavoriteVideosFragment built from FavoriteVideosModule and the nested
 * NavigationModule, which supplies the fragment's VideoListNavigator from its host activity and
 * the graph's VideoNavigation.
 */
package net.obretro.catalogue.atv.categories.favorite.videos.dagger;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.categories.VideoListNavigatorImpl;
import net.obretro.catalogue.atv.categories.favorite.videos.FavoriteVideosFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule;
import net.obretro.navigation.VideoNavigation;

@dagger.Module
public interface FavoriteVideosBindingModule {

    @ContributesAndroidInjector(modules = {
            FavoriteVideosModule.class,
            NavigationModule.class
    })
    FavoriteVideosFragment fragment();

    @dagger.Module
    class NavigationModule {
        @Provides
        VideoListNavigator navigator(FavoriteVideosFragment fragment, VideoNavigation navigation) {
            // Reads getActivity() when the navigator is provided, which happens during the
            // fragment's injection in onCreate. By then the fragment has been attached to its
            // activity.
            return new VideoListNavigatorImpl(fragment.getActivity(), navigation);
        }
    }
}
