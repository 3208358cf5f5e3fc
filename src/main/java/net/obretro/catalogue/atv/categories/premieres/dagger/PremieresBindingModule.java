/*
 * Declares the dependency wiring for the premieres fragment: a per-fragment injector whose graph
 * combines the shared premieres module with a local module that builds the navigator from the
 * fragment being injected.
 */
package net.obretro.catalogue.atv.categories.premieres.dagger;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.categories.VideoListNavigatorImpl;
import net.obretro.catalogue.atv.categories.premieres.PremieresFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule;
import net.obretro.navigation.VideoNavigation;

@dagger.Module
public interface PremieresBindingModule {

    @ContributesAndroidInjector(modules = {
            PremieresModule.class,
            NavigationModule.class
    })
    PremieresFragment fragment();

    @dagger.Module
    class NavigationModule {
        @Provides
        VideoListNavigator navigator(PremieresFragment fragment, VideoNavigation navigation) {
            // The navigator is tied to the host activity as it is when provided; if the fragment
            // is not attached yet, getActivity() returns null and that null is passed on.
            return new VideoListNavigatorImpl(fragment.getActivity(), navigation);
        }
    }

}
