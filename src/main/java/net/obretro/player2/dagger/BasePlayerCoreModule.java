/*
 * Tells Dagger how to build the player core: the DRM, media source and track selector builders,
 * the watch-stat and buffering tracker factories, the playable provider, and the TV program and
 * stream providers. The ExoPlayer-based video player factory is wrapped by a tracking player
 * factory that adds watch statistics and buffering tracking. Named qualifiers keep bindings of the
 * same type apart: there are two TV stream providers and three program providers. The default
 * program provider combines the network and cache providers and feeds the VOD stream provider.
 */
package net.obretro.player2.dagger;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.Provides;

import javax.inject.Named;

import net.obretro.api.EventTracker;
import net.obretro.api.ExternalApiService;
import net.obretro.api.kibana.KibanaTracker;
import net.obretro.player2.DataSourceFactoryBuilder;
import net.obretro.player2.DrmSessionManagerBuilder;
import net.obretro.player2.ExoVideoPlayer;
import net.obretro.player2.MediaSourceBuilder;
import net.obretro.player2.ObretroPlayer;
import net.obretro.player2.TrackSelectorBuilder;
import net.obretro.player2.TrackingVideoPlayer;
import net.obretro.player2.VideoPlayer;
import net.obretro.player2.api.Playable;
import net.obretro.player2.api.PlayableProvider;
import net.obretro.player2.api.PlayableProviderImpl;
import net.obretro.player2.api.StreamProvider;
import net.obretro.player2.api.tv.epg.CacheProgramProvider;
import net.obretro.player2.api.tv.epg.DefaultProgramProvider;
import net.obretro.player2.api.tv.epg.NetworkProgramProvider;
import net.obretro.player2.api.tv.epg.ProgramProvider;
import net.obretro.player2.api.tv.epg.ScheduleCache;
import net.obretro.player2.api.tv.epg.ScheduleProvider;
import net.obretro.player2.buffering.BufferingTracker;
import net.obretro.player2.tv.DefaultTvChannelPlayableProvider;
import net.obretro.player2.tv.LiveTvStreamProvider;
import net.obretro.player2.tv.TvChannelPlayableProvider;
import net.obretro.player2.tv.TvStreamProvider;
import net.obretro.player2.tv.VodTvStreamProvider;
import net.obretro.player2.watchstat.WatchStatInfoProvider;
import net.obretro.player2.watchstat.WatchStatManager;
import net.obretro.player2.watchstat.WatchStatManagerImpl;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

@dagger.Module
public class BasePlayerCoreModule {

    /**
     * Package-private, so the module is created from within this package.
     */
    BasePlayerCoreModule() {
    }

    /**
     * None of these methods carries a scope annotation, so Dagger calls them again for each
     * request and each caller gets a new object.
     */
    @Provides
    public DrmSessionManagerBuilder drmSessionManagerBuilder(DataSourceFactoryBuilder dataSourceFactoryBuilder) {
        return new DrmSessionManagerBuilder(dataSourceFactoryBuilder);
    }

    /**
     * Takes a DefaultBandwidthMeter from the graph, as trackSelectorBuilder does.
     */
    @Provides
    public MediaSourceBuilder mediaSourceBuilder(DataSourceFactoryBuilder dataSourceFactoryBuilder, DefaultBandwidthMeter bandwidthMeter) {
        return new MediaSourceBuilder(dataSourceFactoryBuilder, bandwidthMeter);
    }

    @Provides
    public TrackSelectorBuilder trackSelectorBuilder(DefaultBandwidthMeter bandwidthMeter) {
        return new TrackSelectorBuilder(bandwidthMeter);
    }

    @Provides
    public WatchStatInfoProvider watchStatInfoProvider(ExternalApiService apiService, Platform platform, DeviceInfo deviceInfo, AppInfo appInfo) {
        return new WatchStatInfoProvider(apiService, platform, deviceInfo, appInfo);
    }

    @Provides
    public WatchStatManager.Factory watchStatManagerFactory(WatchStatInfoProvider watchStatInfoProvider, EventTracker eventTracker) {
        return new WatchStatManagerImpl.FactoryImpl(watchStatInfoProvider, eventTracker);
    }

    /**
     * Each tracker factory passes the one KibanaTracker it was given to every BufferingTracker it
     * creates.
     */
    @Provides
    public BufferingTracker.Factory bufferingTrackerFactory(KibanaTracker kibanaTracker) {
        return new BufferingTracker.Factory(kibanaTracker);
    }

    /**
     * The base player factory; trackingVideoPlayerFactory below consumes it as its delegate.
     */
    @Provides
    public VideoPlayer.Factory<Playable> videoPlayerFactory(Context context,
                                                            MediaSourceBuilder mediaSourceBuilder,
                                                            TrackSelectorBuilder trackSelectorBuilder,
                                                            DrmSessionManagerBuilder drmSessionManagerBuilder) {
        return new ExoVideoPlayer.Factory(context,
                mediaSourceBuilder,
                trackSelectorBuilder,
                drmSessionManagerBuilder);
    }

    /**
     * Binds the tracking player factory to ObretroPlayer's factory, which combines the delegate
     * player factory with the watch-stat and buffering tracker factories.
     */
    @Provides
    public TrackingVideoPlayer.Factory trackingVideoPlayerFactory(VideoPlayer.Factory<Playable> delegateVideoPlayerFactory,
                                                                  WatchStatManager.Factory watchStatManagerFactory,
                                                                  BufferingTracker.Factory bufferingTrackerFactory) {
        return new ObretroPlayer.Factory(delegateVideoPlayerFactory,
                watchStatManagerFactory,
                bufferingTrackerFactory);
    }

    @Provides
    public PlayableProvider playableProvider(StreamProvider streamProvider) {
        return new PlayableProviderImpl(streamProvider);
    }

    /**
     * The name must match the qualifier at the injection point; no unqualified ProgramProvider
     * binding is declared here.
     */
    @Provides
    @Named("cache-program-provider")
    public ProgramProvider cacheProgramProvider(ScheduleCache cache) {
        return new CacheProgramProvider(cache);
    }

    @Provides
    @Named("network-program-provider")
    public ProgramProvider networkProgramProvider(ScheduleProvider scheduleProvider) {
        return new NetworkProgramProvider(scheduleProvider);
    }

    /**
     * Takes the network and cache providers by name; swapping the names would swap their roles in
     * DefaultProgramProvider.
     */
    @Provides
    @Named("default-program-provider")
    public ProgramProvider programProvider(@Named("network-program-provider") ProgramProvider networkProvider,
                                           @Named("cache-program-provider") ProgramProvider cacheProvider) {
        return new DefaultProgramProvider(networkProvider, cacheProvider);
    }

    /**
     * Live channels need only the stream provider, while the VOD provider below also needs program
     * data.
     */
    @Provides
    @Named("live-tv-stream-provider")
    public TvStreamProvider liveTvStreamProvider(StreamProvider streamProvider) {
        return new LiveTvStreamProvider(streamProvider);
    }

    @Provides
    @Named("vod-tv-stream-provider")
    public TvStreamProvider vodTvStreamProvider(@Named("default-program-provider") ProgramProvider programProvider,
                                                StreamProvider streamProvider) {
        return new VodTvStreamProvider(programProvider, streamProvider);
    }

    /**
     * An unqualified binding that combines the live and VOD stream providers, selected by name.
     */
    @Provides
    public TvChannelPlayableProvider tvchannelPlayableProvider(@Named("live-tv-stream-provider") TvStreamProvider liveProvider,
                                                               @Named("vod-tv-stream-provider") TvStreamProvider vodProvider) {
        return new DefaultTvChannelPlayableProvider(liveProvider, vodProvider);
    }
}
