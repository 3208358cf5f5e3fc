package net.obretro.tv.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.binding.atv.DeviceBindingController;
import net.obretro.binding.atv.DeviceBindingFragment;
import net.obretro.binding.atv.DeviceBindingFragment_MembersInjector;
import net.obretro.binding.atv.dagger.DeviceBindingFragmentModule_DeviceBindingModule;
import net.obretro.binding.atv.dagger.DeviceBindingModule;
import net.obretro.binding.atv.dagger.DeviceBindingModule_BindingCodeProviderFactory;
import net.obretro.binding.atv.dagger.DeviceBindingModule_BindingControllerFactory;
import net.obretro.binding.atv.dagger.DeviceBindingModule_BindingStatusProviderFactory;
import net.obretro.binding.provider.DeviceBindingDataProvider;
import net.obretro.binding.provider.DeviceBindingStatusProvider;
import net.obretro.bundles.subscriptions.SubscriptionGroupProvider;
import net.obretro.bundles.subscriptions.SubscriptionListController;
import net.obretro.bundles.subscriptions.SubscriptionListNavigator;
import net.obretro.bundles.subscriptions.dagger.SubscriptionListBaseModule;
import net.obretro.bundles.subscriptions.dagger.SubscriptionListBaseModule_SubscriptionsControllerFactory;
import net.obretro.catalogue.gifts.activate.GiftActivationController;
import net.obretro.catalogue.gifts.activate.dagger.GiftActivationModule;
import net.obretro.catalogue.gifts.activate.dagger.GiftActivationModule_ApiErrorInfoConverterFactory;
import net.obretro.catalogue.gifts.activate.dagger.GiftActivationModule_ControllerFactoryFactory;
import net.obretro.catalogue.gifts.atv.activation.GiftActivationFragment;
import net.obretro.catalogue.gifts.atv.activation.GiftActivationFragment_MembersInjector;
import net.obretro.catalogue.gifts.atv.activation.dagger.GiftsActivationBindingModule_GiftActivationFragment;
import net.obretro.catalogue.gifts.atv.list.GiftsListFragment;
import net.obretro.catalogue.gifts.atv.list.GiftsListFragment_MembersInjector;
import net.obretro.catalogue.gifts.atv.list.dagger.GiftsFragmentBindingModule;
import net.obretro.catalogue.gifts.atv.list.dagger.GiftsFragmentBindingModule_GiftsListFragment;
import net.obretro.catalogue.gifts.atv.list.dagger.GiftsFragmentBindingModule_NavigationModule_GiftsNavigatorFactory;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule_GiftsManagerFactory;
import net.obretro.catalogue.gifts.list.GiftsController;
import net.obretro.catalogue.gifts.list.GiftsNavigator;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule_ControllerFactoryFactory;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.redeem.RedeemController;
import net.obretro.redeem.RedeemManager;
import net.obretro.redeem.RedeemNavigator;
import net.obretro.redeem.atv.RedeemActivity;
import net.obretro.redeem.atv.RedeemActivity_MembersInjector;
import net.obretro.redeem.atv.RedeemResultActivity;
import net.obretro.redeem.atv.RedeemResultActivity_MembersInjector;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule_RedeemActivity;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule_RedeemNavigatorModule_RedeemNavigatorFactory;
import net.obretro.redeem.atv.dagger.AtvRedeemBindingModule_RedeemResultActivity;
import net.obretro.redeem.dagger.RedeemModule;
import net.obretro.redeem.dagger.RedeemModule_CertificateControllerFactoryFactory;
import net.obretro.redeem.dagger.RedeemModule_CertificateManagerFactory;
import net.obretro.tv.profile.ProfileController;
import net.obretro.tv.profile.ProfileFragment;
import net.obretro.tv.profile.ProfileFragment_MembersInjector;
import net.obretro.tv.profile.ProfileNavigator;
import net.obretro.tv.profile.dagger.ProfileFragmentModule;
import net.obretro.tv.profile.dagger.ProfileFragmentModule_ProfileFragment;
import net.obretro.tv.profile.dagger.ProfileFragmentModule_SubscriptionsListModule_SubscriptionGroupProviderFactory;
import net.obretro.tv.profile.dagger.ProfileFragmentModule_SubscriptionsListModule_SubscriptionListNavigatorFactory;
import net.obretro.tv.profile.dagger.ProfileModule;
import net.obretro.tv.profile.dagger.ProfileModule_ProfileControllerFactory;
import net.obretro.tv.profile.dagger.ProfileModule_ProfileNavigatorFactory;
import net.obretro.tv.utils.AppDebugConfig;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

/**
 * Dagger component that wires the app's singletons into per-screen subcomponents. The three module
 * fields are fixed at construction, while the Provider fields are assigned later, so a
 * subcomponent must not be created before every provider has been set.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final NavigationModule navigationModule;

  private final GiftsCoreModule giftsCoreModule;

  /**
   * Each Provider is read with get() at injection time rather than cached here, so whether callers
   * share one instance or get a new one depends on how the provider was built.
   */
  private Provider<AppDebugConfig> appDebugConfigProvider;

  private Provider<ControllerStorage> controllerStorageProvider;

  private Provider<PurchaseResultsEmitter> purchaseResultEmitterProvider;

  private Provider<ObretroApiService> obretroApiServiceProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private Provider<BackgroundController> backgroundControllerProvider;

  private Provider<FirebaseAnalyticsTracker> trackerProvider;

  private Provider<ObretroEventTracker> eventTrackerProvider;

  private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private Provider<Vendor> getVendorProvider;

  /**
   * Called once for each DeviceBindingFragment being injected. It creates a new
   * DeviceBindingModule each time, so no binding state is kept between fragments.
   */
  private final class DeviceBindingFragmentSubcomponentFactory implements DeviceBindingFragmentModule_DeviceBindingModule.DeviceBindingFragmentSubcomponent.Factory {
    @Override
    public DeviceBindingFragmentModule_DeviceBindingModule.DeviceBindingFragmentSubcomponent create(DeviceBindingFragment fragment) {
      // Rejects a null fragment before any graph object is built, so the failure happens here and
      // not later inside a factory method.
      Preconditions.checkNotNull(fragment);
      return new DeviceBindingFragmentSubcomponentImpl(new DeviceBindingModule(), fragment);
    }
  }

  /**
   * This subcomponent holds no reference to the fragment. Every dependency it produces comes from
   * the module or from the outer component's providers.
   */
  private final class DeviceBindingFragmentSubcomponentImpl implements DeviceBindingFragmentModule_DeviceBindingModule.DeviceBindingFragmentSubcomponent {
    private final DeviceBindingModule deviceBindingModule;

    private DeviceBindingFragmentSubcomponentImpl(DeviceBindingModule deviceBindingModuleParam, DeviceBindingFragment fragment) {
      this.deviceBindingModule = deviceBindingModuleParam;
    }

    @Override
    public void inject(DeviceBindingFragment fragment) {
      injectDeviceBindingFragment(fragment);
    }

    /**
     * This builds a new data provider on every call. getDeviceBindingController calls it once per
     * injection, so the controller gets its own instance.
     */
    private DeviceBindingDataProvider getDeviceBindingDataProvider() {
      return DeviceBindingModule_BindingCodeProviderFactory.bindingCodeProvider(deviceBindingModule, obretroApiServiceProvider.get(), deviceInfoProvider.get());
    }

    private DeviceBindingStatusProvider getDeviceBindingStatusProvider() {
      return DeviceBindingModule_BindingStatusProviderFactory.bindingStatusProvider(deviceBindingModule, userManagerProvider.get());
    }

    /**
     * The user manager is fetched twice during one injection, once directly and once through the
     * status provider. Both share an instance only if userManagerProvider returns the same object
     * each time.
     */
    private DeviceBindingController getDeviceBindingController() {
      return DeviceBindingModule_BindingControllerFactory.bindingController(deviceBindingModule, userManagerProvider.get(), getDeviceBindingDataProvider(), getDeviceBindingStatusProvider(), errorInfoConverterProvider.get());
    }

    /**
     * The controller is assigned before the event tracker. This order only matters if the injector
     * methods have side effects. The instance is returned so the call can be chained.
     */
    private DeviceBindingFragment injectDeviceBindingFragment(DeviceBindingFragment instance) {
      DeviceBindingFragment_MembersInjector.injectController(instance, getDeviceBindingController());
      DeviceBindingFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class ProfileFragmentSubcomponentFactory implements ProfileFragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public ProfileFragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each profile subcomponent gets three new modules. Subscription state therefore does not
      // carry over between ProfileFragment instances unless it comes from the outer providers.
      return new ProfileFragmentSubcomponentImpl(new ProfileModule(), new ProfileFragmentModule.SubscriptionsListModule(), new SubscriptionListBaseModule(), fragment);
    }
  }

  private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
    private final ProfileModule profileModule;

    /**
     * The fragment is kept here because the navigators below are built from it. Injecting a
     * different fragment than the one passed to create would wire navigation to the wrong screen.
     */
    private final ProfileFragment profileFragment;

    private final ProfileFragmentModule.SubscriptionsListModule subscriptionsListModule;

    private final SubscriptionListBaseModule subscriptionListBaseModule;

    private ProfileFragmentSubcomponentImpl(ProfileModule profileModuleParam, ProfileFragmentModule.SubscriptionsListModule subscriptionsListModuleParam, SubscriptionListBaseModule subscriptionListBaseModuleParam, ProfileFragment fragment) {
      this.profileModule = profileModuleParam;
      this.profileFragment = fragment;
      this.subscriptionsListModule = subscriptionsListModuleParam;
      this.subscriptionListBaseModule = subscriptionListBaseModuleParam;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileController getProfileController() {
      // The pending actions manager comes from a static call on appModule, not from a Provider
      // field, so each call builds or fetches it through that module method.
      return ProfileModule_ProfileControllerFactory.profileController(profileModule, userManagerProvider.get(), appDebugConfigProvider.get(), AppModule_PendingActionsManagerFactory.pendingActionsManager(appModule));
    }

    private ProfileNavigator getProfileNavigator() {
      return ProfileModule_ProfileNavigatorFactory.profileNavigator(profileModule, profileFragment);
    }

    /**
     * The group provider is rebuilt each time getSubscriptionListController is called, so it is
     * not shared with other parts of the graph.
     */
    private SubscriptionGroupProvider getSubscriptionGroupProvider() {
      return ProfileFragmentModule_SubscriptionsListModule_SubscriptionGroupProviderFactory.subscriptionGroupProvider(subscriptionsListModule, subscriptionsManagerProvider.get());
    }

    private SubscriptionListController getSubscriptionListController() {
      return SubscriptionListBaseModule_SubscriptionsControllerFactory.subscriptionsController(subscriptionListBaseModule, purchaseResultsNotifierProvider.get(), userManagerProvider.get(), errorInfoConverterProvider.get(), getSubscriptionGroupProvider());
    }

    private SubscriptionListNavigator getSubscriptionListNavigator() {
      // Bundle navigation is resolved through the component-level navigationModule, so every
      // profile fragment reaches the same navigation module instance.
      return ProfileFragmentModule_SubscriptionsListModule_SubscriptionListNavigatorFactory.subscriptionListNavigator(subscriptionsListModule, profileFragment, NavigationModule_BundlesNavigationFactory.bundlesNavigation(navigationModule));
    }

    /**
     * This injects six members one after another. Every getter builds new objects, except where a
     * Provider hands back a shared instance, so calling inject twice replaces the controllers with
     * new ones.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectProfileController(instance, getProfileController());
      ProfileFragment_MembersInjector.injectProfileNavigator(instance, getProfileNavigator());
      ProfileFragment_MembersInjector.injectSubscriptionsController(instance, getSubscriptionListController());
      ProfileFragment_MembersInjector.injectSubscriptionsNavigator(instance, getSubscriptionListNavigator());
      ProfileFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      ProfileFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class GiftActivationFragmentSubcomponentFactory implements GiftsActivationBindingModule_GiftActivationFragment.GiftActivationFragmentSubcomponent.Factory {
    @Override
    public GiftsActivationBindingModule_GiftActivationFragment.GiftActivationFragmentSubcomponent create(GiftActivationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftActivationFragmentSubcomponentImpl(new GiftActivationModule(), fragment);
    }
  }

  /**
   * The fragment passed to the constructor is ignored. Activation wiring needs only the module and
   * the outer providers.
   */
  private final class GiftActivationFragmentSubcomponentImpl implements GiftsActivationBindingModule_GiftActivationFragment.GiftActivationFragmentSubcomponent {
    private final GiftActivationModule giftActivationModule;

    private GiftActivationFragmentSubcomponentImpl(GiftActivationModule giftActivationModuleParam, GiftActivationFragment fragment) {
      this.giftActivationModule = giftActivationModuleParam;
    }

    @Override
    public void inject(GiftActivationFragment fragment) {
      injectGiftActivationFragment(fragment);
    }

    /**
     * This builds a local GiftsManager through giftsCoreModule with the gifts preferences, instead
     * of calling the outer getGiftsManager used by the list subcomponent. Changes to how the
     * manager is built must be kept in step in both places.
     */
    private GiftsManager getGiftsManager() {
      return GiftsCoreModule_GiftsManagerFactory.giftsManager(giftsCoreModule, obretroApiServiceProvider.get(), deviceInfoProvider.get(), getVendorProvider.get(), getGiftsPreferences());
    }

    private ApiErrorInfoConverter getApiErrorInfoConverter() {
      return GiftActivationModule_ApiErrorInfoConverterFactory.apiErrorInfoConverter(giftActivationModule, errorInfoConverterProvider.get());
    }

    /**
     * The tracker goes to the controller factory, not to the fragment. The fragment receives only
     * the factory.
     */
    private GiftActivationController.Factory getGiftActivationControllerFactory() {
      return GiftActivationModule_ControllerFactoryFactory.controllerFactory(giftActivationModule, getGiftsManager(), getApiErrorInfoConverter(), trackerProvider.get());
    }

    private GiftActivationFragment injectGiftActivationFragment(GiftActivationFragment instance) {
      GiftActivationFragment_MembersInjector.injectFactory(instance, getGiftActivationControllerFactory());
      return instance;
    }
  }

  private final class GiftsListFragmentSubcomponentFactory implements GiftsFragmentBindingModule_GiftsListFragment.GiftsListFragmentSubcomponent.Factory {
    @Override
    public GiftsFragmentBindingModule_GiftsListFragment.GiftsListFragmentSubcomponent create(GiftsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftsListFragmentSubcomponentImpl(new GiftsListModule(), new GiftsFragmentBindingModule.NavigationModule(), fragment);
    }
  }

  private final class GiftsListFragmentSubcomponentImpl implements GiftsFragmentBindingModule_GiftsListFragment.GiftsListFragmentSubcomponent {
    private final GiftsListModule giftsListModule;

    private final GiftsListFragment giftsListFragment;

    /**
     * This field shadows the outer component's navigationModule. Code in this class must write
     * DaggerAppComponent.this.navigationModule to reach the app-level module, as getGiftsNavigator
     * does.
     */
    private final GiftsFragmentBindingModule.NavigationModule navigationModule;

    private GiftsListFragmentSubcomponentImpl(GiftsListModule giftsListModuleParam, GiftsFragmentBindingModule.NavigationModule navigationModuleParam, GiftsListFragment fragment) {
      this.giftsListModule = giftsListModuleParam;
      this.giftsListFragment = fragment;
      this.navigationModule = navigationModuleParam;
    }

    @Override
    public void inject(GiftsListFragment fragment) {
      injectGiftsListFragment(fragment);
    }

    private GiftsController.Factory getGiftsControllerFactory() {
      // The outer component's getGiftsManager is used here, so list and activation screens may
      // obtain their managers in different ways.
      return GiftsListModule_ControllerFactoryFactory.controllerFactory(giftsListModule, DaggerAppComponent.this.getGiftsManager(), trackerProvider.get(), userManagerProvider.get(), AppModule_PendingActionsManagerFactory.pendingActionsManager(appModule));
    }

    private GiftsNavigator getGiftsNavigator() {
      // The inner navigationModule builds the gifts navigator, and the outer module supplies auth
      // navigation. Swapping the two would not compile, because the types differ.
      return GiftsFragmentBindingModule_NavigationModule_GiftsNavigatorFactory.giftsNavigator(navigationModule, giftsListFragment, NavigationModule_AuthNavigationFactory.authNavigation(DaggerAppComponent.this.navigationModule));
    }

    private GiftsListFragment injectGiftsListFragment(GiftsListFragment instance) {
      GiftsListFragment_MembersInjector.injectFactory(instance, getGiftsControllerFactory());
      GiftsListFragment_MembersInjector.injectNavigator(instance, getGiftsNavigator());
      return instance;
    }
  }

  /**
   * This subcomponent's constructor needs a RedeemModule and a navigator module. Whoever creates
   * it must pass new or shared instances on purpose, since the constructor does no null check.
   */
  private final class RedeemActivitySubcomponentImpl implements AtvRedeemBindingModule_RedeemActivity.RedeemActivitySubcomponent {
    private final RedeemModule redeemModule;

    private final RedeemActivity redeemActivity;

    private final AtvRedeemBindingModule.RedeemNavigatorModule redeemNavigatorModule;

    private RedeemActivitySubcomponentImpl(RedeemModule redeemModuleParam, AtvRedeemBindingModule.RedeemNavigatorModule redeemNavigatorModuleParam, RedeemActivity activity) {
      this.redeemModule = redeemModuleParam;
      this.redeemActivity = activity;
      this.redeemNavigatorModule = redeemNavigatorModuleParam;
    }

    @Override
    public void inject(RedeemActivity activity) {
      injectRedeemActivity(activity);
    }

    private RedeemManager getRedeemManager() {
      return RedeemModule_CertificateManagerFactory.certificateManager(redeemModule, obretroApiServiceProvider.get(), deviceInfoProvider.get());
    }

    private RedeemController.Factory getRedeemControllerFactory() {
      // The purchase result emitter is handed to the redeem controller factory. This is how a
      // redeemed certificate reports its outcome to anyone listening for purchase results.
      return RedeemModule_CertificateControllerFactoryFactory.certificateControllerFactory(redeemModule, getRedeemManager(), purchaseResultEmitterProvider.get(), errorInfoConverterProvider.get());
    }

    private RedeemNavigator getRedeemNavigator() {
      return AtvRedeemBindingModule_RedeemNavigatorModule_RedeemNavigatorFactory.redeemNavigator(redeemNavigatorModule, redeemActivity, NavigationModule_BundlesNavigationFactory.bundlesNavigation(navigationModule));
    }

    /**
     * The controller storage is injected first, next to the factory, so the activity can look up
     * or keep a controller across recreation. Its presence does not depend on the order of the
     * later injections.
     */
    private RedeemActivity injectRedeemActivity(RedeemActivity instance) {
      RedeemActivity_MembersInjector.injectStorage(instance, controllerStorageProvider.get());
      RedeemActivity_MembersInjector.injectFactory(instance, getRedeemControllerFactory());
      RedeemActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      RedeemActivity_MembersInjector.injectRedeemNavigator(instance, getRedeemNavigator());
      RedeemActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class RedeemResultActivitySubcomponentFactory implements AtvRedeemBindingModule_RedeemResultActivity.RedeemResultActivitySubcomponent.Factory {
    @Override
    public AtvRedeemBindingModule_RedeemResultActivity.RedeemResultActivitySubcomponent create(RedeemResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RedeemResultActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This subcomponent holds no modules and no state. The result screen needs only two shared
   * providers.
   */
  private final class RedeemResultActivitySubcomponentImpl implements AtvRedeemBindingModule_RedeemResultActivity.RedeemResultActivitySubcomponent {
    private RedeemResultActivitySubcomponentImpl(RedeemResultActivity activity) {
    }

    @Override
    public void inject(RedeemResultActivity activity) {
      injectRedeemResultActivity(activity);
    }

    private RedeemResultActivity injectRedeemResultActivity(RedeemResultActivity instance) {
      RedeemResultActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      RedeemResultActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }
}
