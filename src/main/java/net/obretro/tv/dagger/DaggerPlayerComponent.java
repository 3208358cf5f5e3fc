/*
 * Assembles the player screens' object graph by turning the AppComponent's accessors into
 * providers and chaining them through PlayerCoreModule and PlayerDataModule factories. These build
 * stream, playable, video player, tracking, schedule and program providers. The results feed the
 * members injectors for the VOD and TV player activities and the EPG fragment. Builder gathers the
 * two modules and the AppComponent, and build() passes itself to the private constructor, which
 * runs initialize() once to fill every provider field in dependency order. The inject methods only
 * delegate to those injectors, so they depend on initialize() having finished, which construction
 * guarantees.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.text.DateFormat;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.EventTracker;
import net.obretro.api.ExternalApiService;
import net.obretro.api.FavoriteManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.api.kibana.KibanaTracker;
import net.obretro.catalogue.navigation.Navigation;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.player2.DataSourceFactoryBuilder;
import net.obretro.player2.DrmSessionManagerBuilder;
import net.obretro.player2.MediaSourceBuilder;
import net.obretro.player2.TrackSelectorBuilder;
import net.obretro.player2.TrackingVideoPlayer;
import net.obretro.player2.VideoPlayer;
import net.obretro.player2.api.Playable;
import net.obretro.player2.api.PlayableProvider;
import net.obretro.player2.api.StreamProvider;
import net.obretro.player2.api.tv.ChannelsProvider;
import net.obretro.player2.api.tv.epg.ProgramProvider;
import net.obretro.player2.api.tv.epg.ScheduleCache;
import net.obretro.player2.api.tv.epg.ScheduleProvider;
import net.obretro.player2.buffering.BufferingTracker;
import net.obretro.player2.dagger.BasePlayerCoreModule_BufferingTrackerFactoryFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_CacheProgramProviderFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_DrmSessionManagerBuilderFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_LiveTvStreamProviderFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_MediaSourceBuilderFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_NetworkProgramProviderFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_PlayableProviderFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_ProgramProviderFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_TrackSelectorBuilderFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_TrackingVideoPlayerFactoryFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_TvchannelPlayableProviderFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_VideoPlayerFactoryFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_VodTvStreamProviderFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_WatchStatInfoProviderFactory;
import net.obretro.player2.dagger.BasePlayerCoreModule_WatchStatManagerFactoryFactory;
import net.obretro.player2.dagger.PlayerCoreModule;
import net.obretro.player2.dagger.PlayerCoreModule_ChannelsProviderFactory;
import net.obretro.player2.dagger.PlayerCoreModule_ScheduleProviderFactory;
import net.obretro.player2.dagger.PlayerCoreModule_StreamProviderFactory;
import net.obretro.player2.tv.TvChannelPlayableProvider;
import net.obretro.player2.tv.TvStreamProvider;
import net.obretro.player2.watchstat.WatchStatInfoProvider;
import net.obretro.player2.watchstat.WatchStatManager;
import net.obretro.tv.player.PlaybackStateManager;
import net.obretro.tv.player.tv.TvConfigProvider;
import net.obretro.tv.player.tv.TvPlayerActivity;
import net.obretro.tv.player.tv.TvPlayerActivity_MembersInjector;
import net.obretro.tv.player.tv.TvPlayerController;
import net.obretro.tv.player.tv.TvPlayerControlsFragment;
import net.obretro.tv.player.tv.epg.EpgController;
import net.obretro.tv.player.tv.epg.EpgFragment;
import net.obretro.tv.player.tv.epg.EpgFragment_MembersInjector;
import net.obretro.tv.player.utils.CurrentProgramInfoProvider;
import net.obretro.tv.player.vod.VodPlayerActivity;
import net.obretro.tv.player.vod.VodPlayerActivity_MembersInjector;
import net.obretro.tv.player.vod.VodPlayerController;
import net.obretro.tv.utils.AppDebugConfig;
import net.obretro.tv.utils.ErrorLogger;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

public final class DaggerPlayerComponent implements PlayerComponent {
  /**
   * Every field below is assigned exactly once, inside initialize(), and is not reassigned
   * afterwards; they are set from that method rather than declared final.
   */
  private Provider<ControllerStorage> controllerStorageProvider;
  private Provider<UserManager> userManagerProvider;
  private Provider<FavoriteManager> favoriteManagerProvider;
  private Provider<PlaybackStateManager> playbackStateManagerProvider;
  private Provider<ObretroApiService> obretroApiServiceProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<StreamProvider> streamProvider;
  private Provider<PlayableProvider> playableProvider;
  private Provider<Context> contextProvider;
  private Provider<DataSourceFactoryBuilder> dataSourceFactoryBuilderProvider;
  private Provider<DefaultBandwidthMeter> bandwidthMeterProvider;
  private Provider<MediaSourceBuilder> mediaSourceBuilderProvider;
  private Provider<TrackSelectorBuilder> trackSelectorBuilderProvider;
  private Provider<DrmSessionManagerBuilder> drmSessionManagerBuilderProvider;
  /**
   * Produces VideoPlayer instances for Playable items; its own provider is assembled from the
   * context and the media source, track selector and DRM session manager builders.
   */
  private Provider<VideoPlayer.Factory<Playable>> videoPlayerFactoryProvider;
  private Provider<ExternalApiService> externalApiServiceProvider;
  private Provider<Platform> platformProvider;
  private Provider<AppInfo> appInfoProvider;
  private Provider<WatchStatInfoProvider> watchStatInfoProvider;
  private Provider<EventTracker> eventTrackerProvider;
  private Provider<WatchStatManager.Factory> watchStatManagerFactoryProvider;
  private Provider<KibanaTracker> kibanaTrackerProvider;
  private Provider<BufferingTracker.Factory> bufferingTrackerFactoryProvider;
  /**
   * Both controller factories receive this tracking factory rather than the plain
   * videoPlayerFactoryProvider, so players they create come through the watch-stat and buffering
   * tracker wiring.
   */
  private Provider<TrackingVideoPlayer.Factory> trackingVideoPlayerFactoryProvider;
  private Provider<ErrorLogger> errorLoggerProvider;
  private Provider<AppDebugConfig> appDebugConfigProvider;
  /**
   * Wrapped in DoubleCheck in initialize(), so the first get() builds the VOD controller factory
   * and every later get() on this component returns that same instance.
   */
  private Provider<VodPlayerController.Factory> vodPlayerControllerFactoryProvider;
  private MembersInjector<VodPlayerActivity> vodPlayerActivityMembersInjector;
  private Provider<ConfigurationManager> configurationManagerProvider;
  private Provider<ScheduleCache> scheduleCacheProvider;
  private Provider<ChannelsProvider> channelsProvider;
  private Provider<TvConfigProvider> tvConfigProvider;
  /**
   * liveTvStreamProvider and vodTvStreamProvider share the type TvStreamProvider and differ only
   * in how initialize() builds them; both feed tvchannelPlayableProvider.
   */
  private Provider<TvStreamProvider> liveTvStreamProvider;
  private Provider<ScheduleProvider> scheduleProvider;
  /**
   * Three ProgramProvider fields share one type; networkProgramProvider and cacheProgramProvider
   * are the inputs that programProvider is built from.
   */
  private Provider<ProgramProvider> networkProgramProvider;
  private Provider<ProgramProvider> cacheProgramProvider;
  private Provider<ProgramProvider> programProvider;
  private Provider<TvStreamProvider> vodTvStreamProvider;
  private Provider<TvChannelPlayableProvider> tvchannelPlayableProvider;
  private Provider<TvPlayerController.Factory> tvPlayerControllerFactoryProvider;
  private Provider<DateFormat> programDateFormatProvider;
  private Provider<CurrentProgramInfoProvider> currentProgramInfoRendererProvider;
  /**
   * Member injection for TvPlayerActivity needs controller storage, the TV controller factory and
   * the current program info renderer, all set before this injector is created.
   */
  private MembersInjector<TvPlayerActivity> tvPlayerActivityMembersInjector;
  private Provider<Navigation> navigationProvider;
  private Provider<EpgController.Factory> epgControllerFactoryProvider;
  private MembersInjector<EpgFragment> epgFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already defaulted both modules
   * and rejected a missing AppComponent.
   */
  private DaggerPlayerComponent(Builder builder) {
    // Checked only when JVM assertions are enabled; otherwise a null builder would fail with
    // NullPointerException at the first builder.appComponent read in initialize().
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here: appComponent(...) must be set before build(), while both modules are optional and
   * default to new instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create(...) call receives the provider fields as they stand at that moment, so a field
   * must be assigned before any later statement passes it on; moving a statement above its inputs
   * would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory here copies builder.appComponent into its own final field when it is
    // constructed, then forwards every get() to the matching AppComponent accessor, throwing
    // NullPointerException with this message if that accessor returns null; nothing is cached at
    // this layer, so whether repeated get() calls share one object depends on the AppComponent.
    this.controllerStorageProvider =
        new Factory<ControllerStorage>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ControllerStorage get() {
            return Preconditions.checkNotNull(
                appComponent.controllerStorage(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userManagerProvider =
        new Factory<UserManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                appComponent.userManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.favoriteManagerProvider =
        new Factory<FavoriteManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FavoriteManager get() {
            return Preconditions.checkNotNull(
                appComponent.favoriteManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.playbackStateManagerProvider =
        new Factory<PlaybackStateManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PlaybackStateManager get() {
            return Preconditions.checkNotNull(
                appComponent.playbackStateManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.obretroApiServiceProvider =
        new Factory<ObretroApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ObretroApiService get() {
            return Preconditions.checkNotNull(
                appComponent.obretroApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.deviceInfoProvider =
        new Factory<DeviceInfo>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DeviceInfo get() {
            return Preconditions.checkNotNull(
                appComponent.deviceInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built from the API service and device info; it is the base for playableProvider,
    // liveTvStreamProvider and vodTvStreamProvider below.
    this.streamProvider =
        PlayerCoreModule_StreamProviderFactory.create(
            builder.playerCoreModule, obretroApiServiceProvider, deviceInfoProvider);

    this.playableProvider =
        BasePlayerCoreModule_PlayableProviderFactory.create(
            builder.playerCoreModule, streamProvider);

    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dataSourceFactoryBuilderProvider =
        new Factory<DataSourceFactoryBuilder>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataSourceFactoryBuilder get() {
            return Preconditions.checkNotNull(
                appComponent.dataSourceFactoryBuilder(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The bandwidth meter goes to both the media source builder and the track selector builder;
    // whether they receive one shared meter depends on AppComponent.bandwidthMeter().
    this.bandwidthMeterProvider =
        new Factory<DefaultBandwidthMeter>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DefaultBandwidthMeter get() {
            return Preconditions.checkNotNull(
                appComponent.bandwidthMeter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mediaSourceBuilderProvider =
        BasePlayerCoreModule_MediaSourceBuilderFactory.create(
            builder.playerCoreModule, dataSourceFactoryBuilderProvider, bandwidthMeterProvider);

    this.trackSelectorBuilderProvider =
        BasePlayerCoreModule_TrackSelectorBuilderFactory.create(
            builder.playerCoreModule, bandwidthMeterProvider);

    // Reuses the same data source factory builder provider that the media source builder was given
    // above.
    this.drmSessionManagerBuilderProvider =
        BasePlayerCoreModule_DrmSessionManagerBuilderFactory.create(
            builder.playerCoreModule, dataSourceFactoryBuilderProvider);

    // Needs the context and all three builders above, which is why it follows them.
    this.videoPlayerFactoryProvider =
        BasePlayerCoreModule_VideoPlayerFactoryFactory.create(
            builder.playerCoreModule,
            contextProvider,
            mediaSourceBuilderProvider,
            trackSelectorBuilderProvider,
            drmSessionManagerBuilderProvider);

    this.externalApiServiceProvider =
        new Factory<ExternalApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ExternalApiService get() {
            return Preconditions.checkNotNull(
                appComponent.externalApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.platformProvider =
        new Factory<Platform>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Platform get() {
            return Preconditions.checkNotNull(
                appComponent.platform(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appInfoProvider =
        new Factory<AppInfo>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppInfo get() {
            return Preconditions.checkNotNull(
                appComponent.appInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the external API service, platform, device info and app info; deviceInfoProvider is
    // the same provider object already passed to streamProvider.
    this.watchStatInfoProvider =
        BasePlayerCoreModule_WatchStatInfoProviderFactory.create(
            builder.playerCoreModule,
            externalApiServiceProvider,
            platformProvider,
            deviceInfoProvider,
            appInfoProvider);

    this.eventTrackerProvider =
        new Factory<EventTracker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventTracker get() {
            return Preconditions.checkNotNull(
                appComponent.eventTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on watchStatInfoProvider and eventTrackerProvider, so both must already be assigned.
    this.watchStatManagerFactoryProvider =
        BasePlayerCoreModule_WatchStatManagerFactoryFactory.create(
            builder.playerCoreModule, watchStatInfoProvider, eventTrackerProvider);

    this.kibanaTrackerProvider =
        new Factory<KibanaTracker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public KibanaTracker get() {
            return Preconditions.checkNotNull(
                appComponent.kibanaTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built only from kibanaTrackerProvider.
    this.bufferingTrackerFactoryProvider =
        BasePlayerCoreModule_BufferingTrackerFactoryFactory.create(
            builder.playerCoreModule, kibanaTrackerProvider);

    // Layers the watch-stat manager factory and the buffering tracker factory over the plain video
    // player factory.
    this.trackingVideoPlayerFactoryProvider =
        BasePlayerCoreModule_TrackingVideoPlayerFactoryFactory.create(
            builder.playerCoreModule,
            videoPlayerFactoryProvider,
            watchStatManagerFactoryProvider,
            bufferingTrackerFactoryProvider);

    this.errorLoggerProvider =
        new Factory<ErrorLogger>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ErrorLogger get() {
            return Preconditions.checkNotNull(
                appComponent.errorLogger(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appDebugConfigProvider =
        new Factory<AppDebugConfig>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppDebugConfig get() {
            return Preconditions.checkNotNull(
                appComponent.appDebugConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the result of the wrapped factory: nothing is built here, the first get()
    // builds the controller factory and later calls return it. Its inputs include
    // playbackStateManagerProvider, which the TV controller factory does not receive.
    this.vodPlayerControllerFactoryProvider =
        DoubleCheck.provider(
            PlayerDataModule_VodPlayerControllerFactoryFactory.create(
                builder.playerDataModule,
                userManagerProvider,
                favoriteManagerProvider,
                playbackStateManagerProvider,
                playableProvider,
                trackingVideoPlayerFactoryProvider,
                errorLoggerProvider,
                appDebugConfigProvider));

    // VodPlayerActivity receives controller storage plus the per-component cached VOD controller
    // factory.
    this.vodPlayerActivityMembersInjector =
        VodPlayerActivity_MembersInjector.create(
            controllerStorageProvider, vodPlayerControllerFactoryProvider);

    this.configurationManagerProvider =
        new Factory<ConfigurationManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ConfigurationManager get() {
            return Preconditions.checkNotNull(
                appComponent.configurationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.scheduleCacheProvider =
        new Factory<ScheduleCache>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ScheduleCache get() {
            return Preconditions.checkNotNull(
                appComponent.scheduleCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built from the API service, configuration manager and schedule cache; its only consumer here
    // is tvConfigProvider.
    this.channelsProvider =
        PlayerCoreModule_ChannelsProviderFactory.create(
            builder.playerCoreModule,
            obretroApiServiceProvider,
            configurationManagerProvider,
            scheduleCacheProvider);

    // Cached once per component via DoubleCheck, so the TV controller factory and any later
    // consumer see one TV config.
    this.tvConfigProvider =
        DoubleCheck.provider(
            PlayerDataModule_TvConfigProviderFactory.create(
                builder.playerDataModule, channelsProvider));

    // The live variant is built from streamProvider alone.
    this.liveTvStreamProvider =
        BasePlayerCoreModule_LiveTvStreamProviderFactory.create(
            builder.playerCoreModule, streamProvider);

    // Built from the API service and schedule cache; it feeds networkProgramProvider and, later,
    // the EPG controller factory.
    this.scheduleProvider =
        PlayerCoreModule_ScheduleProviderFactory.create(
            builder.playerCoreModule, obretroApiServiceProvider, scheduleCacheProvider);

    // The network program provider goes through the schedule provider, while the cache program
    // provider reads the schedule cache directly.
    this.networkProgramProvider =
        BasePlayerCoreModule_NetworkProgramProviderFactory.create(
            builder.playerCoreModule, scheduleProvider);

    this.cacheProgramProvider =
        BasePlayerCoreModule_CacheProgramProviderFactory.create(
            builder.playerCoreModule, scheduleCacheProvider);

    // Must follow both program providers it receives; vodTvStreamProvider and
    // currentProgramInfoRendererProvider in turn need it assigned.
    this.programProvider =
        BasePlayerCoreModule_ProgramProviderFactory.create(
            builder.playerCoreModule, networkProgramProvider, cacheProgramProvider);

    // Unlike the live variant, this stream provider also takes programProvider alongside
    // streamProvider.
    this.vodTvStreamProvider =
        BasePlayerCoreModule_VodTvStreamProviderFactory.create(
            builder.playerCoreModule, programProvider, streamProvider);

    // Combines the live and VOD TV stream providers into the playable provider for TV channels.
    this.tvchannelPlayableProvider =
        BasePlayerCoreModule_TvchannelPlayableProviderFactory.create(
            builder.playerCoreModule, liveTvStreamProvider, vodTvStreamProvider);

    // Shares the user, favorite, playable, tracking player, error logger and debug config
    // providers with the VOD factory, and adds tvConfigProvider and tvchannelPlayableProvider;
    // cached once per component.
    this.tvPlayerControllerFactoryProvider =
        DoubleCheck.provider(
            PlayerDataModule_TvPlayerControllerFactoryFactory.create(
                builder.playerDataModule,
                userManagerProvider,
                favoriteManagerProvider,
                tvConfigProvider,
                tvchannelPlayableProvider,
                playableProvider,
                trackingVideoPlayerFactoryProvider,
                errorLoggerProvider,
                appDebugConfigProvider));

    // The program date format is built once per component from the context.
    this.programDateFormatProvider =
        DoubleCheck.provider(
            PlayerDataModule_ProgramDateFormatFactory.create(builder.playerDataModule, contextProvider));

    // Cached once per component; built from programProvider and the cached date format, so any use
    // of the date format goes through that single cached instance.
    this.currentProgramInfoRendererProvider =
        DoubleCheck.provider(
            PlayerDataModule_CurrentProgramInfoRendererFactory.create(
                builder.playerDataModule, programProvider, programDateFormatProvider));

    this.tvPlayerActivityMembersInjector =
        TvPlayerActivity_MembersInjector.create(
            controllerStorageProvider,
            tvPlayerControllerFactoryProvider,
            currentProgramInfoRendererProvider);

    this.navigationProvider =
        new Factory<Navigation>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Navigation get() {
            return Preconditions.checkNotNull(
                appComponent.navigation(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached once per component; it reuses scheduleProvider, which was assigned earlier for the
    // program providers.
    this.epgControllerFactoryProvider =
        DoubleCheck.provider(
            PlayerDataModule_EpgControllerFactoryFactory.create(
                builder.playerDataModule, scheduleProvider, navigationProvider));

    // EpgFragment receives only the cached EPG controller factory.
    this.epgFragmentMembersInjector = EpgFragment_MembersInjector.create(epgControllerFactoryProvider);
  }

  /**
   * Delegates to the injector built in initialize(), which the constructor has always run by the
   * time this is reachable.
   */
  @Override
  public void inject(VodPlayerActivity vodPlayerActivity) {
    vodPlayerActivityMembersInjector.injectMembers(vodPlayerActivity);
  }

  @Override
  public void inject(TvPlayerActivity tvPlayerActivity) {
    tvPlayerActivityMembersInjector.injectMembers(tvPlayerActivity);
  }

  /**
   * No members injector is built for TvPlayerControlsFragment, so this no-op injector leaves the
   * fragment unchanged.
   */
  @Override
  public void inject(TvPlayerControlsFragment tvPlayerControlsFragment) {
    MembersInjectors.<TvPlayerControlsFragment>noOp().injectMembers(tvPlayerControlsFragment);
  }

  @Override
  public void inject(EpgFragment epgFragment) {
    epgFragmentMembersInjector.injectMembers(epgFragment);
  }

  /**
   * Setters reject null with NullPointerException, return this builder for chaining, and keep only
   * the last value when called twice.
   */
  public static final class Builder {
    private PlayerCoreModule playerCoreModule;
    private PlayerDataModule playerDataModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * build() stores the default modules on the builder, so a second build() on the same builder
     * reuses those same module instances.
     */
    public PlayerComponent build() {
      if (playerCoreModule == null) {
        this.playerCoreModule = new PlayerCoreModule();
      }
      if (playerDataModule == null) {
        this.playerDataModule = new PlayerDataModule();
      }
      // AppComponent has no default; the exception message is its canonical class name followed by
      // " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every module and AppComponent reference is copied out during construction, so changing
      // this builder afterwards does not affect the returned component.
      return new DaggerPlayerComponent(this);
    }

    public Builder playerCoreModule(PlayerCoreModule playerCoreModule) {
      this.playerCoreModule = Preconditions.checkNotNull(playerCoreModule);
      return this;
    }

    public Builder playerDataModule(PlayerDataModule playerDataModule) {
      this.playerDataModule = Preconditions.checkNotNull(playerDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
