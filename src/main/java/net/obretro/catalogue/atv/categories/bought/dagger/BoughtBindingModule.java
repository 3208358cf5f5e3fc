/*
 * Dagger module that registers an Android injector for BoughtFragment, backed by a subcomponent
 * built from BoughtModule and NavigationModule.
 */
package net.obretro.catalogue.atv.categories.bought.dagger;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.categories.VideoListNavigatorImpl;
import net.obretro.catalogue.atv.categories.bought.BoughtFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.bought.dagger.BoughtModule;
import net.obretro.navigation.VideoNavigation;

@dagger.Module
public interface BoughtBindingModule {

    @ContributesAndroidInjector(modules = {BoughtModule.class, NavigationModule.class})
    BoughtFragment fragment();

    @dagger.Module
    class NavigationModule {

        /**
         * The fragment comes from the subcomponent's own instance binding. getActivity() is read
         * at provision time, so the navigator must be requested while the fragment is attached, or
         * it will hold a null activity.
         */
        @Provides
        VideoListNavigator navigator(BoughtFragment fragment, VideoNavigation videoNavigation) {
            return new VideoListNavigatorImpl(fragment.getActivity(), videoNavigation);
        }
    }
}
