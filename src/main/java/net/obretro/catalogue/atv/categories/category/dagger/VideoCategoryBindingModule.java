/*
 * Declares how VideoCategoryFragment is injected. Its subcomponent combines VideoCategoryModule
 * with a nested module that builds a VideoListNavigator from the fragment being injected and a
 * VideoNavigation from the parent graph.
 */
package net.obretro.catalogue.atv.categories.category.dagger;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.categories.VideoListNavigatorImpl;
import net.obretro.catalogue.atv.categories.category.VideoCategoryFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.videos.dagger.VideoCategoryModule;
import net.obretro.navigation.VideoNavigation;

@dagger.Module
public interface VideoCategoryBindingModule {

    /**
     * Declares the injector that AndroidSupportInjection.inject uses for VideoCategoryFragment, scoped
     * with these two modules.
     */
    @ContributesAndroidInjector(modules = {
            VideoCategoryModule.class,
            NavigationModule.class
    })
    VideoCategoryFragment fragment();

    @dagger.Module
    class NavigationModule {
        @Provides
        VideoListNavigator navigator(VideoCategoryFragment fragment, VideoNavigation navigation) {
            // getActivity() is read when the navigator is created, so the fragment must already be
            // attached at injection time, or a null activity is passed on.
            return new VideoListNavigatorImpl(fragment.getActivity(), navigation);
        }
    }

}
