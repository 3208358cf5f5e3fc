/*
 * Declares how TvCategoryFragment is injected. ContributesAndroidInjector sets up a subcomponent
 * for the fragment with the TV category, channels, EPG and navigation modules. The nested
 * TvChannelsNavigationModule builds the TvChannelsNavigator from the fragment instance and the
 * app's navigation, analytics and cast services.
 */
package net.obretro.catalogue.tv.atv.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.CastStatusFactory;
import net.obretro.catalogue.tv.TvChannelsNavigator;
import net.obretro.catalogue.tv.TvChannelsNavigatorImpl;
import net.obretro.catalogue.tv.atv.TvCategoryFragment;
import net.obretro.catalogue.tv.dagger.TvCategoryModule;
import net.obretro.catalogue.tv.dagger.TvChannelsModule;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

/**
 * Contributes the injector of the live TV section fragment.
 */
@Module
public interface TvChannelsFragmentBindingModule {

    /**
     * The fragment instance is bound inside this subcomponent, which is what lets
     * TvChannelsNavigationModule take the fragment as a parameter.
     */
    @ContributesAndroidInjector(modules = {
            TvCategoryModule.class,
            TvChannelsModule.class,
            EpgModule.class,
            TvChannelsNavigationModule.class
    })
    TvCategoryFragment fragment();

    /**
     * The navigator starts its screens from the fragment's activity.
     */
    @Module
    class TvChannelsNavigationModule {

        @Provides
        TvChannelsNavigator tvChannelsNavigator(TvCategoryFragment fragment,
                                                VideoPlaybackNavigation playbackNavigation,
                                                BundlesNavigation bundlesNavigation,
                                                PurchaseNavigation purchaseNavigation,
                                                AuthNavigation authNavigation,
                                                FirebaseAnalyticsTracker tracker,
                                                CastStatusFactory castStatusFactory) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // the navigator can only be provided while the fragment is attached to its activity.
            // Each call builds a new navigator.
            return new TvChannelsNavigatorImpl(fragment.requireActivity(), playbackNavigation, bundlesNavigation,
                    purchaseNavigation, authNavigation, tracker, castStatusFactory);
        }
    }
}
