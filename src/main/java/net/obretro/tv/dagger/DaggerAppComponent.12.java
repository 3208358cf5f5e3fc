package net.obretro.tv.dagger;
import android.content.Context;
import com.google.gson.Gson;

import javax.inject.Provider;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ExternalApiService;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PlaybackPositionManager;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.event.EventTracker;
import net.obretro.model.dagger.PlayerConvertersModule;
import net.obretro.model.dagger.PlayerConvertersModule_BitrateConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_VirtualStreamConverterFactory;
import net.obretro.model.player.converter.VirtualStreamConverter;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableProvider;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.StreamProvider;
import net.obretro.player.VideoPlayerFactory;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_CatchupPreviewLinesProviderFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_PlaybackSettingsConverterFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_StreamProviderFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_VodPreviewLinesProviderFactory;
import net.obretro.player.bigtv.BigTvTrackingInfoProvider;
import net.obretro.player.dagger.PlayerCoreModule;
import net.obretro.player.dagger.PlayerCoreModule_AudioFocusStateManagerFactory;
import net.obretro.player.dagger.PlayerCoreModule_BecomingNoisyNotifierFactory;
import net.obretro.player.dagger.PlayerCoreModule_DrmSessionManagerBuilderFactory;
import net.obretro.player.dagger.PlayerCoreModule_MediaButtonsHandlerFactory;
import net.obretro.player.dagger.PlayerCoreModule_MediaSourceConverterFactory;
import net.obretro.player.dagger.PlayerCoreModule_PlayableConverterFactory;
import net.obretro.player.dagger.PlayerCoreModule_PlayableMetadataConverterFactory;
import net.obretro.player.dagger.PlayerCoreModule_TrackSelectorBuilderFactory;
import net.obretro.player.dagger.PlayerCoreModule_VideoPlayerFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule;
import net.obretro.player.dagger.PlayerTrackingModule_BigTvPlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_BigTvTrackingInfoProviderFactory;
import net.obretro.player.dagger.PlayerTrackingModule_BufferingPlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_BufferingTrackerFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_LocalHistoryWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_PlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WatchStatInfoProviderFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WssEventTrackerFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WssPlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WssTrackerFactoryFactory;
import net.obretro.player.dagger.VideoPlaybackControllerModule;
import net.obretro.player.dagger.VideoPlaybackControllerModule_DvrPlaybackControllerFactoryFactory;
import net.obretro.player.dagger.VideoPlaybackControllerModule_PlaybackControllerFactoryFactory;
import net.obretro.player.dagger.VideoPlaybackControllerModule_PlayerErrorInfoConverterFactory;
import net.obretro.player.exo.DrmSessionManagerBuilder;
import net.obretro.player.exo.MediaSourceConverter;
import net.obretro.player.exo.TrackSelectorBuilder;
import net.obretro.player.interactive.InteractiveDataBuilder;
import net.obretro.player.interactive.dagger.InteractiveModule;
import net.obretro.player.interactive.dagger.InteractiveModule_DataBuilderFactoryFactory;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveEventParserFactory;
import net.obretro.player.interactive.utils.InteractiveInputEventParser;
import net.obretro.player.kibana.BufferingTracker;
import net.obretro.player.previewline.PreviewLinesProvider;
import net.obretro.player.tv.TvPlayableProvider;
import net.obretro.player.tv.dagger.TvPlayableModule;
import net.obretro.player.tv.dagger.TvPlayableModule_CatchupPlayableProviderFactory;
import net.obretro.player.tv.dagger.TvPlayableModule_PlayableProviderFactory;
import net.obretro.player.tv.dagger.TvPlayableModule_TvPlayableProviderFactory;
import net.obretro.player.tv.dagger.TvPlayableModule_VodChannelCurrentPlaylistProviderFactory;
import net.obretro.player.tv.dagger.TvPlayableModule_VodChannelCurrentProgramRawPlaylistProviderFactory;
import net.obretro.player.tv.dagger.TvPlayableModule_VodChannelProgramPlaylistProviderFactory;
import net.obretro.player.tv.dagger.TvPlayerModule;
import net.obretro.player.tv.dagger.TvPlayerModule_TvChannelPlaybackControllerFactoryFactory;
import net.obretro.player.tv.playable.CatchupPlayableProvider;
import net.obretro.player.tv.playable.VodChannelCurrentProgramPlaylistProvider;
import net.obretro.player.tv.playable.VodChannelCurrentProgramRawPlaylistProvider;
import net.obretro.player.tv.playable.VodChannelProgramPlaylistProvider;
import net.obretro.player.tv.playback.TvChannelPlaybackController;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.PlaybackSettingsConverter;
import net.obretro.player.watcher.BigTvPlayerStateWatcher;
import net.obretro.player.watcher.BufferingPlayerStateWatcher;
import net.obretro.player.watcher.LocalHistoryPlayerStateWatcher;
import net.obretro.player.watcher.PlayerStateWatcher;
import net.obretro.player.watcher.WssPlayerStateWatcher;
import net.obretro.player.wss.WssEventTracker;
import net.obretro.player.wss.WssTracker;
import net.obretro.player.wss.WssTrackingInfoProvider;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

/**
 * Holds the app-wide providers that the player subcomponent reads through DaggerAppComponent.this.
 * The subcomponent calls get() on them each time it needs a value.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdvertisingIdProvider> advertisingIdProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<EventTracker> defaultEventTrackerProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<ExternalApiService> externalApiServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<KibanaTracker> kibanaTrackerProvider;

  private Provider<ObretroApiService> obretroApiServiceProvider;

  private Provider<Platform> platformProvider;

  private Provider<PlaybackPositionManager> playbackPositionManagerProvider;

  private Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider;

  private Provider<PlaybackStateManager> playbackStateManagerProvider;

  private Provider<TvParentalControlManager> tvParentalControlManagerProvider;

  /**
   * Per-activity graph for the TV player. Every private getter builds a new object graph on each
   * call and stores nothing. Only the module fields and the outer component's providers persist
   * between calls.
   */
  private final class AtvTvPlayerActivitySubcomponentImpl
      implements AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent {
    private final TvPlayerModule tvPlayerModule;

    private final PlayerConvertersModule playerConvertersModule;

    private final AtvVodPlayerModule atvVodPlayerModule;

    private final PlayerCoreModule playerCoreModule;

    private final TvPlayableModule tvPlayableModule;

    private final PlayerTrackingModule playerTrackingModule;

    private final VideoPlaybackControllerModule videoPlaybackControllerModule;

    private final InteractiveModule interactiveModule;

    /**
     * Copies the module into a local only so it can be passed twice, once as the receiver and once
     * for the bitrate converter. Both must be the same module instance.
     */
    private VirtualStreamConverter getVirtualStreamConverter() {
      PlayerConvertersModule playerConvertersModule = this.playerConvertersModule;
      return PlayerConvertersModule_VirtualStreamConverterFactory.virtualStreamConverter(
          playerConvertersModule,
          PlayerConvertersModule_BitrateConverterFactory.bitrateConverter(playerConvertersModule),
          getAudioTrackConverter(),
          getSubtitleConverter());
    }

    /**
     * Returns a new StreamProvider on every call, with no field caching it. The playable, catchup,
     * raw playlist and program playlist providers each end up holding a different instance.
     * Sharing one would need a stored field or a scope, not just a changed call site.
     */
    private StreamProvider getStreamProvider() {
      return AtvVodPlayerModule_StreamProviderFactory.streamProvider(
          atvVodPlayerModule,
          DaggerAppComponent.this.obretroApiServiceProvider.get(),
          DaggerAppComponent.this.deviceInfoProvider.get(),
          getDefaultStreamConverter(),
          getVirtualStreamConverter());
    }

    private PlayableProvider getPlayableProvider() {
      return TvPlayableModule_PlayableProviderFactory.playableProvider(
          tvPlayableModule,
          getStreamProvider(),
          PlayerCoreModule_PlayableConverterFactory.playableConverter(playerCoreModule),
          PlayerCoreModule_PlayableMetadataConverterFactory.playableMetadataConverter(playerCoreModule));
    }

    /**
     * Preview lines for catchup playback, used only by getCatchupPlayableProvider. Swapping it for
     * the VOD variant compiles, because the types match, but the catchup provider would then get
     * the wrong lines.
     */
    private PreviewLinesProvider getNamedPreviewLinesProvider() {
      return AtvVodPlayerModule_CatchupPreviewLinesProviderFactory.catchupPreviewLinesProvider(
          atvVodPlayerModule, DaggerAppComponent.this.externalApiServiceProvider.get());
    }

    private CatchupPlayableProvider getCatchupPlayableProvider() {
      return TvPlayableModule_CatchupPlayableProviderFactory.catchupPlayableProvider(
          tvPlayableModule,
          getStreamProvider(),
          PlayerCoreModule_PlayableConverterFactory.playableConverter(playerCoreModule),
          PlayerCoreModule_PlayableMetadataConverterFactory.playableMetadataConverter(playerCoreModule),
          getNamedPreviewLinesProvider());
    }

    /**
     * Has the same return type as getNamedPreviewLinesProvider but comes from the VOD factory, not
     * the catchup one. The name suffix is the only thing that tells them apart, so check which one
     * a caller needs before reusing either.
     */
    private PreviewLinesProvider getNamedPreviewLinesProvider2() {
      return AtvVodPlayerModule_VodPreviewLinesProviderFactory.vodPreviewLinesProvider(
          atvVodPlayerModule, DaggerAppComponent.this.externalApiServiceProvider.get());
    }

    private VodChannelCurrentProgramRawPlaylistProvider
        getVodChannelCurrentProgramRawPlaylistProvider() {
      return TvPlayableModule_VodChannelCurrentProgramRawPlaylistProviderFactory
          .vodChannelCurrentProgramRawPlaylistProvider(
              tvPlayableModule,
              getStreamProvider(),
              getNamedProgramProvider(),
              getNamedPreviewLinesProvider2());
    }

    /**
     * Wraps the raw playlist provider, which is itself built fresh here. No raw provider is shared
     * with any other consumer.
     */
    private VodChannelCurrentProgramPlaylistProvider getVodChannelCurrentProgramPlaylistProvider() {
      return TvPlayableModule_VodChannelCurrentPlaylistProviderFactory
          .vodChannelCurrentPlaylistProvider(
              tvPlayableModule,
              getVodChannelCurrentProgramRawPlaylistProvider(),
              PlayerCoreModule_PlayableConverterFactory.playableConverter(playerCoreModule),
              PlayerCoreModule_PlayableMetadataConverterFactory.playableMetadataConverter(playerCoreModule));
    }

    private VodChannelProgramPlaylistProvider getVodChannelProgramPlaylistProvider() {
      return TvPlayableModule_VodChannelProgramPlaylistProviderFactory
          .vodChannelProgramPlaylistProvider(
              tvPlayableModule,
              getStreamProvider(),
              PlayerCoreModule_PlayableConverterFactory.playableConverter(playerCoreModule),
              PlayerCoreModule_PlayableMetadataConverterFactory.playableMetadataConverter(playerCoreModule),
              getNamedPreviewLinesProvider2());
    }

    /**
     * The argument order must match the factory method's parameter order exactly. Two providers of
     * the same type would compile silently if swapped, so keep each position aligned with the
     * module method.
     */
    private TvPlayableProvider getTvPlayableProvider() {
      return TvPlayableModule_TvPlayableProviderFactory.tvPlayableProvider(
          tvPlayableModule,
          DaggerAppComponent.this.configurationManagerProvider.get(),
          DaggerAppComponent.this.tvParentalControlManagerProvider.get(),
          getPlayableProvider(),
          getCatchupPlayableProvider(),
          getVodChannelCurrentProgramPlaylistProvider(),
          getVodChannelProgramPlaylistProvider());
    }

    /**
     * The DRM builder takes the outer component's HTTP data source factory. That is a different
     * accessor from the plain and caching data source factories used by the media source
     * converter.
     */
    private DrmSessionManagerBuilder getDrmSessionManagerBuilder() {
      return PlayerCoreModule_DrmSessionManagerBuilderFactory.drmSessionManagerBuilder(
          playerCoreModule, DaggerAppComponent.this.getHttpDataSourceFactory());
    }

    /**
     * Needs device info, plain and caching data source factories, and the DRM builder. Building it
     * also builds a new DrmSessionManagerBuilder each time.
     */
    private MediaSourceConverter getMediaSourceConverter() {
      return PlayerCoreModule_MediaSourceConverterFactory.mediaSourceConverter(
          playerCoreModule,
          DaggerAppComponent.this.deviceInfoProvider.get(),
          DaggerAppComponent.this.getDataSourceFactory(),
          DaggerAppComponent.this.getCachingDataSourceFactoryProvider(),
          getDrmSessionManagerBuilder());
    }

    private TrackSelectorBuilder getTrackSelectorBuilder() {
      return PlayerCoreModule_TrackSelectorBuilderFactory.trackSelectorBuilder(
          playerCoreModule, DaggerAppComponent.this.contextProvider.get());
    }

    /**
     * Context comes from the outer component's provider on each call. Whether it is the same
     * object every time depends on how that provider is bound.
     */
    private VideoPlayerFactory getVideoPlayerFactory() {
      return PlayerCoreModule_VideoPlayerFactoryFactory.videoPlayerFactory(
          playerCoreModule,
          DaggerAppComponent.this.contextProvider.get(),
          getMediaSourceConverter(),
          getTrackSelectorBuilder());
    }

    /**
     * Gathers the four inputs that WSS tracking info needs: external API, platform, device and app
     * info.
     */
    private WssTrackingInfoProvider getWssTrackingInfoProvider() {
      return PlayerTrackingModule_WatchStatInfoProviderFactory.watchStatInfoProvider(
          playerTrackingModule,
          DaggerAppComponent.this.externalApiServiceProvider.get(),
          DaggerAppComponent.this.platformProvider.get(),
          DaggerAppComponent.this.deviceInfoProvider.get(),
          DaggerAppComponent.this.appInfoProvider.get());
    }

    private WssEventTracker getWssEventTracker() {
      return PlayerTrackingModule_WssEventTrackerFactory.wssEventTracker(
          playerTrackingModule, DaggerAppComponent.this.externalApiServiceProvider.get());
    }

    /**
     * The event tracker is created fresh for each tracker factory built here.
     */
    private WssTracker.Factory getWssTrackerFactory() {
      return PlayerTrackingModule_WssTrackerFactoryFactory.wssTrackerFactory(
          playerTrackingModule, getWssEventTracker());
    }

    private WssPlayerStateWatcher.Factory getWssPlayerStateWatcherFactory() {
      return PlayerTrackingModule_WssPlayerStateWatcherFactoryFactory.wssPlayerStateWatcherFactory(
          playerTrackingModule, getWssTrackingInfoProvider(), getWssTrackerFactory());
    }

    /**
     * Uses the advertising ID provider. This is the only getter shown that reads that field.
     */
    private BigTvTrackingInfoProvider getBigTvTrackingInfoProvider() {
      return PlayerTrackingModule_BigTvTrackingInfoProviderFactory.bigTvTrackingInfoProvider(
          playerTrackingModule,
          DaggerAppComponent.this.externalApiServiceProvider.get(),
          DaggerAppComponent.this.advertisingIdProvider.get(),
          DaggerAppComponent.this.appInfoProvider.get(),
          DaggerAppComponent.this.deviceInfoProvider.get());
    }

    /**
     * Also takes the default event tracker from the outer component, alongside the BigTV info.
     */
    private BigTvPlayerStateWatcher.Factory getBigTvPlayerStateWatcherFactory() {
      return PlayerTrackingModule_BigTvPlayerStateWatcherFactoryFactory.bigTvPlayerStateWatcherFactory(
          playerTrackingModule,
          getBigTvTrackingInfoProvider(),
          DaggerAppComponent.this.defaultEventTrackerProvider.get());
    }

    /**
     * Buffering events go to the Kibana tracker. The controller factories also receive the same
     * provider's value directly.
     */
    private BufferingTracker.Factory getBufferingTrackerFactory() {
      return PlayerTrackingModule_BufferingTrackerFactoryFactory.bufferingTrackerFactory(
          playerTrackingModule, DaggerAppComponent.this.kibanaTrackerProvider.get());
    }

    private BufferingPlayerStateWatcher.Factory getBufferingPlayerStateWatcherFactory() {
      return PlayerTrackingModule_BufferingPlayerStateWatcherFactoryFactory
          .bufferingPlayerStateWatcherFactory(playerTrackingModule, getBufferingTrackerFactory());
    }

    /**
     * Local history is written through the playback position manager.
     */
    private LocalHistoryPlayerStateWatcher.Factory getLocalHistoryPlayerStateWatcherFactory() {
      return PlayerTrackingModule_LocalHistoryWatcherFactoryFactory.localHistoryWatcherFactory(
          playerTrackingModule, DaggerAppComponent.this.playbackPositionManagerProvider.get());
    }

    /**
     * Combines four watcher factories: WSS, BigTV, buffering and local history. Each is built
     * fresh per call, so the plain and DVR controller factories never share watcher factory
     * objects.
     */
    private PlayerStateWatcher.Factory<PlayableHolder> getPlayerStateWatcherFactoryOfPlayableHolder() {
      return PlayerTrackingModule_PlayerStateWatcherFactoryFactory.playerStateWatcherFactory(
          playerTrackingModule,
          getWssPlayerStateWatcherFactory(),
          getBigTvPlayerStateWatcherFactory(),
          getBufferingPlayerStateWatcherFactory(),
          getLocalHistoryPlayerStateWatcherFactory());
    }

    /**
     * Builds a new converter per call. It is created separately for the channel controller and for
     * each of the plain and DVR factories.
     */
    private PlayerErrorInfoConverter getPlayerErrorInfoConverter() {
      return VideoPlaybackControllerModule_PlayerErrorInfoConverterFactory.playerErrorInfoConverter(
          videoPlaybackControllerModule, DaggerAppComponent.this.contextProvider.get());
    }

    private AudioFocusStateManager getAudioFocusStateManager() {
      return PlayerCoreModule_AudioFocusStateManagerFactory.audioFocusStateManager(
          playerCoreModule, DaggerAppComponent.this.contextProvider.get());
    }

    private BecomingNoisyNotifier getBecomingNoisyNotifier() {
      return PlayerCoreModule_BecomingNoisyNotifierFactory.becomingNoisyNotifier(
          playerCoreModule, DaggerAppComponent.this.contextProvider.get());
    }

    /**
     * Depends on the same kinds of inputs as getDvrPlaybackControllerFactory, in the same order.
     * Change the two together, or the plain and DVR paths will diverge.
     */
    private PlaybackController.Factory getPlaybackControllerFactory() {
      return VideoPlaybackControllerModule_PlaybackControllerFactoryFactory.playbackControllerFactory(
          videoPlaybackControllerModule,
          getVideoPlayerFactory(),
          getPlayerStateWatcherFactoryOfPlayableHolder(),
          DaggerAppComponent.this.playbackStateManagerProvider.get(),
          DaggerAppComponent.this.kibanaTrackerProvider.get(),
          getPlayerErrorInfoConverter(),
          getAudioFocusStateManager(),
          getBecomingNoisyNotifier(),
          PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule));
    }

    /**
     * Mirrors getPlaybackControllerFactory argument for argument. It still calls every getter
     * again, so nothing built for the plain controller is reused here.
     */
    private DvrPlaybackController.Factory getDvrPlaybackControllerFactory() {
      return VideoPlaybackControllerModule_DvrPlaybackControllerFactoryFactory.dvrPlaybackControllerFactory(
          videoPlaybackControllerModule,
          getVideoPlayerFactory(),
          getPlayerStateWatcherFactoryOfPlayableHolder(),
          DaggerAppComponent.this.playbackStateManagerProvider.get(),
          DaggerAppComponent.this.kibanaTrackerProvider.get(),
          getPlayerErrorInfoConverter(),
          getAudioFocusStateManager(),
          getBecomingNoisyNotifier(),
          PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule));
    }

    /**
     * Builds the whole channel playback graph. Each getter it calls creates its own objects, so
     * the plain and DVR controller factories each get their own VideoPlayerFactory, watcher
     * factory, error converter and audio focus manager. The media buttons handler passed here is a
     * separate instance from the ones inside those two controller factories.
     */
    private TvChannelPlaybackController.Factory getTvChannelPlaybackControllerFactory() {
      return TvPlayerModule_TvChannelPlaybackControllerFactoryFactory.tvChannelPlaybackControllerFactory(
          tvPlayerModule,
          getTvNavigationConfigProvider(),
          getCurrentProgramProvider(),
          getTvPlayableProvider(),
          getPlaybackControllerFactory(),
          getDvrPlaybackControllerFactory(),
          PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule),
          DaggerAppComponent.this.playbackSettingsHolderProvider.get(),
          getPlayerErrorInfoConverter());
    }

    /**
     * Reads no other getter here and only needs the context. No method shown in this class calls
     * it.
     */
    private PlaybackSettingsConverter getPlaybackSettingsConverter() {
      return AtvVodPlayerModule_PlaybackSettingsConverterFactory.playbackSettingsConverter(
          atvVodPlayerModule, DaggerAppComponent.this.contextProvider.get());
    }

    /**
     * Both interactive helpers take Gson from the outer provider. They are built independently of
     * each other.
     */
    private InteractiveDataBuilder.Factory getInteractiveDataBuilderFactory() {
      return InteractiveModule_DataBuilderFactoryFactory.dataBuilderFactory(
          interactiveModule, DaggerAppComponent.this.gsonProvider.get());
    }

    private InteractiveInputEventParser getInteractiveInputEventParser() {
      return InteractiveModule_InteractiveEventParserFactory.interactiveEventParser(
          interactiveModule, DaggerAppComponent.this.gsonProvider.get());
    }
  }
}
