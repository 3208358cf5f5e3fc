/*
 * Wires up dependency injection for the collection details screen. It declares a per-fragment
 * injector built from CollectionDetailsModule and the nested NavigationModule, which supplies the
 * two navigators the screen uses. Both providers read the fragment's activity when they build a
 * navigator, so they must be resolved while the fragment is attached.
 */
package net.obretro.catalogue.atv.categories.collection.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.categories.VideoListNavigatorImpl;
import net.obretro.catalogue.atv.categories.collection.CollectionDetailsFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.collections.CollectionDetailsNavigator;
import net.obretro.catalogue.categories.collections.dagger.CollectionDetailsModule;
import net.obretro.commons.navigation.Navigation;
import net.obretro.navigation.AudioNavigation;
import net.obretro.navigation.VideoNavigation;

@Module
public interface CollecitonDetailsBindingModule {

    /**
     * Dagger creates a subcomponent for CollectionDetailsFragment from the two listed modules and
     * binds the fragment instance inside it, which is why the providers below can take the
     * fragment as a parameter.
     */
    @ContributesAndroidInjector(modules = {
            CollectionDetailsModule.class,
            NavigationModule.class
    })
    CollectionDetailsFragment fragment();


    /**
     * A class rather than an interface, because its provider methods have bodies and are called on
     * an instance.
     */
    @Module
    class NavigationModule {

        @Provides
        VideoListNavigator navigator(CollectionDetailsFragment fragment, VideoNavigation videoNavigation) {
            // getActivity() is read only at this moment, so the navigator gets whatever activity
            // the fragment has when injection runs.
            return new VideoListNavigatorImpl(fragment.getActivity(), videoNavigation);
        }

        @Provides
        CollectionDetailsNavigator collectionDetailsNavigator(CollectionDetailsFragment fragment,
                                                              VideoNavigation videoNavigation,
                                                              AudioNavigation audioNavigation,
                                                              Navigation navigation) {
            // Each call builds a new navigator from the fragment's current activity and the three
            // shared navigation helpers.
            return new CollectionDetailsNavigator(fragment.getActivity(),
                    videoNavigation,
                    audioNavigation,
                    navigation);
        }
    }
}
