/*
 * Wires up dependency injection for the collection list screen. It declares a per-fragment
 * injector from CollectionListModule and a nested NavigationModule, which builds the list
 * navigator from the fragment's activity.
 */
package net.obretro.catalogue.atv.categories.collection.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.categories.collection.CollectionListFragment;
import net.obretro.catalogue.atv.categories.collection.CollectionListNavigatorImpl;
import net.obretro.catalogue.categories.collections.CollectionListNavigator;
import net.obretro.catalogue.categories.collections.dagger.CollectionListModule;

@Module
public interface CollectionListBindingModule {

    @ContributesAndroidInjector(modules = {
            CollectionListModule.class,
            NavigationModule.class
    })
    CollectionListFragment fragment();


    @Module
    class NavigationModule {

        @Provides
        CollectionListNavigator navigator(CollectionListFragment fragment) {
            // The activity is read when the navigator is built, so resolution has to happen while
            // the fragment is attached.
            return new CollectionListNavigatorImpl(fragment.getActivity());
        }

    }
}
