/*
 * Declares how StoreListActivity gets its injector: a per-activity subcomponent built from
 * StoreListModule and the nested navigation module. The nested module builds each navigator from
 * the activity itself and a StoreNavigation, so a navigator is tied to one activity.
 */
package net.obretro.purchase.atv.stores.dagger;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.purchase.StoreNavigation;
import net.obretro.purchase.atv.stores.StoreListActivity;
import net.obretro.purchase.stores.DefaultStoreListNavigator;
import net.obretro.purchase.stores.StoreListNavigator;
import net.obretro.purchase.stores.dagger.StoreListModule;

@dagger.Module
public interface StoreListActivityModule {

    @dagger.Module
    class StoreListNavigationModule {
        @Provides
        StoreListNavigator storeListNavigator(StoreListActivity activity, StoreNavigation navigation) {
            return new DefaultStoreListNavigator(activity, navigation);
        }
    }

    @ContributesAndroidInjector(modules = {
            StoreListModule.class,
            StoreListNavigationModule.class
    })
    StoreListActivity storeListFragment();

}
