/*
 * Dagger module that wires the player's tracking components. Lower-level pieces are built from
 * shared services such as ExternalApiService, device and app info, and tracker back ends. These
 * feed per-concern watcher factories for the Wss, BigTv, buffering and local-history watchers. The
 * final provider combines those four factories into one CompositePlayerStateWatcher.Factory,
 * exposed as PlayerStateWatcher.Factory<PlayableHolder>. None of the methods is scoped, so each
 * request builds new objects from these methods.
 */
package net.obretro.player.dagger;

import dagger.Provides;

import javax.inject.Named;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ExternalApiService;
import net.obretro.api.PlaybackPositionManager;
import net.obretro.api.event.EventTracker;
import net.obretro.player.PlayableHolder;
import net.obretro.player.bigtv.BigTvTrackingInfoProvider;
import net.obretro.player.bigtv.BigTvTrackingInfoProviderImpl;
import net.obretro.player.event.AnalyticsTitleConverter;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.event.PlayerEventTrackerImpl;
import net.obretro.player.kibana.BufferingTracker;
import net.obretro.player.watcher.BigTvPlayerStateWatcher;
import net.obretro.player.watcher.BufferingPlayerStateWatcher;
import net.obretro.player.watcher.CompositePlayerStateWatcher;
import net.obretro.player.watcher.LocalHistoryPlayerStateWatcher;
import net.obretro.player.watcher.PlayerStateWatcher;
import net.obretro.player.watcher.WssPlayerStateWatcher;
import net.obretro.player.wss.WssEventTracker;
import net.obretro.player.wss.WssEventTrackerImpl;
import net.obretro.player.wss.WssTracker;
import net.obretro.player.wss.WssTrackerImpl;
import net.obretro.player.wss.WssTrackingInfoProvider;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

@dagger.Module
public class PlayerTrackingModule {

    @Provides
    WssTrackingInfoProvider watchStatInfoProvider(ExternalApiService service, Platform platform,
                                                  DeviceInfo deviceInfo, AppInfo appInfo) {
        // Built from the API service plus platform, device and app info, and consumed by
        // wssPlayerStateWatcherFactory below.
        return new WssTrackingInfoProvider(service, platform, deviceInfo, appInfo);
    }

    @Provides
    WssEventTracker wssEventTracker(ExternalApiService service) {
        return new WssEventTrackerImpl(service);
    }

    @Provides
    WssTracker.Factory wssTrackerFactory(WssEventTracker eventTracker) {
        // Chains on wssEventTracker: the WssEventTracker bound just above is what this tracker
        // factory receives.
        return new WssTrackerImpl.Factory(eventTracker);
    }

    @Provides
    WssPlayerStateWatcher.Factory wssPlayerStateWatcherFactory(WssTrackingInfoProvider infoProvider,
                                                               WssTracker.Factory watchStatTrackerFactory) {
        // Combines the info provider and the tracker factory; the result is the Wss branch passed
        // to the composite factory.
        return new WssPlayerStateWatcher.Factory(infoProvider, watchStatTrackerFactory);
    }

    @Provides
    BufferingTracker.Factory bufferingTrackerFactory(KibanaTracker kibanaTracker) {
        return new BufferingTracker.Factory(kibanaTracker);
    }

    @Provides
    BufferingPlayerStateWatcher.Factory bufferingPlayerStateWatcherFactory(BufferingTracker.Factory bufferingTrackerFactory) {
        return new BufferingPlayerStateWatcher.Factory(bufferingTrackerFactory);
    }

    @Provides
    BigTvTrackingInfoProvider bigTvTrackingInfoProvider(ExternalApiService service,
                                                        AdvertisingIdProvider advertisingIdProvider,
                                                        AppInfo appInfo, DeviceInfo deviceInfo) {
        return new BigTvTrackingInfoProviderImpl(service, advertisingIdProvider, appInfo, deviceInfo);
    }

    @Provides
    BigTvPlayerStateWatcher.Factory bigTvPlayerStateWatcherFactory(BigTvTrackingInfoProvider infoProvider,
                                                                   @Named("default-event-tracker") EventTracker eventTracker) {
        // The @Named qualifier selects the EventTracker bound as default-event-tracker, and an
        // unqualified EventTracker binding would not satisfy this parameter.
        return new BigTvPlayerStateWatcher.Factory(infoProvider, eventTracker);
    }

    @Provides
    LocalHistoryPlayerStateWatcher.Factory localHistoryWatcherFactory(PlaybackPositionManager playbackPositionManager) {
        return new LocalHistoryPlayerStateWatcher.Factory(playbackPositionManager);
    }

    @Provides
    PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory(
            WssPlayerStateWatcher.Factory wssFactory,
            BigTvPlayerStateWatcher.Factory bigTvFactory,
            BufferingPlayerStateWatcher.Factory bufferingFactory,
            LocalHistoryPlayerStateWatcher.Factory localHistoryFactory) {
        // Binds the interface type to the composite, so code that injects
        // PlayerStateWatcher.Factory<PlayableHolder> receives one factory built from all four
        // watcher factories, passed in the order Wss, BigTv, buffering, local history.
        return new CompositePlayerStateWatcher.Factory(wssFactory, bigTvFactory,
                bufferingFactory, localHistoryFactory);
    }

    @Provides
    AnalyticsTitleConverter analyticsTitleConverter() {
        // Has no dependencies and no scope, so each injection point gets a new converter.
        return new AnalyticsTitleConverter();
    }

    @Provides
    PlayerEventTracker.Factory playerEventTrackerFactory(ObretroEventTracker obretroEventTracker) {
        // The interface factory is bound to PlayerEventTrackerImpl.FactoryImpl, which is built
        // from the ObretroEventTracker.
        return new PlayerEventTrackerImpl.FactoryImpl(obretroEventTracker);
    }
}
