package net.obretro.tv.dagger;
import android.content.Context;

import androidx.leanback.widget.Presenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.billing.bundles.atv.TvPurchaseResultActivity;
import net.obretro.billing.bundles.atv.TvPurchaseResultActivity_MembersInjector;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_PaymentSettingsFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_PaymentSettingsNavigationModule_PaymentSettingNavigatorFactory;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionDetailsFragment;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_SubscriptionDetaulsNavigationModule_SubscriptionDetailsNavigatorFactory;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule_TvPurchaseResultActivity;
import net.obretro.billing.bundles.atv.dagger.TvBundlesPresentersModule;
import net.obretro.billing.bundles.atv.dagger.TvBundlesPresentersModule_ChannelPresenterFactory;
import net.obretro.billing.bundles.atv.dagger.TvBundlesPresentersModule_VideoPresenterFactory;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsFragment;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsFragment_MembersInjector;
import net.obretro.billing.bundles.atv.settings.PaymentSettingsFragment;
import net.obretro.billing.bundles.atv.settings.PaymentSettingsFragment_MembersInjector;
import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.billing.core.PaymentTokensManager;
import net.obretro.bundles.details.SubscriptionDetailsController;
import net.obretro.bundles.details.SubscriptionDetailsNavigator;
import net.obretro.bundles.details.SubscriptionDetailsProvider;
import net.obretro.bundles.details.dagger.SubscriptionDetailsModule;
import net.obretro.bundles.details.dagger.SubscriptionDetailsModule_SubscriptionDetailsFactoryFactory;
import net.obretro.bundles.details.dagger.SubscriptionDetailsModule_SubscriptionDetailsProviderFactory;
import net.obretro.bundles.settings.PaymentSettingNavigator;
import net.obretro.bundles.settings.PaymentSettingsController;
import net.obretro.bundles.settings.dagger.PaymentSettingsModule;
import net.obretro.bundles.settings.dagger.PaymentSettingsModule_PaymentSettingsControllerFactoryFactory;
import net.obretro.bundles.settings.dagger.PaymentSettingsModule_SubscriptionDetailsProviderFactory;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.purchase.atv.stores.StoreListActivity;
import net.obretro.purchase.atv.stores.StoreListActivity_MembersInjector;
import net.obretro.purchase.atv.stores.dagger.StoreListActivityModule;
import net.obretro.purchase.atv.stores.dagger.StoreListActivityModule_StoreListFragment;
import net.obretro.purchase.atv.stores.dagger.StoreListActivityModule_StoreListNavigationModule_StoreListNavigatorFactory;
import net.obretro.purchase.atv.tariffs.VideoTariffsActivity;
import net.obretro.purchase.atv.tariffs.VideoTariffsActivity_MembersInjector;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsActivity;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsArgumentsModule_DownloadableOnlyFactory;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsNavigationModule_TariffListNavigatorFactory;
import net.obretro.purchase.stores.StoreListController;
import net.obretro.purchase.stores.StoreListNavigator;
import net.obretro.purchase.stores.dagger.StoreListModule;
import net.obretro.purchase.stores.dagger.StoreListModule_StoreListControllerFactoryFactory;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListNavigator;
import net.obretro.purchase.tariffs.TariffListProvider;
import net.obretro.purchase.tariffs.dagger.VideoTariffsModule;
import net.obretro.purchase.tariffs.dagger.VideoTariffsModule_VideoTariffListControllerFactory;
import net.obretro.purchase.tariffs.dagger.VideoTariffsModule_VideoTariffListProviderFactory;

/**
 * Root component that owns the app-wide providers and builds one short-lived subcomponent per
 * injected screen. Each subcomponent reads these providers through the enclosing instance, so they
 * must be set before any subcomponent factory is used.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> contextProvider;
    private Provider<ObretroApiService> obretroApiServiceProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<ObretroEventTracker> eventTrackerProvider;
    private Provider<PaymentTokensManager> paymentTokensManagerProvider;
    private Provider<BackgroundController> backgroundControllerProvider;
    private Provider<PaymentSettingsManager> paymentSettingsManagerProvider;
    private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;
    private Provider<ErrorInfoConverter> errorInfoConverterProvider;
    /**
     * Final, unlike the provider fields; every navigator built below asks this same module
     * instance for its navigation piece.
     */
    private final NavigationModule navigationModule;
    /**
     * Entry point for injecting a PaymentSettingsFragment. Each create call returns a new
     * subcomponent with new module instances, so no state is shared between two fragments.
     */
    private final class PaymentSettingsFragmentSubcomponentFactory implements TvBundlesBindingModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.Factory {
      @Override
      public TvBundlesBindingModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent create(PaymentSettingsFragment instance) {
        // A null fragment fails here with a NullPointerException, before any module is built, so
        // the subcomponent never holds a null target.
        Preconditions.checkNotNull(instance);
        return new PaymentSettingsFragmentSubcomponentImpl(new PaymentSettingsModule(), new TvBundlesBindingModule.PaymentSettingsNavigationModule(), instance);
      }
    }

    /**
     * Holds one fragment and the two modules it was created with. None of the getters cache their
     * result, so every call builds a new object from the current provider values.
     */
    private final class PaymentSettingsFragmentSubcomponentImpl implements TvBundlesBindingModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent {
      private final PaymentSettingsFragment paymentSettingsFragment;
      private final TvBundlesBindingModule.PaymentSettingsNavigationModule paymentSettingsNavigationModule;
      private final PaymentSettingsModule paymentSettingsModule;

      private PaymentSettingsFragmentSubcomponentImpl(PaymentSettingsModule paymentSettingsModuleParam, TvBundlesBindingModule.PaymentSettingsNavigationModule paymentSettingsNavigationModuleParam, PaymentSettingsFragment paymentSettingsFragmentParam) {
        this.paymentSettingsFragment = paymentSettingsFragmentParam;
        this.paymentSettingsNavigationModule = paymentSettingsNavigationModuleParam;
        this.paymentSettingsModule = paymentSettingsModuleParam;
      }

      /**
       * Builds a new provider on every call; getFactory calls this, so each injection gets its own
       * SubscriptionDetailsProvider rather than a shared one.
       */
      private SubscriptionDetailsProvider getSubscriptionDetailsProvider() {
        return PaymentSettingsModule_SubscriptionDetailsProviderFactory.subscriptionDetailsProvider(paymentSettingsModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get(), paymentTokensManagerProvider.get(), getStorePriceProvider());
      }

      /**
       * The settings manager, details provider and error converter are resolved at call time, so
       * the factory sees whatever the root providers return when the fragment is injected.
       */
      private PaymentSettingsController.Factory getFactory() {
        return PaymentSettingsModule_PaymentSettingsControllerFactoryFactory.paymentSettingsControllerFactory(paymentSettingsModule, paymentSettingsManagerProvider.get(), getSubscriptionDetailsProvider(), errorInfoConverterProvider.get());
      }

      /**
       * The navigator is tied to this exact fragment instance, passed in at create time, and to
       * the purchase navigation taken from the shared navigation module.
       */
      private PaymentSettingNavigator getPaymentSettingNavigator() {
        return TvBundlesBindingModule_PaymentSettingsNavigationModule_PaymentSettingNavigatorFactory.paymentSettingNavigator(paymentSettingsNavigationModule, paymentSettingsFragment, NavigationModule_PurchaseNavigationFactory.purchaseNavigation(navigationModule));
      }

      @Override
      public void inject(PaymentSettingsFragment fragment) {
        injectPaymentSettingsFragment(fragment);
      }

      /**
       * Sets three members and returns the same instance. The navigator and the controller factory
       * are new objects for every injection, while the background controller comes from the root
       * provider.
       */
      private PaymentSettingsFragment injectPaymentSettingsFragment(PaymentSettingsFragment instance) {
        PaymentSettingsFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
        PaymentSettingsFragment_MembersInjector.injectNavigator(instance, getPaymentSettingNavigator());
        PaymentSettingsFragment_MembersInjector.injectFactory(instance, getFactory());
        return instance;
      }
    }
  /**
   * Entry point for VideoTariffsActivity. It makes three fresh modules per activity; the arguments
   * module is what supplies the downloadable-only flag to the tariff list provider.
   */
  private final class VideoTariffsActivitySubcomponentFactory implements VideoTariffsActivityModule_VideoTariffsActivity.VideoTariffsActivitySubcomponent.Factory {
      @Override
      public VideoTariffsActivityModule_VideoTariffsActivity.VideoTariffsActivitySubcomponent create(VideoTariffsActivity instance) {
        Preconditions.checkNotNull(instance);
        return new VideoTariffsActivitySubcomponentImpl(new VideoTariffsModule(), new VideoTariffsActivityModule.VideoTariffsArgumentsModule(), new VideoTariffsActivityModule.VideoTariffsNavigationModule(), instance);
      }
    }

    /**
     * One subcomponent per activity. Named bindings (video, delivery types, product) are read
     * through getters that are not defined in this class, so they belong to the enclosing
     * component.
     */
    private final class VideoTariffsActivitySubcomponentImpl implements VideoTariffsActivityModule_VideoTariffsActivity.VideoTariffsActivitySubcomponent {
      private final VideoTariffsActivity videoTariffsActivity;
      private final VideoTariffsActivityModule.VideoTariffsArgumentsModule videoTariffsArgumentsModule;
      private final VideoTariffsModule videoTariffsModule;
      private final VideoTariffsActivityModule.VideoTariffsNavigationModule videoTariffsNavigationModule;

      private VideoTariffsActivitySubcomponentImpl(VideoTariffsModule videoTariffsModuleParam, VideoTariffsActivityModule.VideoTariffsArgumentsModule videoTariffsArgumentsModuleParam, VideoTariffsActivityModule.VideoTariffsNavigationModule videoTariffsNavigationModuleParam, VideoTariffsActivity videoTariffsActivityParam) {
        this.videoTariffsActivity = videoTariffsActivityParam;
        this.videoTariffsArgumentsModule = videoTariffsArgumentsModuleParam;
        this.videoTariffsModule = videoTariffsModuleParam;
        this.videoTariffsNavigationModule = videoTariffsNavigationModuleParam;
      }

      /**
       * The downloadable-only flag is read from this subcomponent's arguments module on each call,
       * so it reflects that module, not a root-level setting.
       */
      private TariffListProvider getTariffListProvider() {
        return VideoTariffsModule_VideoTariffListProviderFactory.videoTariffListProvider(videoTariffsModule, getNamedVideo(), getNamedListOfDeliveryType(), VideoTariffsActivityModule_VideoTariffsArgumentsModule_DownloadableOnlyFactory.downloadableOnly(videoTariffsArgumentsModule));
      }

      /**
       * Calling this also builds a new TariffListProvider; two calls would give two controllers
       * with separate providers.
       */
      private TariffListController getController() {
        return VideoTariffsModule_VideoTariffListControllerFactory.videoTariffListController(videoTariffsModule, getNamedProduct(), getTariffListProvider(), purchaseResultsNotifierProvider.get());
      }

      private TariffListNavigator getTariffListNavigator() {
        return VideoTariffsActivityModule_VideoTariffsNavigationModule_TariffListNavigatorFactory.tariffListNavigator(videoTariffsNavigationModule, videoTariffsActivity);
      }

      @Override
      public void inject(VideoTariffsActivity activity) {
        injectVideoTariffsActivity(activity);
      }

      /**
       * The controller is injected first; each injection creates a new controller, so repeated
       * injection of the same activity replaces it with a new one.
       */
      private VideoTariffsActivity injectVideoTariffsActivity(VideoTariffsActivity instance) {
        VideoTariffsActivity_MembersInjector.injectController(instance, getController());
        VideoTariffsActivity_MembersInjector.injectNavigator(instance, getTariffListNavigator());
        VideoTariffsActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
        VideoTariffsActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        return instance;
      }
    }
  /**
   * Entry point for StoreListActivity. The subcomponent interface is named after
   * StoreListFragment, but it is created for and injects the activity.
   */
  private final class StoreListActivitySubcomponentFactory implements StoreListActivityModule_StoreListFragment.StoreListActivitySubcomponent.Factory {
      @Override
      public StoreListActivityModule_StoreListFragment.StoreListActivitySubcomponent create(StoreListActivity instance) {
        Preconditions.checkNotNull(instance);
        // Fresh list and navigation modules per activity, matching the constructor's parameter
        // order (list module, navigation module, activity).
        return new StoreListActivitySubcomponentImpl(new StoreListModule(), new StoreListActivityModule.StoreListNavigationModule(), instance);
      }
    }

    /**
     * Holds the activity so that the store list navigator can be bound to that one instance.
     */
    private final class StoreListActivitySubcomponentImpl implements StoreListActivityModule_StoreListFragment.StoreListActivitySubcomponent {
      private final StoreListActivity storeListActivity;
      private final StoreListActivityModule.StoreListNavigationModule storeListNavigationModule;
      private final StoreListModule storeListModule;

      private StoreListActivitySubcomponentImpl(StoreListModule storeListModuleParam, StoreListActivityModule.StoreListNavigationModule storeListNavigationModuleParam, StoreListActivity storeListActivityParam) {
        this.storeListActivity = storeListActivityParam;
        this.storeListNavigationModule = storeListNavigationModuleParam;
        this.storeListModule = storeListModuleParam;
      }

      /**
       * The store list provider comes from a getter outside this class; the error converter and
       * results notifier come from root providers at call time.
       */
      private StoreListController.Factory getFactory() {
        return StoreListModule_StoreListControllerFactoryFactory.storeListControllerFactory(storeListModule, getStoreListProvider(), errorInfoConverterProvider.get(), purchaseResultsNotifierProvider.get());
      }

      private StoreListNavigator getStoreListNavigator() {
        // Combines this activity with the store navigation piece of the shared navigation module.
        return StoreListActivityModule_StoreListNavigationModule_StoreListNavigatorFactory.storeListNavigator(storeListNavigationModule, storeListActivity, NavigationModule_StoreNavigationFactory.storeNavigation(navigationModule));
      }

      @Override
      public void inject(StoreListActivity activity) {
        injectStoreListActivity(activity);
      }

      private StoreListActivity injectStoreListActivity(StoreListActivity instance) {
        StoreListActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
        StoreListActivity_MembersInjector.injectNavigator(instance, getStoreListNavigator());
        StoreListActivity_MembersInjector.injectFactory(instance, getFactory());
        return instance;
      }
    }
  /**
   * This factory needs no modules; the subcomponent only injects a background controller.
   */
  private final class TvPurchaseResultActivitySubcomponentFactory implements TvBundlesBindingModule_TvPurchaseResultActivity.TvPurchaseResultActivitySubcomponent.Factory {
      @Override
      public TvBundlesBindingModule_TvPurchaseResultActivity.TvPurchaseResultActivitySubcomponent create(TvPurchaseResultActivity instance) {
        // Null is still rejected even though the instance is not kept afterwards.
        Preconditions.checkNotNull(instance);
        return new TvPurchaseResultActivitySubcomponentImpl(instance);
      }
    }

    /**
     * Keeps nothing from its constructor argument; injection relies only on root providers.
     */
    private final class TvPurchaseResultActivitySubcomponentImpl implements TvBundlesBindingModule_TvPurchaseResultActivity.TvPurchaseResultActivitySubcomponent {
      private TvPurchaseResultActivitySubcomponentImpl(TvPurchaseResultActivity tvPurchaseResultActivityParam) {

      }

      @Override
      public void inject(TvPurchaseResultActivity activity) {
        injectTvPurchaseResultActivity(activity);
      }

      private TvPurchaseResultActivity injectTvPurchaseResultActivity(TvPurchaseResultActivity instance) {
        TvPurchaseResultActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
        return instance;
      }
    }
  /**
   * Entry point for SubscriptionDetailsFragment; it builds three modules, including the presenters
   * module that supplies the channel and video row presenters.
   */
  private final class SubscriptionDetailsFragmentSubcomponentFactory implements TvBundlesBindingModule_SubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory {
      @Override
      public TvBundlesBindingModule_SubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent create(SubscriptionDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SubscriptionDetailsFragmentSubcomponentImpl(new SubscriptionDetailsModule(), new TvBundlesBindingModule.SubscriptionDetaulsNavigationModule(), new TvBundlesPresentersModule(), instance);
      }
    }

    /**
     * Widest subcomponent here: its navigator depends on five navigation pieces, all taken from
     * the same shared navigation module.
     */
    private final class SubscriptionDetailsFragmentSubcomponentImpl implements TvBundlesBindingModule_SubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent {
      private final SubscriptionDetailsFragment subscriptionDetailsFragment;
      private final TvBundlesBindingModule.SubscriptionDetaulsNavigationModule subscriptionDetaulsNavigationModule;
      private final SubscriptionDetailsModule subscriptionDetailsModule;
      private final TvBundlesPresentersModule tvBundlesPresentersModule;

      private SubscriptionDetailsFragmentSubcomponentImpl(SubscriptionDetailsModule subscriptionDetailsModuleParam, TvBundlesBindingModule.SubscriptionDetaulsNavigationModule subscriptionDetaulsNavigationModuleParam, TvBundlesPresentersModule tvBundlesPresentersModuleParam, SubscriptionDetailsFragment subscriptionDetailsFragmentParam) {
        this.subscriptionDetailsFragment = subscriptionDetailsFragmentParam;
        this.subscriptionDetaulsNavigationModule = subscriptionDetaulsNavigationModuleParam;
        this.subscriptionDetailsModule = subscriptionDetailsModuleParam;
        this.tvBundlesPresentersModule = tvBundlesPresentersModuleParam;
      }

      private SubscriptionDetailsNavigator getSubscriptionDetailsNavigator() {
        // Auth, purchase, playback, video and bundles navigation are passed in that order;
        // swapping two of them would bind the wrong navigation to the wrong parameter.
        return TvBundlesBindingModule_SubscriptionDetaulsNavigationModule_SubscriptionDetailsNavigatorFactory.subscriptionDetailsNavigator(subscriptionDetaulsNavigationModule, subscriptionDetailsFragment, NavigationModule_AuthNavigationFactory.authNavigation(navigationModule), NavigationModule_PurchaseNavigationFactory.purchaseNavigation(navigationModule), NavigationModule_PlaybackNavigationFactory.playbackNavigation(navigationModule), NavigationModule_VideoNavigationFactory.videoNavigation(navigationModule), NavigationModule_BundlesNavigationFactory.bundlesNavigation(navigationModule));
      }

      /**
       * Same arguments as the payment settings version, but built through
       * SubscriptionDetailsModule; the two subcomponents never share a provider instance.
       */
      private SubscriptionDetailsProvider getSubscriptionDetailsProvider() {
        return SubscriptionDetailsModule_SubscriptionDetailsProviderFactory.subscriptionDetailsProvider(subscriptionDetailsModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get(), paymentTokensManagerProvider.get(), getStorePriceProvider());
      }

      private SubscriptionDetailsController.Factory getFactory() {
        return SubscriptionDetailsModule_SubscriptionDetailsFactoryFactory.subscriptionDetailsFactory(subscriptionDetailsModule, getSubscriptionDetailsProvider(), userManagerProvider.get(), purchaseResultsNotifierProvider.get(), paymentSettingsManagerProvider.get(), errorInfoConverterProvider.get());
      }

      /**
       * Channel presenter. The suffix 1 only tells it apart from the video presenter below, since
       * both have type Presenter.
       */
      private Presenter getPresenter1() {
        return TvBundlesPresentersModule_ChannelPresenterFactory.channelPresenter(tvBundlesPresentersModule, contextProvider.get());
      }

      /**
       * Video presenter; both presenters are built from the root context provider at call time.
       */
      private Presenter getPresenter() {
        return TvBundlesPresentersModule_VideoPresenterFactory.videoPresenter(tvBundlesPresentersModule, contextProvider.get());
      }

      @Override
      public void inject(SubscriptionDetailsFragment fragment) {
        injectSubscriptionDetailsFragment(fragment);
      }

      /**
       * Seven members are injected. Both presenters share the Presenter type, so the channel and
       * video injectors must keep receiving getPresenter1 and getPresenter respectively.
       */
      private SubscriptionDetailsFragment injectSubscriptionDetailsFragment(SubscriptionDetailsFragment instance) {
        SubscriptionDetailsFragment_MembersInjector.injectNavigator(instance, getSubscriptionDetailsNavigator());
        SubscriptionDetailsFragment_MembersInjector.injectFactory(instance, getFactory());
        SubscriptionDetailsFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
        SubscriptionDetailsFragment_MembersInjector.injectEpgManagerFactory(instance, getEpgListManagerFactory());
        SubscriptionDetailsFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        SubscriptionDetailsFragment_MembersInjector.injectChanelPresenter(instance, getPresenter1());
        SubscriptionDetailsFragment_MembersInjector.injectVideoPresenter(instance, getPresenter());
        return instance;
      }
    }
}
