package net.obretro.tv.dagger;

import android.content.Context;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ExternalApiService;
import net.obretro.api.FavoriteManager;
import net.obretro.api.InteractiveSettingsManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.core.providers.dagger.SharedProvidersModule;
import net.obretro.epg.CurrentProgramProvider;
import net.obretro.epg.ProgramProvider;
import net.obretro.epg.ScheduleCache;
import net.obretro.epg.ScheduleProvider;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.epg.dagger.EpgModule_CacheProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_CurrentProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_NetworkProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_ProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_ScheduleProviderFactory;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.dagger.PlayerConvertersModule;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.VideoPlayerFactory;
import net.obretro.player.advert.dagger.PlayerAdvertModule;
import net.obretro.player.atv.tv.AtvTvPlayerActivity;
import net.obretro.player.atv.tv.AtvTvPlayerActivity_MembersInjector;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.AtvVodPlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlaybackSettingsActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule;
import net.obretro.player.atv.vod.settings.AtvPlaybackSettingsActivity;
import net.obretro.player.atv.vod.settings.AtvPlaybackSettingsActivity_MembersInjector;
import net.obretro.player.bigtv.BigTvTrackingInfoProvider;
import net.obretro.player.dagger.PlayerCoreModule;
import net.obretro.player.dagger.PlayerCoreModule_DrmSessionManagerBuilderFactory;
import net.obretro.player.dagger.PlayerCoreModule_MediaSourceConverterFactory;
import net.obretro.player.dagger.PlayerCoreModule_TrackSelectorBuilderFactory;
import net.obretro.player.dagger.PlayerCoreModule_VideoPlayerFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule;
import net.obretro.player.dagger.PlayerTrackingModule_BigTvTrackingInfoProviderFactory;
import net.obretro.player.dagger.PlayerTrackingModule_PlayerEventTrackerFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WatchStatInfoProviderFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WssEventTrackerFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WssPlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_WssTrackerFactoryFactory;
import net.obretro.player.dagger.VideoPlaybackControllerModule;
import net.obretro.player.epg.EpgController;
import net.obretro.player.epg.EpgProgramSelectionNotifier;
import net.obretro.player.epg.atv.AtvEpgFragment;
import net.obretro.player.epg.atv.AtvEpgFragment_MembersInjector;
import net.obretro.player.epg.atv.dagger.AtvEpgBindingModule_Fragment;
import net.obretro.player.epg.dagger.EpgControllerModule;
import net.obretro.player.epg.dagger.EpgControllerModule_EpgControllerFactoryFactory;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.exo.DrmSessionManagerBuilder;
import net.obretro.player.exo.MediaSourceConverter;
import net.obretro.player.exo.TrackSelectorBuilder;
import net.obretro.player.interactive.Interactive;
import net.obretro.player.interactive.InteractiveDebugSettings;
import net.obretro.player.interactive.InteractiveLoader;
import net.obretro.player.interactive.dagger.InteractiveModule;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveFacadeFactoryFactory;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveFactoryFactory;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveLoaderFactory;
import net.obretro.player.interactive.facade.InteractiveFacade;
import net.obretro.player.tv.TvPlayerControllerFactory;
import net.obretro.player.tv.dagger.TvPlayableModule;
import net.obretro.player.tv.dagger.TvPlayerModule;
import net.obretro.player.tv.dagger.TvPlayerModule_TvPlayerControllerFactoryFactory;
import net.obretro.player.vod.dagger.VodPlayerModule;
import net.obretro.player.watcher.WssPlayerStateWatcher;
import net.obretro.player.wss.WssEventTracker;
import net.obretro.player.wss.WssTracker;
import net.obretro.player.wss.WssTrackingInfoProvider;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

/**
 * Root component for the app. The Provider fields hold app-wide bindings, and the nested
 * subcomponents reach them directly, so each inner class must stay non-static to see these fields.
 */
public final class DaggerAppComponent implements AppComponent {
    private final NavigationModule navigationModule;
    private final EpgModule epgModule;
    private Provider<Context> contextProvider;
    private Provider<AppInfo> appInfoProvider;
    private Provider<Platform> platformProvider;
    private Provider<ObretroApiService> obretroApiServiceProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<FavoriteManager> favoriteManagerProvider;
    private Provider<TvParentalControlManager> tvParentalControlManagerProvider;
    private Provider<ErrorInfoConverter> errorInfoConverterProvider;
    private Provider<ScheduleCache> scheduleCacheProvider;
    private Provider<ExternalApiService> externalApiServiceProvider;
    private Provider<AdvertisingIdProvider> advertisingIdProvider;
    private Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider;

    private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

    private Provider<InteractiveSettingsManager> interactiveSettingsManagerProvider;
    private Provider<InteractiveDebugSettings> interactiveDebugSettingsProvider;
    private Provider<EpgProgramSelectionNotifier> programSelectionNotifierProvider;
    private Provider<ControllerStorage> controllerStorageProvider;
    private Provider<KibanaTracker> kibanaTrackerProvider;
    private Provider<ObretroEventTracker> eventTrackerProvider;
    private Provider<PlaybackStateManager> playbackStateManagerProvider;

    private final class AtvTvPlayerActivitySubcomponentFactory implements AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent.Factory {
        @Override
        public AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent create(AtvTvPlayerActivity instance) {
            // Rejects a null activity with NullPointerException before any module or subcomponent
            // is built.
            Preconditions.checkNotNull(instance);
            // Each create() builds fresh module instances, so module state is never shared between
            // two AtvTvPlayerActivity injections. Only the outer component's providers are common
            // to them.
            return new AtvTvPlayerActivitySubcomponentImpl(new PlayerCoreModule(), new PlayerConvertersModule(), new TvPlayableModule(), new PlayerTrackingModule(), new VideoPlaybackControllerModule(), new AtvVodPlayerModule(), new InteractiveModule(), new TvPlayerModule(), instance);
        }
    }

    private final class AtvTvPlayerActivitySubcomponentImpl implements AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent {
        private final TvPlayerModule tvPlayerModule;
        private final PlayerTrackingModule playerTrackingModule;
        private final InteractiveModule interactiveModule;

        /**
         * The instance argument is only accepted to satisfy the factory contract. It is not
         * stored, and only the modules this subcomponent reads are kept.
         */
        private AtvTvPlayerActivitySubcomponentImpl(PlayerCoreModule playerCoreModule, PlayerConvertersModule playerConvertersModule, TvPlayableModule tvPlayableModule, PlayerTrackingModule playerTrackingModule, VideoPlaybackControllerModule videoPlaybackControllerModule, AtvVodPlayerModule atvVodPlayerModule, InteractiveModule interactiveModule, TvPlayerModule tvPlayerModule, AtvTvPlayerActivity instance) {
            this.tvPlayerModule = tvPlayerModule;
            this.playerTrackingModule = playerTrackingModule;
            this.interactiveModule = interactiveModule;
        }

        private InteractiveLoader getInteractiveLoader() {
            return InteractiveModule_InteractiveLoaderFactory.interactiveLoader(interactiveModule, getInteractiveConfigProvider(), getInteractiveDataBuilderFactory(), getInteractiveInputEventParser());
        }

        private Interactive.Factory getInteractiveFactory() {
            // getInteractiveDataBuilderFactory() and getInteractiveInputEventParser() are resolved
            // here and again inside getInteractiveLoader(). Anything those bindings hand out per
            // call is obtained twice for one Interactive.Factory.
            return InteractiveModule_InteractiveFactoryFactory.interactiveFactory(interactiveModule, getInteractiveLoader(), getInteractiveDataBuilderFactory(), getInteractiveInputEventParser(), interactiveDebugSettingsProvider.get());
        }

        private InteractiveFacade.Factory getInteractiveFacadeFactory() {
            return InteractiveModule_InteractiveFacadeFactoryFactory.interactiveFacadeFactory(interactiveModule, getInteractiveFactory(), interactiveSettingsManagerProvider.get());
        }

        private PlayerEventTracker.Factory getPlayerEventTrackerFactory() {
            // The event tracker factory wraps the app-wide ObretroEventTracker, which is read each
            // time this getter runs.
            return PlayerTrackingModule_PlayerEventTrackerFactoryFactory.playerEventTrackerFactory(playerTrackingModule, eventTrackerProvider.get());
        }

        private TvPlayerControllerFactory getTvPlayerControllerFactory() {
            // Every argument is resolved at the moment of the call, so a single inject() pulls all
            // these bindings and builds the whole interactive and tracking chain. Keep argument
            // order matched to TvPlayerModule.tvPlayerControllerFactory, since several parameters
            // share types from the same providers.
            return TvPlayerModule_TvPlayerControllerFactoryFactory.tvPlayerControllerFactory(tvPlayerModule, userManagerProvider.get(), favoriteManagerProvider.get(), tvParentalControlManagerProvider.get(), purchaseResultsNotifierProvider.get(), kibanaTrackerProvider.get(), getChannelsProvider(), getCatchupProgramProvider(), getTvChannelPlaybackControllerFactory(), eventTrackerProvider.get(), playbackSettingsHolderProvider.get(), getPlaybackSettingsConverter(), getInteractiveFacadeFactory(), interactiveSettingsManagerProvider.get(), errorInfoConverterProvider.get(), getPlayerEventTrackerFactory());
        }

        @Override
        public void inject(AtvTvPlayerActivity activity) {
            injectAtvTvPlayerActivity(activity);
        }

        /**
         * Members are assigned in this order. The controller factory is built before the
         * navigation objects, so a failure while resolving it leaves the later fields unset on the
         * instance.
         */
        private AtvTvPlayerActivity injectAtvTvPlayerActivity(AtvTvPlayerActivity instance) {
            AtvTvPlayerActivity_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
            AtvTvPlayerActivity_MembersInjector.injectControllerFactory(instance, getTvPlayerControllerFactory());
            // NavigationModule factory methods are called on the outer component's
            // navigationModule on each injection rather than through a cached provider field.
            AtvTvPlayerActivity_MembersInjector.injectVideoNavigation(instance, NavigationModule_VideoNavigationFactory.videoNavigation(navigationModule));
            AtvTvPlayerActivity_MembersInjector.injectProgramSelectionNotifier(instance, programSelectionNotifierProvider.get());
            AtvTvPlayerActivity_MembersInjector.injectParentalControlNavigation(instance, NavigationModule_TvParentalControlNavigationFactory.tvParentalControlNavigation(navigationModule));
            AtvTvPlayerActivity_MembersInjector.injectPurchaseNavigation(instance, NavigationModule_PurchaseNavigationFactory.purchaseNavigation(navigationModule));
            return instance;
        }
    }

    private final class AtvEpgFragmentSubcomponentFactory implements AtvEpgBindingModule_Fragment.AtvEpgFragmentSubcomponent.Factory {
        @Override
        public AtvEpgBindingModule_Fragment.AtvEpgFragmentSubcomponent create(AtvEpgFragment instance) {
            // Same null check as the other factories. A null fragment fails here instead of during
            // injection.
            Preconditions.checkNotNull(instance);
            return new AtvEpgFragmentSubcomponentImpl(new EpgControllerModule(), instance);
        }
    }

    private final class AtvEpgFragmentSubcomponentImpl implements AtvEpgBindingModule_Fragment.AtvEpgFragmentSubcomponent {
        private final EpgControllerModule epgControllerModule;

        /**
         * Only the EpgControllerModule is kept. The EPG providers come from the outer component's
         * epgModule, so all EPG fragments go through one module object.
         */
        private AtvEpgFragmentSubcomponentImpl(EpgControllerModule epgControllerModule, AtvEpgFragment instance) {
            this.epgControllerModule = epgControllerModule;
        }

        /**
         * Built from the API service and the shared schedule cache, and resolved anew on every
         * call.
         */
        private ScheduleProvider getScheduleProvider() {
            return EpgModule_ScheduleProviderFactory.scheduleProvider(epgModule, obretroApiServiceProvider.get(), scheduleCacheProvider.get());
        }

        private ProgramProvider getNamedProgramProvider2() {
            return EpgModule_NetworkProgramProviderFactory.networkProgramProvider(epgModule, getScheduleProvider());
        }

        private ProgramProvider getNamedProgramProvider3() {
            return EpgModule_CacheProgramProviderFactory.cacheProgramProvider(epgModule, scheduleCacheProvider.get());
        }

        private ProgramProvider getNamedProgramProvider() {
            // Combines the network-backed provider (getNamedProgramProvider2) with the
            // cache-backed one (getNamedProgramProvider3). Argument order follows the parameter
            // order of EpgModule.programProvider, so swapping them would pass the wrong source
            // into each slot.
            return EpgModule_ProgramProviderFactory.programProvider(epgModule, getNamedProgramProvider2(), getNamedProgramProvider3());
        }

        private CurrentProgramProvider getCurrentProgramProvider() {
            return EpgModule_CurrentProgramProviderFactory.currentProgramProvider(epgModule, getNamedProgramProvider());
        }

        private EpgController.Factory getEpgControllerFactory() {
            // getScheduleProvider() is called here and again inside the getNamedProgramProvider
            // chain, so the module factory is asked twice per controller factory. Whether both
            // calls return one object depends on the EpgModule factory method, not on this class.
            return EpgControllerModule_EpgControllerFactoryFactory.epgControllerFactory(epgControllerModule, programSelectionNotifierProvider.get(), getCurrentProgramProvider(), getScheduleProvider(), errorInfoConverterProvider.get());
        }

        @Override
        public void inject(AtvEpgFragment fragment) {
            injectAtvEpgFragment(fragment);
        }

        private AtvEpgFragment injectAtvEpgFragment(AtvEpgFragment instance) {
            // The controller factory is resolved once per inject() call. The whole EPG provider
            // chain is built at that point.
            AtvEpgFragment_MembersInjector.injectControllerFactory(instance, getEpgControllerFactory());
            return instance;
        }
    }

    private final class AtvVodPlayerActivitySubcomponentImpl implements AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent {
        private final PlayerCoreModule playerCoreModule;
        private final PlayerTrackingModule playerTrackingModule;
        private final VideoPlaybackControllerModule videoPlaybackControllerModule;
        private final VodPlayerModule vodPlayerModule;
        private final PlayerAdvertModule playerAdvertModule;
        private final PlayerConvertersModule playerConvertersModule;
        private final AtvVodPlayerModule atvVodPlayerModule;
        private final SharedProvidersModule sharedProvidersModule;
        private final InteractiveModule interactiveModule;

        /**
         * Every module field is assigned from a constructor argument. The getters below read these
         * fields, so a new module parameter must be stored here before it is used.
         */
        private AtvVodPlayerActivitySubcomponentImpl(PlayerAdvertModule playerAdvertModule, SharedProvidersModule sharedProvidersModule, PlayerCoreModule playerCoreModule, PlayerConvertersModule playerConvertersModule, PlayerTrackingModule playerTrackingModule, VideoPlaybackControllerModule videoPlaybackControllerModule, InteractiveModule interactiveModule, VodPlayerModule vodPlayerModule, AtvVodPlayerModule atvVodPlayerModule, AtvVodPlayerActivity instance) {
            this.playerCoreModule = playerCoreModule;
            this.playerTrackingModule = playerTrackingModule;
            this.videoPlaybackControllerModule = videoPlaybackControllerModule;
            this.vodPlayerModule = vodPlayerModule;
            this.playerAdvertModule = playerAdvertModule;
            this.playerConvertersModule = playerConvertersModule;
            this.atvVodPlayerModule = atvVodPlayerModule;
            this.sharedProvidersModule = sharedProvidersModule;
            this.interactiveModule = interactiveModule;
        }

        private DrmSessionManagerBuilder getDrmSessionManagerBuilder() {
            // The DRM builder depends on the HTTP data source factory, which is resolved for each
            // call along with it.
            return PlayerCoreModule_DrmSessionManagerBuilderFactory.drmSessionManagerBuilder(playerCoreModule, getHttpDataSourceFactory());
        }

        private MediaSourceConverter getMediaSourceConverter() {
            // Built from the device info, both data source factories and a fresh DRM builder. Each
            // call of getMediaSourceConverter() therefore also rebuilds the DRM builder.
            return PlayerCoreModule_MediaSourceConverterFactory.mediaSourceConverter(playerCoreModule, deviceInfoProvider.get(), getDataSourceFactory(), getCachingDataSourceFactoryProvider(), getDrmSessionManagerBuilder());
        }

        private TrackSelectorBuilder getTrackSelectorBuilder() {
            return PlayerCoreModule_TrackSelectorBuilderFactory.trackSelectorBuilder(playerCoreModule, contextProvider.get());
        }

        private VideoPlayerFactory getVideoPlayerFactory() {
            // Each video player factory gets its own media source converter and track selector
            // builder, since both getters are called again here.
            return PlayerCoreModule_VideoPlayerFactoryFactory.videoPlayerFactory(playerCoreModule, contextProvider.get(), getMediaSourceConverter(), getTrackSelectorBuilder());
        }

        private WssTrackingInfoProvider getWssTrackingInfoProvider() {
            // Uses the external API service together with platform, device and app info, all read
            // from the outer component's providers when called.
            return PlayerTrackingModule_WatchStatInfoProviderFactory.watchStatInfoProvider(playerTrackingModule, externalApiServiceProvider.get(), platformProvider.get(), deviceInfoProvider.get(), appInfoProvider.get());
        }

        private WssEventTracker getWssEventTracker() {
            return PlayerTrackingModule_WssEventTrackerFactory.wssEventTracker(playerTrackingModule, externalApiServiceProvider.get());
        }

        private WssTracker.Factory getWssTrackerFactory() {
            return PlayerTrackingModule_WssTrackerFactoryFactory.wssTrackerFactory(playerTrackingModule, getWssEventTracker());
        }

        private WssPlayerStateWatcher.Factory getWssPlayerStateWatcherFactory() {
            // Combines the tracking info provider with the tracker factory. Each call builds a new
            // WssEventTracker through getWssTrackerFactory().
            return PlayerTrackingModule_WssPlayerStateWatcherFactoryFactory.wssPlayerStateWatcherFactory(playerTrackingModule, getWssTrackingInfoProvider(), getWssTrackerFactory());
        }

        private BigTvTrackingInfoProvider getBigTvTrackingInfoProvider() {
            // Takes the advertising id from the app-wide provider at the time of the call, so a
            // value that becomes available later is seen by later calls.
            return PlayerTrackingModule_BigTvTrackingInfoProviderFactory.bigTvTrackingInfoProvider(playerTrackingModule, externalApiServiceProvider.get(), advertisingIdProvider.get(), appInfoProvider.get(), deviceInfoProvider.get());
        }
    }

    private final class AtvPlaybackSettingsActivitySubcomponentFactory implements AtvVodPlayerBindingModule_PlaybackSettingsActivity.AtvPlaybackSettingsActivitySubcomponent.Factory {
        @Override
        public AtvVodPlayerBindingModule_PlaybackSettingsActivity.AtvPlaybackSettingsActivitySubcomponent create(AtvPlaybackSettingsActivity instance) {
            // A null activity fails here before a subcomponent is created.
            Preconditions.checkNotNull(instance);
            return new AtvPlaybackSettingsActivitySubcomponentImpl(instance);
        }
    }

    private final class AtvPlaybackSettingsActivitySubcomponentImpl implements AtvVodPlayerBindingModule_PlaybackSettingsActivity.AtvPlaybackSettingsActivitySubcomponent {
        private AtvPlaybackSettingsActivitySubcomponentImpl(AtvPlaybackSettingsActivity instance) {
        }

        @Override
        public void inject(AtvPlaybackSettingsActivity activity) {
            injectAtvPlaybackSettingsActivity(activity);
        }

        private AtvPlaybackSettingsActivity injectAtvPlaybackSettingsActivity(AtvPlaybackSettingsActivity instance) {
            // The only member this activity receives. Its subcomponent keeps no modules of its own
            // and depends solely on the outer playbackStateManagerProvider.
            AtvPlaybackSettingsActivity_MembersInjector.injectPlaybackStateManager(instance, playbackStateManagerProvider.get());
            return instance;
        }
    }
}
