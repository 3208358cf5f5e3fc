/*
 * Dagger module that requests an Android injector for the featured category fragment, built from
 * the shared featured category module plus a nested module that binds the navigator. The navigator
 * is created from the fragment's host Activity, so it can only be provided after the fragment is
 * attached; before that, getActivity() returns null.
 */
package net.obretro.catalogue.atv.featured.dagger;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.featured.FeaturedCategoryFragment;
import net.obretro.catalogue.atv.featured.FeaturedCategoryNavigatorImpl;
import net.obretro.catalogue.categories.featured.FeaturedCategoryNavigator;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.navigation.VideoNavigation;

@dagger.Module
public interface FeaturedCategoryFragmentModule {

    /**
     * The listed modules are installed in the fragment's own subcomponent, which is where the
     * fragment instance becomes available to the navigator provider.
     */
    @ContributesAndroidInjector(modules = {FeaturedCategoryModule.class, FeaturedCategoryNavigationModule.class})
    FeaturedCategoryFragment featuredCategoryFragment();

    @dagger.Module
    class FeaturedCategoryNavigationModule {
        @Provides
        FeaturedCategoryNavigator featuredCategoryNavigator(FeaturedCategoryFragment fragment, VideoNavigation videoNavigation,
                                                            Navigation navigation, NavigationManager navigationManager) {
            return new FeaturedCategoryNavigatorImpl(fragment.getActivity(), videoNavigation, navigation, navigationManager);
        }
    }
}
