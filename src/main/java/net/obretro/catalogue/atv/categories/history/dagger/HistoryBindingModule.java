/*
 * Declares how HistoryFragment is injected. Dagger builds a subcomponent that uses HistoryModule
 * and NavigationModule, and NavigationModule supplies the fragment's VideoListNavigator.
 */
package net.obretro.catalogue.atv.categories.history.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.categories.VideoListNavigatorImpl;
import net.obretro.catalogue.atv.categories.history.HistoryFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.navigation.VideoNavigation;

@Module
public interface HistoryBindingModule {

    /**
     * The module list here is the one the HistoryFragment subcomponent is built from.
     */
    @ContributesAndroidInjector(modules = { HistoryModule.class, HistoryBindingModule.NavigationModule.class })
    HistoryFragment fragment();


    @Module
    class NavigationModule {
        @Provides
        VideoListNavigator navigator(
                HistoryFragment fragment,
                VideoNavigation videoNavigation
        ) {
            // Reads the activity when the navigator is provided, which happens while the fragment
            // is injected in onCreate, after it is attached.
            return new VideoListNavigatorImpl(fragment.getActivity(), videoNavigation);
        }
    }
}
