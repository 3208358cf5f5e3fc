package net.obretro.tv.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.epg.CurrentProgramProvider;
import net.obretro.epg.EpgListManager;
import net.obretro.epg.ProgramProvider;
import net.obretro.epg.ScheduleCache;
import net.obretro.epg.ScheduleProvider;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.epg.dagger.EpgModule_CacheProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_CurrentProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_EpgManagerFactoryFactory;
import net.obretro.epg.dagger.EpgModule_NetworkProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_ProgramProviderFactory;
import net.obretro.epg.dagger.EpgModule_ScheduleProviderFactory;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.dagger.PlayerConvertersModule;
import net.obretro.model.dagger.PlayerConvertersModule_AudioTrackConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_BitrateConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_DefaultStreamConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_LanguageCodeConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_LanguageCodeMapperFactory;
import net.obretro.model.dagger.PlayerConvertersModule_LanguageTagConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_SiblingConverterFactory;
import net.obretro.model.dagger.PlayerConvertersModule_SubtitleConverterFactory;
import net.obretro.model.player.converter.AudioTrackConverter;
import net.obretro.model.player.converter.DefaultStreamConverter;
import net.obretro.model.player.converter.LanguageCodeConverter;
import net.obretro.model.player.converter.LanguageTagConverter;
import net.obretro.model.player.converter.SubtitleConverter;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageRestrictionsModule_ManageRestrictionsControllerFactory;
import net.obretro.parentalcontrol.atv.manage.BaseManageRestrictionsActivity_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeAuthFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeAuthFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeEditingFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeEditingFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeSetupFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeSetupFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsActivity_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsController;
import net.obretro.player.atv.tv.AtvTvPlayerActivity;
import net.obretro.player.atv.tv.controls.AtvTvPlaybackControlsFragment;
import net.obretro.player.atv.tv.controls.AtvTvPlaybackControlsFragment_MembersInjector;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_ControlsFragment;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule;
import net.obretro.player.dagger.PlayerCoreModule;
import net.obretro.player.dagger.PlayerTrackingModule;
import net.obretro.player.dagger.VideoPlaybackControllerModule;
import net.obretro.player.interactive.dagger.InteractiveModule;
import net.obretro.player.tv.CatchupProgramProvider;
import net.obretro.player.tv.ChannelsProvider;
import net.obretro.player.tv.TvNavigationConfigProvider;
import net.obretro.player.tv.dagger.TvPlayableModule;
import net.obretro.player.tv.dagger.TvPlayerModule;
import net.obretro.player.tv.dagger.TvPlayerModule_CatchupProgramProviderFactory;
import net.obretro.player.tv.dagger.TvPlayerModule_ChannelsProviderFactory;
import net.obretro.player.tv.dagger.TvPlayerModule_TvNavigationConfigProviderFactory;

/**
 * Root component wiring the parental-control screens and the Android TV player screens. Each
 * screen gets its own subcomponent type, made by a paired factory that rejects a null target
 * before building it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AgeRestrictionsManager> ageRestrictionManagerProvider;

  private Provider<BackgroundController> backgroundControllerProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<ControllerStorage> controllerStorageProvider;

  private Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private Provider<ObretroEventTracker> eventTrackerProvider;

  private Provider<ObretroApiService> obretroApiServiceProvider;

  private Provider<ScheduleCache> scheduleCacheProvider;

  private Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private Provider<UserManager> userManagerProvider;

  /**
   * Modules held for the component's lifetime. Every subcomponent below reads these same
   * instances, so module state is shared across all screens.
   */
  private final NavigationModule navigationModule;

  private final EpgModule epgModule;

  private final PlayerGlobalScopeModule playerGlobalScopeModule;

  private final AtvManageRestrictionsBindingModule.ManageRestrictionsModule manageRestrictionsModule;

  /**
   * Holds no state of its own: the fragment passed in is ignored, and each inject call pulls a
   * fresh value from the outer controllerStorageProvider.
   */
  private final class ManagePinCodeSetupFragmentSubcomponentImpl implements AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment.ManagePinCodeSetupFragmentSubcomponent {
    private ManagePinCodeSetupFragmentSubcomponentImpl(ManagePinCodeSetupFragment managePinCodeSetupFragment) {
    }

    @Override
    public void inject(ManagePinCodeSetupFragment fragment) {
      injectManagePinCodeSetupFragment(fragment);
    }

    private ManagePinCodeSetupFragment injectManagePinCodeSetupFragment(
        ManagePinCodeSetupFragment instance) {
      ManagePinCodeSetupFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      return instance;
    }
  }

  private final class ManagePinCodeSetupFragmentSubcomponentFactory implements AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment.ManagePinCodeSetupFragmentSubcomponent.Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment.ManagePinCodeSetupFragmentSubcomponent create(
        ManagePinCodeSetupFragment fragment) {
      // A null fragment fails here, at creation time, rather than later inside inject.
      Preconditions.checkNotNull(fragment);
      return new ManagePinCodeSetupFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ManagePinCodeEditingFragmentSubcomponentImpl implements AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment.ManagePinCodeEditingFragmentSubcomponent {
    private ManagePinCodeEditingFragmentSubcomponentImpl(ManagePinCodeEditingFragment managePinCodeEditingFragment) {
    }

    @Override
    public void inject(ManagePinCodeEditingFragment fragment) {
      injectManagePinCodeEditingFragment(fragment);
    }

    private ManagePinCodeEditingFragment injectManagePinCodeEditingFragment(
        ManagePinCodeEditingFragment instance) {
      ManagePinCodeEditingFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      return instance;
    }
  }

  private final class ManagePinCodeEditingFragmentSubcomponentFactory implements AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment.ManagePinCodeEditingFragmentSubcomponent.Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment.ManagePinCodeEditingFragmentSubcomponent create(
        ManagePinCodeEditingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManagePinCodeEditingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ManagePinCodeAuthFragmentSubcomponentImpl implements AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment.ManagePinCodeAuthFragmentSubcomponent {
    private ManagePinCodeAuthFragmentSubcomponentImpl(ManagePinCodeAuthFragment managePinCodeAuthFragment) {
    }

    @Override
    public void inject(ManagePinCodeAuthFragment fragment) {
      injectManagePinCodeAuthFragment(fragment);
    }

    private ManagePinCodeAuthFragment injectManagePinCodeAuthFragment(
        ManagePinCodeAuthFragment instance) {
      ManagePinCodeAuthFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      return instance;
    }
  }

  private final class ManagePinCodeAuthFragmentSubcomponentFactory implements AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment.ManagePinCodeAuthFragmentSubcomponent.Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment.ManagePinCodeAuthFragmentSubcomponent create(
        ManagePinCodeAuthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManagePinCodeAuthFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Builds the restrictions controller factory on each inject. It is not cached, so two injections
   * yield two factory objects, unless the module method itself returns a shared one.
   */
  private final class ManageRestrictionsActivitySubcomponentImpl implements AtvManageRestrictionsBindingModule_ManageRestrictionsActivity.ManageRestrictionsActivitySubcomponent {
    private ManageRestrictionsActivitySubcomponentImpl(
        ManageRestrictionsActivity manageRestrictionsActivity) {
    }

    private ManageRestrictionsController.Factory getManageRestrictionsControllerFactory() {
      // The current configuration and user managers are read at the moment of injection. The
      // factory is built from whatever those providers return then.
      return AtvManageRestrictionsBindingModule_ManageRestrictionsModule_ManageRestrictionsControllerFactory.manageRestrictionsController(manageRestrictionsModule, configurationManagerProvider.get(), userManagerProvider.get());
    }

    @Override
    public void inject(ManageRestrictionsActivity activity) {
      injectManageRestrictionsActivity(activity);
    }

    /**
     * Base-class members are injected before the subclass member. A consumer that needs the age
     * restrictions manager must not expect it during the base-class steps.
     */
    private ManageRestrictionsActivity injectManageRestrictionsActivity(
        ManageRestrictionsActivity instance) {
      BaseManageRestrictionsActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      // The factory is built inside this call, so building it happens between the background
      // controller and error converter injections.
      BaseManageRestrictionsActivity_MembersInjector.injectFactory(instance, getManageRestrictionsControllerFactory());
      BaseManageRestrictionsActivity_MembersInjector.injectErrorInfoConverter(instance, errorInfoConverterProvider.get());
      BaseManageRestrictionsActivity_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      BaseManageRestrictionsActivity_MembersInjector.injectObretroEventTracker(instance, eventTrackerProvider.get());
      ManageRestrictionsActivity_MembersInjector.injectAgeRestrictionsManager(instance, ageRestrictionManagerProvider.get());
      return instance;
    }
  }

  private final class ManageRestrictionsActivitySubcomponentFactory implements AtvManageRestrictionsBindingModule_ManageRestrictionsActivity.ManageRestrictionsActivitySubcomponent.Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManageRestrictionsActivity.ManageRestrictionsActivitySubcomponent create(
        ManageRestrictionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ManageRestrictionsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Program lookup is assembled as a chain. A schedule provider (API plus cache) feeds the network
   * provider. The network and cache providers are then combined into the named provider, and that
   * feeds the EPG list manager factory. Each call rebuilds the whole chain.
   */
  private final class AtvTvPlaybackControlsFragmentSubcomponentImpl implements AtvTvPlayerBindingModule_ControlsFragment.AtvTvPlaybackControlsFragmentSubcomponent {
    private AtvTvPlaybackControlsFragmentSubcomponentImpl(AtvTvPlaybackControlsFragment atvTvPlaybackControlsFragment) {
    }

    private EpgListManager.Factory getEpgListManagerFactory() {
      return EpgModule_EpgManagerFactoryFactory.epgManagerFactory(epgModule, getNamedProgramProvider());
    }

    private ProgramProvider getNamedProgramProvider() {
      // The network provider is passed first and the cache-backed provider second. Swapping the
      // two calls changes which argument each one fills.
      return EpgModule_ProgramProviderFactory.programProvider(epgModule, getNamedProgramProvider2(), getNamedProgramProvider3());
    }

    private ProgramProvider getNamedProgramProvider3() {
      // Reads the same schedule cache instance that the schedule provider writes through, if the
      // provider is scoped. Both values come from scheduleCacheProvider.
      return EpgModule_CacheProgramProviderFactory.cacheProgramProvider(epgModule, scheduleCacheProvider.get());
    }

    private ProgramProvider getNamedProgramProvider2() {
      return EpgModule_NetworkProgramProviderFactory.networkProgramProvider(epgModule, getScheduleProvider());
    }

    private ScheduleProvider getScheduleProvider() {
      // Calls the API provider and the cache provider once each per build. Nothing here memoizes
      // the result.
      return EpgModule_ScheduleProviderFactory.scheduleProvider(epgModule, obretroApiServiceProvider.get(), scheduleCacheProvider.get());
    }

    @Override
    public void inject(AtvTvPlaybackControlsFragment fragment) {
      injectAtvTvPlaybackControlsFragment(fragment);
    }

    private AtvTvPlaybackControlsFragment injectAtvTvPlaybackControlsFragment(
        AtvTvPlaybackControlsFragment instance) {
      AtvTvPlaybackControlsFragment_MembersInjector.injectEpgManagerFactory(instance, getEpgListManagerFactory());
      // A new navigation object is asked of the module on every injection. No provider field holds
      // it.
      AtvTvPlaybackControlsFragment_MembersInjector.injectParentalControlNavigation(instance, NavigationModule_TvParentalControlNavigationFactory.tvParentalControlNavigation(navigationModule));
      return instance;
    }
  }

  private final class AtvTvPlaybackControlsFragmentSubcomponentFactory implements AtvTvPlayerBindingModule_ControlsFragment.AtvTvPlaybackControlsFragmentSubcomponent.Factory {
    @Override
    public AtvTvPlayerBindingModule_ControlsFragment.AtvTvPlaybackControlsFragmentSubcomponent create(
        AtvTvPlaybackControlsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AtvTvPlaybackControlsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the TV player activity. It owns its own module instances, passed in by its
   * factory, and reaches the outer EPG, API and configuration providers for shared state.
   */
  private final class AtvTvPlayerActivitySubcomponentImpl implements AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent {
    private final TvPlayerModule tvPlayerModule;

    private final PlayerConvertersModule playerConvertersModule;

    private final VideoPlaybackControllerModule videoPlaybackControllerModule;

    private final InteractiveModule interactiveModule;

    private final AtvVodPlayerModule atvVodPlayerModule;

    private final PlayerCoreModule playerCoreModule;

    private final TvPlayableModule tvPlayableModule;

    private final PlayerTrackingModule playerTrackingModule;

    /**
     * The incoming activity is accepted but not stored. Only the modules are kept.
     */
    private AtvTvPlayerActivitySubcomponentImpl(PlayerCoreModule playerCoreModuleParam,
        PlayerConvertersModule playerConvertersModuleParam,
        TvPlayableModule tvPlayableModuleParam, PlayerTrackingModule playerTrackingModuleParam,
        VideoPlaybackControllerModule videoPlaybackControllerModuleParam,
        AtvVodPlayerModule atvVodPlayerModuleParam, InteractiveModule interactiveModuleParam,
        TvPlayerModule tvPlayerModuleParam, AtvTvPlayerActivity atvTvPlayerActivity) {
      this.tvPlayerModule = tvPlayerModuleParam;
      this.playerConvertersModule = playerConvertersModuleParam;
      this.atvVodPlayerModule = atvVodPlayerModuleParam;
      this.playerCoreModule = playerCoreModuleParam;
      this.tvPlayableModule = tvPlayableModuleParam;
      this.playerTrackingModule = playerTrackingModuleParam;
      this.videoPlaybackControllerModule = videoPlaybackControllerModuleParam;
      this.interactiveModule = interactiveModuleParam;
    }

    private ScheduleProvider getScheduleProvider() {
      return EpgModule_ScheduleProviderFactory.scheduleProvider(epgModule, obretroApiServiceProvider.get(), scheduleCacheProvider.get());
    }

    /**
     * Each caller (navigation config, catch-up, current program) gets its own program provider
     * chain. They share only what the outer providers return.
     */
    private ProgramProvider getNamedProgramProvider() {
      return EpgModule_ProgramProviderFactory.programProvider(epgModule, getNamedProgramProvider2(), getNamedProgramProvider3());
    }

    private ProgramProvider getNamedProgramProvider3() {
      return EpgModule_CacheProgramProviderFactory.cacheProgramProvider(epgModule, scheduleCacheProvider.get());
    }

    private ProgramProvider getNamedProgramProvider2() {
      return EpgModule_NetworkProgramProviderFactory.networkProgramProvider(epgModule, getScheduleProvider());
    }

    private ChannelsProvider getChannelsProvider() {
      // The channel list is built from three outer providers, resolved once per call.
      return TvPlayerModule_ChannelsProviderFactory.channelsProvider(tvPlayerModule, obretroApiServiceProvider.get(), configurationManagerProvider.get(), subscriptionsManagerProvider.get());
    }

    private TvNavigationConfigProvider getTvNavigationConfigProvider() {
      return TvPlayerModule_TvNavigationConfigProviderFactory.tvNavigationConfigProvider(tvPlayerModule, getNamedProgramProvider());
    }

    private CatchupProgramProvider getCatchupProgramProvider() {
      return TvPlayerModule_CatchupProgramProviderFactory.catchupProgramProvider(tvPlayerModule, getNamedProgramProvider());
    }

    private CurrentProgramProvider getCurrentProgramProvider() {
      return EpgModule_CurrentProgramProviderFactory.currentProgramProvider(epgModule, getNamedProgramProvider());
    }

    private LanguageCodeConverter getLanguageCodeConverter() {
      // Both the code converter and the tag converter take a normalizer from the component-wide
      // player module. They share that module instance, but each call asks it again for a
      // normalizer.
      return PlayerConvertersModule_LanguageCodeConverterFactory.languageCodeConverter(playerConvertersModule, PlayerConvertersModule_LanguageCodeMapperFactory.languageCodeMapper(playerConvertersModule), PlayerGlobalScopeModule_LanguageCodeNormalizerFactory.languageCodeNormalizer(playerGlobalScopeModule));
    }

    private LanguageTagConverter getLanguageTagConverter() {
      return PlayerConvertersModule_LanguageTagConverterFactory.languageTagConverter(playerConvertersModule, PlayerGlobalScopeModule_LanguageCodeNormalizerFactory.languageCodeNormalizer(playerGlobalScopeModule));
    }

    private AudioTrackConverter getAudioTrackConverter() {
      // The code and tag converters are built separately for audio, and again for subtitles, so
      // one default-stream conversion builds each of them twice.
      return PlayerConvertersModule_AudioTrackConverterFactory.audioTrackConverter(playerConvertersModule, getLanguageCodeConverter(), getLanguageTagConverter());
    }

    private SubtitleConverter getSubtitleConverter() {
      return PlayerConvertersModule_SubtitleConverterFactory.subtitleConverter(playerConvertersModule, getLanguageCodeConverter(), getLanguageTagConverter());
    }

    private DefaultStreamConverter getDefaultStreamConverter() {
      // Argument order follows the module method: bitrate, audio track, subtitle, then sibling
      // converter. All converters are built fresh per call.
      return PlayerConvertersModule_DefaultStreamConverterFactory.defaultStreamConverter(playerConvertersModule, PlayerConvertersModule_BitrateConverterFactory.bitrateConverter(playerConvertersModule), getAudioTrackConverter(), getSubtitleConverter(), PlayerConvertersModule_SiblingConverterFactory.siblingConverter(playerConvertersModule));
    }

  }
}
