/*
 * Binds the advert player's interfaces to concrete implementations for Dagger: an advert-list
 * provider, a VAST provider, three event-tracker factories and a tracking VAST provider. The
 * bindings feed each other through the graph, so the result of vastProvider and the two
 * loading-tracker factories all end up inside trackingVastProvider's result. None of these methods
 * carries a scope annotation, so Dagger calls them again for each injection that needs them.
 */
package net.obretro.player.advert.dagger;

import dagger.Provides;

import java.util.EnumSet;

import javax.inject.Named;

import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.api.ExternalApiService;
import net.obretro.api.event.EventTracker;
import net.obretro.model.advert.AdvertType;
import net.obretro.player.advert.AdlistProvider;
import net.obretro.player.advert.AdlistProviderImpl;
import net.obretro.player.advert.AdvertLoadingEventTracker;
import net.obretro.player.advert.AdvertLoadingEventTrackerImpl;
import net.obretro.player.advert.AdvertPlaybackEventTracker;
import net.obretro.player.advert.AdvertPlaybackEventTrackerImpl;
import net.obretro.player.advert.RecursiveVastProvider;
import net.obretro.player.advert.SingleVastProvider;
import net.obretro.player.advert.TrackingVastProvider;
import net.obretro.player.advert.TrackingVastProviderImpl;
import net.obretro.player.advert.VastLoadingEventTracker;
import net.obretro.player.advert.VastLoadingEventTrackerImpl;
import net.obretro.player.advert.VastProvider;
import net.obretro.player.advert.VastUrlProcessor;

@dagger.Module
public class PlayerAdvertModule {

    @Provides
    AdlistProvider adlistProvider(ExternalApiService apiService, EnumSet<AdvertType> supportedAdvertInternalTypes) {
        return new AdlistProviderImpl(apiService, supportedAdvertInternalTypes);
    }

    /**
     * Wraps the single-request provider in RecursiveVastProvider, so every consumer of
     * VastProvider gets the wrapper and the base instance is never bound on its own.
     */
    @Provides
    VastProvider vastProvider(ExternalApiService apiService, VastUrlProcessor vastUrlProcessor) {
        SingleVastProvider baseVastProvider = new SingleVastProvider(apiService, vastUrlProcessor);
        return new RecursiveVastProvider(baseVastProvider);
    }

    @Provides
    AdvertLoadingEventTracker.Factory advertLoadEventTrackerFactory(GoogleAnalyticsTracker tracker) {
        return new AdvertLoadingEventTrackerImpl.FactoryImpl(tracker);
    }

    /**
     * Only an EventTracker bound under the qualifier "sequential-event-tracker" satisfies this
     * parameter; an unqualified binding would not.
     */
    @Provides
    VastLoadingEventTracker.Factory vastLoadingEventTrackerFactory(@Named("sequential-event-tracker") EventTracker eventTracker) {
        return new VastLoadingEventTrackerImpl.FactoryImpl(eventTracker);
    }

    /**
     * Uses the same qualified EventTracker as the VAST loading tracker factory, plus the Google
     * Analytics tracker.
     */
    @Provides
    AdvertPlaybackEventTracker.Factory advertPlaybackEventTrackerFactory(@Named("sequential-event-tracker") EventTracker eventTracker, GoogleAnalyticsTracker googleAnalyticsTracker) {
        return new AdvertPlaybackEventTrackerImpl.FactoryImpl(eventTracker, googleAnalyticsTracker);
    }

    /**
     * The VastProvider parameter is the RecursiveVastProvider built above, so tracking sits on top
     * of that chain.
     */
    @Provides
    TrackingVastProvider trackingVastProvider(VastProvider vastProvider, AdvertLoadingEventTracker.Factory advertLoadEventTrackerFactory, VastLoadingEventTracker.Factory vastLoadingEventTrackerFactory) {
        return new TrackingVastProviderImpl(vastProvider, advertLoadEventTrackerFactory, vastLoadingEventTrackerFactory);
    }

}
