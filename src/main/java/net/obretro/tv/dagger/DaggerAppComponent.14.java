package net.obretro.tv.dagger;
import android.content.Context;

import javax.inject.Provider;
import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ExternalApiService;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PlaybackPositionManager;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.api.event.EventTracker;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.core.providers.dagger.SharedProvidersModule;
import net.obretro.core.providers.dagger.SharedProvidersModule_PurchaseInfoProviderFactory;
import net.obretro.core.providers.dagger.SharedProvidersModule_SeriesProviderFactory;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.model.dagger.PlayerConvertersModule;
import net.obretro.model.dagger.PlayerConvertersModule_AudioTrackConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_BitrateConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_DefaultStreamConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_LanguageCodeConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_LanguageCodeMapperFactory;
import net.obretro.model.dagger.PlayerConvertersModule_LanguageTagConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_SiblingConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_SubtitleConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_VirtualStreamConverterFactory;
import net.obretro.model.player.converter.AudioTrackConverter;
import net.obretro.model.player.converter.DefaultStreamConverter;
import net.obretro.model.player.converter.LanguageCodeConverter;
import net.obretro.model.player.converter.LanguageTagConverter;
import net.obretro.model.player.converter.SubtitleConverter;
import net.obretro.model.player.converter.VirtualStreamConverter;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableProvider;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.StreamProvider;
import net.obretro.player.advert.AdlistProvider;
import net.obretro.player.advert.AdvertLoadingEventTracker;
import net.obretro.player.advert.AdvertPlaybackEventTracker;
import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.TrackingVastProvider;
import net.obretro.player.advert.VastLoadingEventTracker;
import net.obretro.player.advert.VastPlaybackController;
import net.obretro.player.advert.VastProvider;
import net.obretro.player.advert.VastUrlProcessor;
import net.obretro.player.advert.block.RollBlockPlayerController;
import net.obretro.player.advert.block.RollBlockProcessor;
import net.obretro.player.advert.dagger.PlayerAdvertModule;
import net.obretro.player.advert.dagger.PlayerAdvertModule_AdlistProviderFactory;
import net.obretro.player.advert.dagger.PlayerAdvertModule_AdvertLoadEventTrackerFactoryFactory;
import net.obretro.player.advert.dagger.PlayerAdvertModule_AdvertPlaybackEventTrackerFactoryFactory;
import net.obretro.player.advert.dagger.PlayerAdvertModule_TrackingVastProviderFactory;
import net.obretro.player.advert.dagger.PlayerAdvertModule_VastLoadingEventTrackerFactoryFactory;
import net.obretro.player.advert.dagger.PlayerAdvertModule_VastProviderFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_PlayableProviderFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_StreamProviderFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_SupportedAdvertInternalTypesFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_VodPlayerConfigProviderFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_VodPreviewLinesProviderFactory;
import net.obretro.player.dagger.PlayerCoreModule;
import net.obretro.player.dagger.PlayerCoreModule_AudioFocusStateManagerFactory;
import net.obretro.player.dagger.PlayerCoreModule_BecomingNoisyNotifierFactory;
import net.obretro.player.dagger.PlayerCoreModule_MediaButtonsHandlerFactory;
import net.obretro.player.dagger.PlayerCoreModule_PlayableConverterFactory;
import net.obretro.player.dagger.PlayerCoreModule_PlayableMetadataConverterFactory;
import net.obretro.player.dagger.PlayerTrackingModule;
import net.obretro.player.dagger.PlayerTrackingModule_BigTvPlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_BufferingPlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_BufferingTrackerFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_LocalHistoryWatcherFactoryFactory;
import net.obretro.player.dagger.PlayerTrackingModule_PlayerStateWatcherFactoryFactory;
import net.obretro.player.dagger.VideoPlaybackControllerModule;
import net.obretro.player.dagger.VideoPlaybackControllerModule_DvrPlaybackControllerFactoryFactory;
import net.obretro.player.dagger.VideoPlaybackControllerModule_PlaybackControllerFactoryFactory;
import net.obretro.player.dagger.VideoPlaybackControllerModule_PlayerErrorInfoConverterFactory;
import net.obretro.player.kibana.BufferingTracker;
import net.obretro.player.previewline.PreviewLinesProvider;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.vod.VodObjectPlaybackController;
import net.obretro.player.vod.VodPlayerConfigProvider;
import net.obretro.player.vod.dagger.VodPlayerModule;
import net.obretro.player.vod.dagger.VodPlayerModule_AdvertPlayerControllerFactoryFactory;
import net.obretro.player.vod.dagger.VodPlayerModule_RollBlockControllerFactoryFactory;
import net.obretro.player.vod.dagger.VodPlayerModule_RollBlockProcessFactoryFactory;
import net.obretro.player.vod.dagger.VodPlayerModule_VodObjectPlaybackControllerFactoryFactory;
import net.obretro.player.watcher.BigTvPlayerStateWatcher;
import net.obretro.player.watcher.BufferingPlayerStateWatcher;
import net.obretro.player.watcher.LocalHistoryPlayerStateWatcher;
import net.obretro.player.watcher.PlayerStateWatcher;
import net.obretro.vendor.DeviceInfo;

/**
 * Root component that holds the app-wide providers. Each field is read through
 * DaggerAppComponent.this by the nested subcomponent, so a provider must be assigned before any
 * subcomponent method runs, or the call fails with a null dereference.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<Context> contextProvider;
    private Provider<EventTracker> defaultEventTrackerProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<ExternalApiService> externalApiServiceProvider;
    private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;
    private Provider<KibanaTracker> kibanaTrackerProvider;
    private Provider<ObretroApiService> obretroApiServiceProvider;
    private Provider<ObretroDownloadManager> obretroDownloadManagerProvider;
    private Provider<PlaybackPositionManager> playbackPositionManagerProvider;
    private Provider<PlaybackStateManager> playbackStateManagerProvider;
    private Provider<RandomIdGenerator> randomIdGeneratorProvider;
    private Provider<EventTracker> sequentialEventTrackerProvider;
    private Provider<SubscriptionsManager> subscriptionsManagerProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<VastUrlProcessor> vastUrlProcessorProvider;
    /**
     * Held here rather than in the subcomponent so that both language converters take their code
     * normalizer from the same module instance that the parent owns.
     */
    private final PlayerGlobalScopeModule playerGlobalScopeModule;

    /**
     * Subcomponent for the Android TV VOD player activity. None of its getters cache their
     * results: each call builds a new object graph. Only objects obtained through a parent
     * Provider.get() can be shared between calls, and whether they are depends on how those
     * providers are scoped.
     */
    private final class AtvVodPlayerActivitySubcomponentImpl implements AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent {
        private final SharedProvidersModule sharedProvidersModule;

        private final PlayerCoreModule playerCoreModule;

        private final PlayerTrackingModule playerTrackingModule;

        private final VideoPlaybackControllerModule videoPlaybackControllerModule;

        private final VodPlayerModule vodPlayerModule;

        private final AtvVodPlayerModule atvVodPlayerModule;

        private final PlayerConvertersModule playerConvertersModule;

        private final PlayerAdvertModule playerAdvertModule;

        /**
         * Every module is created fresh for each subcomponent instance, so module state is never
         * shared between two player activities. The order of construction does not matter, because
         * no module receives another in its constructor.
         */
        private AtvVodPlayerActivitySubcomponentImpl() {
            sharedProvidersModule = new SharedProvidersModule();
            playerCoreModule = new PlayerCoreModule();
            playerTrackingModule = new PlayerTrackingModule();
            videoPlaybackControllerModule = new VideoPlaybackControllerModule();
            vodPlayerModule = new VodPlayerModule();
            atvVodPlayerModule = new AtvVodPlayerModule();
            playerConvertersModule = new PlayerConvertersModule();
            playerAdvertModule = new PlayerAdvertModule();
        }

        /**
         * The plain and DVR controller factories are given the same set of arguments in the same
         * order. If a dependency is added to one, the other usually needs it too, or the two
         * playback modes will behave differently.
         */
        private PlaybackController.Factory getPlaybackControllerFactory() {
            // The media buttons handler is built inline on every call, so this controller factory
            // and the advert controller factory each get their own handler.
            return VideoPlaybackControllerModule_PlaybackControllerFactoryFactory.playbackControllerFactory(videoPlaybackControllerModule, getVideoPlayerFactory(), getPlayerStateWatcherFactoryOfPlayableHolder(), DaggerAppComponent.this.playbackStateManagerProvider.get(), DaggerAppComponent.this.kibanaTrackerProvider.get(), getPlayerErrorInfoConverter(), getAudioFocusStateManager(), getBecomingNoisyNotifier(), PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule));
        }

        /**
         * This path builds its own audio focus manager, noisy notifier and watcher factory,
         * separate from those built for the plain controller factory.
         */
        private DvrPlaybackController.Factory getDvrPlaybackControllerFactory() {
            return VideoPlaybackControllerModule_DvrPlaybackControllerFactoryFactory.dvrPlaybackControllerFactory(videoPlaybackControllerModule, getVideoPlayerFactory(), getPlayerStateWatcherFactoryOfPlayableHolder(), DaggerAppComponent.this.playbackStateManagerProvider.get(), DaggerAppComponent.this.kibanaTrackerProvider.get(), getPlayerErrorInfoConverter(), getAudioFocusStateManager(), getBecomingNoisyNotifier(), PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule));
        }

        /**
         * One call builds a whole chain: stream provider, converters, advert list provider and
         * preview lines provider. Calling it repeatedly multiplies that cost.
         */
        private PlayableProvider getNamedPlayableProvider() {
            return AtvVodPlayerModule_PlayableProviderFactory.playableProvider(atvVodPlayerModule, getStreamProvider(), getAdlistProvider(), getNamedPreviewLinesProvider(), PlayerCoreModule_PlayableConverterFactory.playableConverter(playerCoreModule), PlayerCoreModule_PlayableMetadataConverterFactory.playableMetadataConverter(playerCoreModule));
        }

        private PlayerErrorInfoConverter getPlayerErrorInfoConverter() {
            return VideoPlaybackControllerModule_PlayerErrorInfoConverterFactory.playerErrorInfoConverter(videoPlaybackControllerModule, DaggerAppComponent.this.contextProvider.get());
        }

        /**
         * getSeriesProvider is called here and builds its own purchase info provider. The playable
         * provider is also built again rather than reused.
         */
        private VodPlayerConfigProvider getNamedVodPlayerConfigProvider() {
            return AtvVodPlayerModule_VodPlayerConfigProviderFactory.vodPlayerConfigProvider(atvVodPlayerModule, DaggerAppComponent.this.obretroApiServiceProvider.get(), DaggerAppComponent.this.configurationManagerProvider.get(), getNamedPlayableProvider(), getSeriesProvider());
        }

        /**
         * getStorePriceProvider is not defined in this nested class, so the call goes to the
         * enclosing component or one of its supertypes.
         */
        private PurchaseInfoProvider getPurchaseInfoProvider() {
            return SharedProvidersModule_PurchaseInfoProviderFactory.purchaseInfoProvider(sharedProvidersModule, DaggerAppComponent.this.subscriptionsManagerProvider.get(), getStorePriceProvider());
        }

        /**
         * This is the only place the download manager and the user manager enter the player graph.
         */
        private SeriesProvider getSeriesProvider() {
            return SharedProvidersModule_SeriesProviderFactory.seriesProvider(sharedProvidersModule, DaggerAppComponent.this.obretroApiServiceProvider.get(), DaggerAppComponent.this.configurationManagerProvider.get(), DaggerAppComponent.this.obretroDownloadManagerProvider.get(), DaggerAppComponent.this.userManagerProvider.get(), getPurchaseInfoProvider());
        }

        /**
         * The default and virtual stream converters each build their own audio track and subtitle
         * converters, so the same language converters get constructed several times for a single
         * stream provider.
         */
        private StreamProvider getStreamProvider() {
            return AtvVodPlayerModule_StreamProviderFactory.streamProvider(atvVodPlayerModule, DaggerAppComponent.this.obretroApiServiceProvider.get(), DaggerAppComponent.this.deviceInfoProvider.get(), getDefaultStreamConverter(), getVirtualStreamConverter());
        }

        private AudioTrackConverter getAudioTrackConverter() {
            return PlayerConvertersModule_AudioTrackConverterFactory.audioTrackConverter(playerConvertersModule, getLanguageCodeConverter(), getLanguageTagConverter());
        }

        /**
         * The playback controller factory and the DVR controller factory are both built eagerly,
         * even though only one of them may end up being used.
         */
        private VodObjectPlaybackController.Factory getVodObjectPlaybackControllerFactory() {
            return VodPlayerModule_VodObjectPlaybackControllerFactoryFactory.vodObjectPlaybackControllerFactory(vodPlayerModule, getPlaybackControllerFactory(), getDvrPlaybackControllerFactory());
        }

        /**
         * The language code mapper comes from the local module, while the normalizer comes from
         * the parent's module, which is held for the whole app.
         */
        private LanguageCodeConverter getLanguageCodeConverter() {
            return PlayerConvertersModule_LanguageCodeConverterFactory.languageCodeConverter(playerConvertersModule, PlayerConvertersModule_LanguageCodeMapperFactory.languageCodeMapper(playerConvertersModule), PlayerGlobalScopeModule_LanguageCodeNormalizerFactory.languageCodeNormalizer(playerGlobalScopeModule));
        }

        /**
         * The sibling converter goes only to the default converter. The virtual converter is built
         * from the same inputs except for that one.
         */
        private DefaultStreamConverter getDefaultStreamConverter() {
            return PlayerConvertersModule_DefaultStreamConverterFactory.defaultStreamConverter(playerConvertersModule, PlayerConvertersModule_BitrateConverterFactory.bitrateConverter(playerConvertersModule), getAudioTrackConverter(), getSubtitleConverter(), PlayerConvertersModule_SiblingConverterFactory.siblingConverter(playerConvertersModule));
        }

        private PreviewLinesProvider getNamedPreviewLinesProvider() {
            return AtvVodPlayerModule_VodPreviewLinesProviderFactory.vodPreviewLinesProvider(atvVodPlayerModule, DaggerAppComponent.this.externalApiServiceProvider.get());
        }

        /**
         * Uses the same normalizer source as getLanguageCodeConverter, so code conversion and tag
         * conversion follow the same normalization rules.
         */
        private LanguageTagConverter getLanguageTagConverter() {
            return PlayerConvertersModule_LanguageTagConverterFactory.languageTagConverter(playerConvertersModule, PlayerGlobalScopeModule_LanguageCodeNormalizerFactory.languageCodeNormalizer(playerGlobalScopeModule));
        }

        private SubtitleConverter getSubtitleConverter() {
            return PlayerConvertersModule_SubtitleConverterFactory.subtitleConverter(playerConvertersModule, getLanguageCodeConverter(), getLanguageTagConverter());
        }

        private BecomingNoisyNotifier getBecomingNoisyNotifier() {
            return PlayerCoreModule_BecomingNoisyNotifierFactory.becomingNoisyNotifier(playerCoreModule, DaggerAppComponent.this.contextProvider.get());
        }

        private AudioFocusStateManager getAudioFocusStateManager() {
            return PlayerCoreModule_AudioFocusStateManagerFactory.audioFocusStateManager(playerCoreModule, DaggerAppComponent.this.contextProvider.get());
        }

        private VirtualStreamConverter getVirtualStreamConverter() {
            return PlayerConvertersModule_VirtualStreamConverterFactory.virtualStreamConverter(playerConvertersModule, PlayerConvertersModule_BitrateConverterFactory.bitrateConverter(playerConvertersModule), getAudioTrackConverter(), getSubtitleConverter());
        }

        /**
         * The watcher sub-factories are passed in a fixed order: wss, BigTv, buffering, then local
         * history. getWssPlayerStateWatcherFactory is not defined in this nested class, so it
         * comes from the enclosing scope.
         */
        private PlayerStateWatcher.Factory<PlayableHolder> getPlayerStateWatcherFactoryOfPlayableHolder() {
            return PlayerTrackingModule_PlayerStateWatcherFactoryFactory.playerStateWatcherFactory(playerTrackingModule, getWssPlayerStateWatcherFactory(), getBigTvPlayerStateWatcherFactory(), getBufferingPlayerStateWatcherFactory(), getLocalHistoryPlayerStateWatcherFactory());
        }

        /**
         * getBigTvTrackingInfoProvider is not defined here either and is resolved from the
         * enclosing class. This watcher reports through the default event tracker.
         */
        private BigTvPlayerStateWatcher.Factory getBigTvPlayerStateWatcherFactory() {
            return PlayerTrackingModule_BigTvPlayerStateWatcherFactoryFactory.bigTvPlayerStateWatcherFactory(playerTrackingModule, getBigTvTrackingInfoProvider(), DaggerAppComponent.this.defaultEventTrackerProvider.get());
        }

        private BufferingTracker.Factory getBufferingTrackerFactory() {
            return PlayerTrackingModule_BufferingTrackerFactoryFactory.bufferingTrackerFactory(playerTrackingModule, DaggerAppComponent.this.kibanaTrackerProvider.get());
        }

        /**
         * Advert playback events go out through the sequential event tracker, unlike the BigTv
         * watcher, which uses the default one.
         */
        private AdvertPlaybackEventTracker.Factory getAdvertPlaybackEventTrackerFactory() {
            return PlayerAdvertModule_AdvertPlaybackEventTrackerFactoryFactory.advertPlaybackEventTrackerFactory(playerAdvertModule, DaggerAppComponent.this.sequentialEventTrackerProvider.get(), DaggerAppComponent.this.googleAnalyticsTrackerProvider.get());
        }

        private BufferingPlayerStateWatcher.Factory getBufferingPlayerStateWatcherFactory() {
            return PlayerTrackingModule_BufferingPlayerStateWatcherFactoryFactory.bufferingPlayerStateWatcherFactory(playerTrackingModule, getBufferingTrackerFactory());
        }

        private LocalHistoryPlayerStateWatcher.Factory getLocalHistoryPlayerStateWatcherFactory() {
            return PlayerTrackingModule_LocalHistoryWatcherFactoryFactory.localHistoryWatcherFactory(playerTrackingModule, DaggerAppComponent.this.playbackPositionManagerProvider.get());
        }

        /**
         * The random ID generator is passed to both the roll block controller and the roll block
         * processor. Whether both receive the same instance depends on the scope of the parent
         * provider.
         */
        private RollBlockPlayerController.Factory getRollBlockPlayerControllerFactory() {
            return VodPlayerModule_RollBlockControllerFactoryFactory.rollBlockControllerFactory(vodPlayerModule, getVastPlaybackControllerFactory(), getRollBlockProcessorFactory(), DaggerAppComponent.this.randomIdGeneratorProvider.get());
        }

        /**
         * The advert player reuses the same video player factory source as content playback, but
         * each call to getVideoPlayerFactory returns a fresh result.
         */
        private VastPlaybackController.Factory getVastPlaybackControllerFactory() {
            return VodPlayerModule_AdvertPlayerControllerFactoryFactory.advertPlayerControllerFactory(vodPlayerModule, getVideoPlayerFactory(), getAdvertPlaybackEventTrackerFactory(), getAudioFocusStateManager(), getBecomingNoisyNotifier(), PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule));
        }

        private RollBlockProcessor.Factory getRollBlockProcessorFactory() {
            return VodPlayerModule_RollBlockProcessFactoryFactory.rollBlockProcessFactory(vodPlayerModule, getTrackingVastProvider(), DaggerAppComponent.this.randomIdGeneratorProvider.get());
        }

        /**
         * The plain VAST provider is wrapped together with two loading trackers: one reports to
         * Google Analytics and the other to the sequential event tracker.
         */
        private TrackingVastProvider getTrackingVastProvider() {
            return PlayerAdvertModule_TrackingVastProviderFactory.trackingVastProvider(playerAdvertModule, getVastProvider(), getAdvertLoadingEventTrackerFactory(), getVastLoadingEventTrackerFactory());
        }

        private AdvertLoadingEventTracker.Factory getAdvertLoadingEventTrackerFactory() {
            return PlayerAdvertModule_AdvertLoadEventTrackerFactoryFactory.advertLoadEventTrackerFactory(playerAdvertModule, DaggerAppComponent.this.googleAnalyticsTrackerProvider.get());
        }

        private VastLoadingEventTracker.Factory getVastLoadingEventTrackerFactory() {
            return PlayerAdvertModule_VastLoadingEventTrackerFactoryFactory.vastLoadingEventTrackerFactory(playerAdvertModule, DaggerAppComponent.this.sequentialEventTrackerProvider.get());
        }

        private VastProvider getVastProvider() {
            return PlayerAdvertModule_VastProviderFactory.vastProvider(playerAdvertModule, DaggerAppComponent.this.externalApiServiceProvider.get(), DaggerAppComponent.this.vastUrlProcessorProvider.get());
        }

        /**
         * The advert list is filtered by the advert types the ATV module supports, and that list
         * is computed again on every call.
         */
        private AdlistProvider getAdlistProvider() {
            return PlayerAdvertModule_AdlistProviderFactory.adlistProvider(playerAdvertModule, DaggerAppComponent.this.externalApiServiceProvider.get(), AtvVodPlayerModule_SupportedAdvertInternalTypesFactory.supportedAdvertInternalTypes(atvVodPlayerModule));
        }
    }
}
