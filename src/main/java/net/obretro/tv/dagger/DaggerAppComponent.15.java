package net.obretro.tv.dagger;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.FavoriteManager;
import net.obretro.api.InteractiveSettingsManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.gifts.activate.dagger.GiftActivationModule;
import net.obretro.catalogue.gifts.atv.activation.GiftActivationFragment;
import net.obretro.catalogue.gifts.atv.activation.dagger.GiftsActivationBindingModule_GiftActivationFragment;
import net.obretro.catalogue.gifts.core.GiftsPreferences;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule_GiftsPreferencesFactory;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.core.providers.dagger.SharedProvidersModule;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.loyalty.atv.LoyaltyLoginRequiredActivity;
import net.obretro.model.dagger.PlayerConvertersModule;
import net.obretro.parentalcontrol.atv.ParentalControlLoginRequiredActivity;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.dagger.PlayerAdvertModule;
import net.obretro.player.atv.vod.AtvVodPlayerActivity;
import net.obretro.player.atv.vod.AtvVodPlayerActivity_MembersInjector;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule_PlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_PlaybackSettingsConverterFactory;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule_TitleRendererFactory;
import net.obretro.player.dagger.PlayerCoreModule;
import net.obretro.player.dagger.PlayerCoreModule_MediaButtonsHandlerFactory;
import net.obretro.player.dagger.PlayerTrackingModule;
import net.obretro.player.dagger.PlayerTrackingModule_AnalyticsTitleConverterFactory;
import net.obretro.player.dagger.PlayerTrackingModule_PlayerEventTrackerFactoryFactory;
import net.obretro.player.dagger.VideoPlaybackControllerModule;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.Interactive;
import net.obretro.player.interactive.InteractiveDataBuilder;
import net.obretro.player.interactive.InteractiveDebugSettings;
import net.obretro.player.interactive.InteractiveLoader;
import net.obretro.player.interactive.dagger.InteractiveModule;
import net.obretro.player.interactive.dagger.InteractiveModule_DataBuilderFactoryFactory;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveEventParserFactory;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveFacadeFactoryFactory;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveFactoryFactory;
import net.obretro.player.interactive.dagger.InteractiveModule_InteractiveLoaderFactory;
import net.obretro.player.interactive.facade.InteractiveFacade;
import net.obretro.player.interactive.utils.InteractiveInputEventParser;
import net.obretro.player.utils.PlaybackSettingsConverter;
import net.obretro.player.utils.VodObjectTitleRenderer;
import net.obretro.player.vod.VodPlayerControllerFactory;
import net.obretro.player.vod.dagger.VodPlayerModule;
import net.obretro.player.vod.dagger.VodPlayerModule_CoordinatingControllerFactoryFactory;
import net.obretro.redeem.atv.RedeemLoginRequiredActivity;
import net.obretro.shared.login.atv.LoginRequiredActivity_MembersInjector;
import net.obretro.shared.login.atv.LoginRequiredNavigator;
import net.obretro.tos.TosContentProvider;
import net.obretro.tos.TosController;
import net.obretro.tos.atv.TermsOfServiceFragment;
import net.obretro.tos.atv.TermsOfServiceFragment_MembersInjector;
import net.obretro.tos.atv.dagger.TvTosBindingModule_TermsOfServiceFragment;
import net.obretro.tos.dagger.TosModule;
import net.obretro.tos.dagger.TosModule_TosContentProviderFactory;
import net.obretro.tos.dagger.TosModule_TosControllerFactoryFactory;

/*
 * Subcomponent implementations for the player, login-required and terms-of-service screens,
 * which build their injected dependencies from the component's providers.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<Context> contextProvider;
    private Provider<ControllerStorage> controllerStorageProvider;
    private Provider<ErrorInfoConverter> errorInfoConverterProvider;
    private Provider<ObretroEventTracker> eventTrackerProvider;
    private Provider<FavoriteManager> favoriteManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<InteractiveDebugSettings> interactiveDebugSettingsProvider;
    private Provider<InteractiveSettingsManager> interactiveSettingsManagerProvider;
    private Provider<KibanaTracker> kibanaTrackerProvider;
    private Provider<ObretroApiService> obretroApiServiceProvider;
    private Provider<PlaybackSettingsHolder> playbackSettingsHolderProvider;
    private Provider<RandomIdGenerator> randomIdGeneratorProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<UserManager> userManagerProvider;
    private final GiftsCoreModule giftsCoreModule;
    private final TvTosModule tvTosModule;

    /**
     * Creates one player subcomponent per activity instance. Every module is constructed fresh
     * here, so no module state carries over from an earlier player screen.
     */
    private final class AtvVodPlayerActivitySubcomponentFactory implements AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent.Factory {
      @Override
      public AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent create(
          AtvVodPlayerActivity activity) {
        // A null activity fails at once with a NullPointerException, instead of later inside a
        // binding that needs it.
        Preconditions.checkNotNull(activity);
        return new AtvVodPlayerActivitySubcomponentImpl(new PlayerAdvertModule(), new SharedProvidersModule(), new PlayerCoreModule(), new PlayerConvertersModule(), new PlayerTrackingModule(), new VideoPlaybackControllerModule(), new InteractiveModule(), new VodPlayerModule(), new AtvVodPlayerModule(), activity);
      }
    }
    /**
     * Holds only the modules that its getters use. All app-wide dependencies are read through
     * DaggerAppComponent.this, so the outer providers must be assigned before the first inject
     * call. Each getter calls its module method again on every use and caches nothing here.
     * Whether two calls return the same object depends only on the module and the provider behind
     * it.
     */
    private final class AtvVodPlayerActivitySubcomponentImpl implements AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent {
      private final PlayerCoreModule playerCoreModule;
      private final PlayerTrackingModule playerTrackingModule;
      private final VodPlayerModule vodPlayerModule;
      private final AtvVodPlayerModule atvVodPlayerModule;
      private final InteractiveModule interactiveModule;
      /**
       * The activity and the remaining modules are accepted but not stored, because no getter in
       * this class reads them.
       */
      private AtvVodPlayerActivitySubcomponentImpl(PlayerAdvertModule playerAdvertModule,
          SharedProvidersModule sharedProvidersModule, PlayerCoreModule playerCoreModuleParam,
          PlayerConvertersModule playerConvertersModule, PlayerTrackingModule playerTrackingModuleParam,
          VideoPlaybackControllerModule videoPlaybackControllerModule,
          InteractiveModule interactiveModuleParam, VodPlayerModule vodPlayerModuleParam,
          AtvVodPlayerModule atvVodPlayerModuleParam, AtvVodPlayerActivity activity) {

        this.playerCoreModule = playerCoreModuleParam;
        this.playerTrackingModule = playerTrackingModuleParam;
        this.vodPlayerModule = vodPlayerModuleParam;
        this.atvVodPlayerModule = atvVodPlayerModuleParam;
        this.interactiveModule = interactiveModuleParam;


      }

      /**
       * Uses the app-level Context from the outer component, not the activity being injected.
       */
      private PlaybackSettingsConverter getPlaybackSettingsConverter() {
        return AtvVodPlayerModule_PlaybackSettingsConverterFactory.playbackSettingsConverter(atvVodPlayerModule, DaggerAppComponent.this.contextProvider.get());
      }

      private PlayerEventTracker.Factory getPlayerEventTrackerFactory() {
        return PlayerTrackingModule_PlayerEventTrackerFactoryFactory.playerEventTrackerFactory(playerTrackingModule, DaggerAppComponent.this.eventTrackerProvider.get());
      }

      private VodObjectTitleRenderer getVodObjectTitleRenderer() {
        return AtvVodPlayerModule_TitleRendererFactory.titleRenderer(atvVodPlayerModule, DaggerAppComponent.this.contextProvider.get());
      }

      private InteractiveDataBuilder.Factory getInteractiveDataBuilderFactory() {
        return InteractiveModule_DataBuilderFactoryFactory.dataBuilderFactory(interactiveModule, DaggerAppComponent.this.gsonProvider.get());
      }

      private InteractiveInputEventParser getInteractiveInputEventParser() {
        return InteractiveModule_InteractiveEventParserFactory.interactiveEventParser(interactiveModule, DaggerAppComponent.this.gsonProvider.get());
      }

      private InteractiveLoader getInteractiveLoader() {
        // Builds its own data builder factory and event parser. getInteractiveFactory then builds
        // a second pair for the same factory method. If the loader and the factory must share one
        // parser or builder, that has to be ensured in InteractiveModule.
        return InteractiveModule_InteractiveLoaderFactory.interactiveLoader(interactiveModule, getInteractiveConfigProvider(), getInteractiveDataBuilderFactory(), getInteractiveInputEventParser());
      }

      private Interactive.Factory getInteractiveFactory() {
        // Calls getInteractiveLoader, which runs getInteractiveDataBuilderFactory and
        // getInteractiveInputEventParser once each. The two direct arguments run them again, so
        // each module method is called twice per Interactive.Factory.
        return InteractiveModule_InteractiveFactoryFactory.interactiveFactory(interactiveModule, getInteractiveLoader(), getInteractiveDataBuilderFactory(), getInteractiveInputEventParser(), DaggerAppComponent.this.interactiveDebugSettingsProvider.get());
      }

      private InteractiveFacade.Factory getInteractiveFacadeFactory() {
        // The interactive settings manager is fetched here and fetched again in
        // getVodPlayerControllerFactory. Both calls go to the same outer provider.
        return InteractiveModule_InteractiveFacadeFactoryFactory.interactiveFacadeFactory(interactiveModule, getInteractiveFactory(), DaggerAppComponent.this.interactiveSettingsManagerProvider.get());
      }

      /**
       * The argument order must match the parameter order of coordinatingControllerFactory
       * exactly. Several arguments share a type with a neighbour, so a swap could still compile.
       * The event tracker provider is read twice: once directly and once inside
       * getPlayerEventTrackerFactory. The media buttons handler and analytics title converter come
       * straight from their module methods, with no outer provider involved.
       */
      private VodPlayerControllerFactory getVodPlayerControllerFactory() {
        return VodPlayerModule_CoordinatingControllerFactoryFactory.coordinatingControllerFactory(vodPlayerModule, DaggerAppComponent.this.userManagerProvider.get(), DaggerAppComponent.this.favoriteManagerProvider.get(), DaggerAppComponent.this.kibanaTrackerProvider.get(), getVodObjectPlaybackControllerFactory(), getRollBlockPlayerControllerFactory(), getRollBlockProcessorFactory(), getNamedVodPlayerConfigProvider(), getNamedPlayableProvider(), PlayerCoreModule_MediaButtonsHandlerFactory.mediaButtonsHandler(playerCoreModule), DaggerAppComponent.this.playbackSettingsHolderProvider.get(), getPlaybackSettingsConverter(), DaggerAppComponent.this.randomIdGeneratorProvider.get(), DaggerAppComponent.this.eventTrackerProvider.get(), getPlayerEventTrackerFactory(), getVodObjectTitleRenderer(), PlayerTrackingModule_AnalyticsTitleConverterFactory.analyticsTitleConverter(playerTrackingModule), getInteractiveFacadeFactory(), DaggerAppComponent.this.interactiveSettingsManagerProvider.get(), DaggerAppComponent.this.errorInfoConverterProvider.get());
      }

      @Override
      public void inject(AtvVodPlayerActivity activity) {
        // The value returned by the helper is ignored. Injection works by setting fields on the
        // passed instance.
        injectAtvVodPlayerActivity(activity);
      }

      /**
       * Every call builds a complete new controller factory, including the whole interactive
       * chain. Injecting the same activity twice therefore replaces the factory with a separately
       * built one.
       */
      private AtvVodPlayerActivity injectAtvVodPlayerActivity(AtvVodPlayerActivity instance) {
        // The controller storage comes from the outer component, so every screen that reads
        // controllerStorageProvider receives whatever that provider supplies.
        AtvVodPlayerActivity_MembersInjector.injectControllerStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
        AtvVodPlayerActivity_MembersInjector.injectControllerFactory(instance, getVodPlayerControllerFactory());
        AtvVodPlayerActivity_MembersInjector.injectNavigation(instance, getPlayerVodAtvNavigation());
        return instance;
      }
    }
    /**
     * The login-required screens below share one pattern. Each differs only in the navigation
     * module that decides where the navigator leads.
     */
    private final class ParentalControlLoginRequiredActivitySubcomponentFactory implements LoginRequiredBindingModule_ParentalControlLoginRequiredActivity.ParentalControlLoginRequiredActivitySubcomponent.Factory {
      @Override
      public LoginRequiredBindingModule_ParentalControlLoginRequiredActivity.ParentalControlLoginRequiredActivitySubcomponent create(
          ParentalControlLoginRequiredActivity activity) {
        Preconditions.checkNotNull(activity);
        // A new navigation module is created for every activity, so the navigator built from it
        // belongs to that activity alone.
        return new ParentalControlLoginRequiredActivitySubcomponentImpl(new LoginRequiredBindingModule.ParentalControlLoginNavigationModule(), activity);
      }
    }
    /**
     * Keeps the activity because the navigator is built from it. Reusing this subcomponent for
     * another activity would send navigation through the first one.
     */
    private final class ParentalControlLoginRequiredActivitySubcomponentImpl implements LoginRequiredBindingModule_ParentalControlLoginRequiredActivity.ParentalControlLoginRequiredActivitySubcomponent {
      private final LoginRequiredBindingModule.ParentalControlLoginNavigationModule parentalControlLoginNavigationModule;
      private final ParentalControlLoginRequiredActivity activity;


      private ParentalControlLoginRequiredActivitySubcomponentImpl(LoginRequiredBindingModule.ParentalControlLoginNavigationModule parentalControlLoginNavigationModule, ParentalControlLoginRequiredActivity activity) {
        this.activity = activity;
        this.parentalControlLoginNavigationModule = parentalControlLoginNavigationModule;

      }
      private LoginRequiredNavigator getLoginRequiredNavigator() {
        // Called again on every injection, so each inject call builds its navigator from the
        // activity stored at creation, not from the argument passed to inject.
        return LoginRequiredBindingModule_ParentalControlLoginNavigationModule_LoginRequiredNavigatorFactory.loginRequiredNavigator(parentalControlLoginNavigationModule, activity);
      }

      @Override
      public void inject(ParentalControlLoginRequiredActivity activity) {
        injectParentalControlLoginRequiredActivity(activity);
      }

      private ParentalControlLoginRequiredActivity injectParentalControlLoginRequiredActivity(ParentalControlLoginRequiredActivity instance) {
        // The profile controller factory comes from a getter on the outer component and is the
        // same for all three login-required screens.
        LoginRequiredActivity_MembersInjector.injectFactory(instance, getLoginRequireProfileControllerFactory());
        LoginRequiredActivity_MembersInjector.injectStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
        LoginRequiredActivity_MembersInjector.injectLoginRequiredNavigator(instance, getLoginRequiredNavigator());
        return instance;
      }
    }
    /**
     * Same structure as the parental control screen, with the loyalty navigation module instead.
     */
    private final class LoyaltyLoginRequiredActivitySubcomponentFactory implements LoginRequiredBindingModule_LoyaltyLoginRequiredActivity.LoyaltyLoginRequiredActivitySubcomponent.Factory {
      @Override
      public LoginRequiredBindingModule_LoyaltyLoginRequiredActivity.LoyaltyLoginRequiredActivitySubcomponent create(
          LoyaltyLoginRequiredActivity activity) {
        Preconditions.checkNotNull(activity);
        return new LoyaltyLoginRequiredActivitySubcomponentImpl(new LoginRequiredBindingModule.LoyaltyLoginNavigationModule(), activity);
      }
    }
    /**
     * Keeps the activity for the same reason as the parental control subcomponent: its navigator
     * is bound to that instance.
     */
    private final class LoyaltyLoginRequiredActivitySubcomponentImpl implements LoginRequiredBindingModule_LoyaltyLoginRequiredActivity.LoyaltyLoginRequiredActivitySubcomponent {
      private final LoginRequiredBindingModule.LoyaltyLoginNavigationModule loyaltyLoginNavigationModule;
      private final LoyaltyLoginRequiredActivity activity;


      private LoyaltyLoginRequiredActivitySubcomponentImpl(LoginRequiredBindingModule.LoyaltyLoginNavigationModule loyaltyLoginNavigationModule, LoyaltyLoginRequiredActivity activity) {
        this.activity = activity;
        this.loyaltyLoginNavigationModule = loyaltyLoginNavigationModule;

      }
      private LoginRequiredNavigator getLoginRequiredNavigator() {
        // Uses the activity given when the subcomponent was created, whatever instance inject
        // later receives.
        return LoginRequiredBindingModule_LoyaltyLoginNavigationModule_LoginRequiredNavigatorFactory.loginRequiredNavigator(loyaltyLoginNavigationModule, activity);
      }

      @Override
      public void inject(LoyaltyLoginRequiredActivity activity) {
        injectLoyaltyLoginRequiredActivity(activity);
      }

      private LoyaltyLoginRequiredActivity injectLoyaltyLoginRequiredActivity(LoyaltyLoginRequiredActivity instance) {
        LoginRequiredActivity_MembersInjector.injectFactory(instance, getLoginRequireProfileControllerFactory());
        LoginRequiredActivity_MembersInjector.injectStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
        LoginRequiredActivity_MembersInjector.injectLoginRequiredNavigator(instance, getLoginRequiredNavigator());
        return instance;
      }
    }
    /**
     * Same structure as the other login-required screens, with the redeem navigation module.
     */
    private final class RedeemLoginRequiredActivitySubcomponentFactory implements LoginRequiredBindingModule_RedeemLoginRequiredActivity.RedeemLoginRequiredActivitySubcomponent.Factory {
      @Override
      public LoginRequiredBindingModule_RedeemLoginRequiredActivity.RedeemLoginRequiredActivitySubcomponent create(
          RedeemLoginRequiredActivity activity) {
        Preconditions.checkNotNull(activity);
        return new RedeemLoginRequiredActivitySubcomponentImpl(new LoginRequiredBindingModule.RedeemLoginNavigationModule(), activity);
      }
    }
    /**
     * Keeps the activity because the redeem navigator is built from it.
     */
    private final class RedeemLoginRequiredActivitySubcomponentImpl implements LoginRequiredBindingModule_RedeemLoginRequiredActivity.RedeemLoginRequiredActivitySubcomponent {
      private final LoginRequiredBindingModule.RedeemLoginNavigationModule redeemLoginNavigationModule;
      private final RedeemLoginRequiredActivity activity;


      private RedeemLoginRequiredActivitySubcomponentImpl(LoginRequiredBindingModule.RedeemLoginNavigationModule redeemLoginNavigationModule, RedeemLoginRequiredActivity activity) {
        this.activity = activity;
        this.redeemLoginNavigationModule = redeemLoginNavigationModule;

      }
      private LoginRequiredNavigator getLoginRequiredNavigator() {
        // Uses the activity given when the subcomponent was created, whatever instance inject
        // later receives.
        return LoginRequiredBindingModule_RedeemLoginNavigationModule_LoginRequiredNavigatorFactory.loginRequiredNavigator(redeemLoginNavigationModule, activity);
      }

      @Override
      public void inject(RedeemLoginRequiredActivity activity) {
        injectRedeemLoginRequiredActivity(activity);
      }

      private RedeemLoginRequiredActivity injectRedeemLoginRequiredActivity(RedeemLoginRequiredActivity instance) {
        LoginRequiredActivity_MembersInjector.injectFactory(instance, getLoginRequireProfileControllerFactory());
        LoginRequiredActivity_MembersInjector.injectStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
        LoginRequiredActivity_MembersInjector.injectLoginRequiredNavigator(instance, getLoginRequiredNavigator());
        return instance;
      }
    }
    /**
     * A null fragment is rejected here with a NullPointerException. Each fragment gets its own
     * TosModule.
     */
    private final class TermsOfServiceFragmentSubcomponentFactory implements TvTosBindingModule_TermsOfServiceFragment.TermsOfServiceFragmentSubcomponent.Factory {
      @Override
      public TvTosBindingModule_TermsOfServiceFragment.TermsOfServiceFragmentSubcomponent create(
          TermsOfServiceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TermsOfServiceFragmentSubcomponentImpl(new TosModule(), fragment);
      }
    }
    /**
     * Only the TosModule is stored. The content identifiers come from the outer component's
     * TvTosModule, so they are the same for every terms fragment.
     */
    private final class TermsOfServiceFragmentSubcomponentImpl implements TvTosBindingModule_TermsOfServiceFragment.TermsOfServiceFragmentSubcomponent {
      private final TosModule tosModule;

      private TermsOfServiceFragmentSubcomponentImpl(TosModule tosModule, TermsOfServiceFragment fragment) {
        this.tosModule = tosModule;

      }

      private TosContentProvider getTosContentProvider() {
        // The API service and configuration manager are read from the outer providers on each
        // call, and the content identifiers are computed again from TvTosModule each time.
        return TosModule_TosContentProviderFactory.tosContentProvider(tosModule, DaggerAppComponent.this.obretroApiServiceProvider.get(), DaggerAppComponent.this.configurationManagerProvider.get(), TvTosModule_ContentIdentifiersFactory.contentIdentifiers(DaggerAppComponent.this.tvTosModule));
      }

      private TosController.Factory getTosControllerFactory() {
        // Builds a new content provider for each controller factory, so two injections do not
        // share one through this getter.
        return TosModule_TosControllerFactoryFactory.tosControllerFactory(tosModule, getTosContentProvider(), DaggerAppComponent.this.errorInfoConverterProvider.get());
      }

      @Override
      public void inject(TermsOfServiceFragment fragment) {
        injectTermsOfServiceFragment(fragment);
      }

      private TermsOfServiceFragment injectTermsOfServiceFragment(TermsOfServiceFragment instance) {
        // The controller factory is set before storage and tracker. None of these assignments
        // reads another field, so their order carries no dependency here.
        TermsOfServiceFragment_MembersInjector.injectControllerFactory(instance, getTosControllerFactory());
        TermsOfServiceFragment_MembersInjector.injectControllerStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
        TermsOfServiceFragment_MembersInjector.injectEventTracker(instance, DaggerAppComponent.this.eventTrackerProvider.get());
        return instance;
      }
    }
    /**
     * Its constructor accepts the fragment but does not store it.
     */
    private final class GiftActivationFragmentSubcomponentImpl implements GiftsActivationBindingModule_GiftActivationFragment.GiftActivationFragmentSubcomponent {
      private final GiftActivationModule giftActivationModule;
      private GiftActivationFragmentSubcomponentImpl(GiftActivationModule giftActivationModuleParam,
          GiftActivationFragment fragment) {

        this.giftActivationModule = giftActivationModuleParam;


      }

      private GiftsPreferences getGiftsPreferences() {
        // Reads the outer component's single GiftsCoreModule, not a per-fragment module. Gift
        // preferences are therefore built the same way for every fragment, from the shared
        // SharedPreferences provider.
        return GiftsCoreModule_GiftsPreferencesFactory.giftsPreferences(DaggerAppComponent.this.giftsCoreModule, DaggerAppComponent.this.sharedPreferencesProvider.get());
      }
    }
}
