/*
 * Declares how RecommendationsFragment is injected. Its subcomponent pairs RecommendationsModule
 * with a nested module that builds a VideoListNavigator from the fragment being injected and a
 * VideoNavigation from the parent graph, as on the video category screen.
 */
package net.obretro.catalogue.atv.categories.recommendations.dagger;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.categories.VideoListNavigatorImpl;
import net.obretro.catalogue.atv.categories.recommendations.RecommendationsFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;
import net.obretro.navigation.VideoNavigation;

@dagger.Module
public interface RecommendationsBindingModule {

    /**
     * Declares the injector that AndroidSupportInjection.inject uses for RecommendationsFragment, scoped
     * with these two modules.
     */
    @ContributesAndroidInjector(modules = {
            RecommendationsModule.class,
            NavigationModule.class
    })
    RecommendationsFragment fragment();

    @dagger.Module
    class NavigationModule {
        @Provides
        VideoListNavigator navigator(RecommendationsFragment fragment, VideoNavigation navigation) {
            // The navigator keeps the activity read at injection time, so injection must happen
            // while the fragment is attached; otherwise null goes in.
            return new VideoListNavigatorImpl(fragment.getActivity(), navigation);
        }
    }

}
