/*
 * Sets up injection for IWatchFragment. The interface pulls in four binding modules, and its
 * abstract method asks Dagger for a subcomponent per fragment, built from IWatchModule and the
 * nested navigation module. Inside that subcomponent the fragment instance itself is bound, which
 * lets the nested module build the navigator from it and from four navigation services.
 */
package net.obretro.catalogue.atv.iwatch.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.categories.bought.dagger.BoughtBindingModule;
import net.obretro.catalogue.atv.categories.favorite.tv.dagger.FavoriteChannelsBindingModule;
import net.obretro.catalogue.atv.categories.history.dagger.HistoryBindingModule;
import net.obretro.catalogue.atv.categories.recommendations.dagger.RecommendationsBindingModule;
import net.obretro.catalogue.atv.iwatch.IWatchFragment;
import net.obretro.catalogue.atv.iwatch.IWatchNavigator;
import net.obretro.catalogue.atv.iwatch.IWatchNavigatorImpl;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

@Module(includes = {
        FavoriteChannelsBindingModule.class,
        HistoryBindingModule.class,
        BoughtBindingModule.class,
        RecommendationsBindingModule.class
})
public interface IWatchFragmentModule {

    // Bindings from the listed modules can be seen only inside the fragment's own subcomponent, so
    // IWatchNavigator and IWatchController.Factory can be injected into IWatchFragment but not
    // elsewhere.
    @ContributesAndroidInjector(modules = {
            IWatchModule.class,
            IWatchNavigationModule.class
    })
    IWatchFragment iWatchFragment();


    @Module
    class IWatchNavigationModule {
        /**
         * Has no scope annotation, so each request for IWatchNavigator runs this method again and
         * makes a new IWatchNavigatorImpl.
         */
        @Provides
        IWatchNavigator navigator(IWatchFragment fragment,
                                  AuthNavigation authNavigation,
                                  VideoNavigation videoNavigation,
                                  VideoPlaybackNavigation videoPlaybackNavigation,
                                  PurchaseNavigation purchaseNavigation) {
            // Reads the activity from the fragment when the navigator is provided, not when the
            // module is made, so the value depends on the fragment's state at injection time.
            return new IWatchNavigatorImpl(
                    fragment.getActivity(),
                    authNavigation,
                    videoNavigation,
                    videoPlaybackNavigation,
                    purchaseNavigation);
        }
    }
}
