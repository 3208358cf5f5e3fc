package net.obretro.tv.dagger;

import android.app.Activity;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.store.google.GooglePurchaseHistoryManager;
import net.obretro.billing.store.google.GooglePurchaseVerifier;
import net.obretro.billing.store.google.GoogleStoreManager;
import net.obretro.billing.store.google.GoogleSupportNavigator;
import net.obretro.billing.store.google.GoogleTransactionManager;
import net.obretro.billing.store.google.GoogleVerificationFlowFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_ECommerceDataProviderFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_GoogleRestoreFlowFactoryFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_PurchaseVerifierFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_TransactionManagerFactory;
import net.obretro.billing.store.google.dagger.GoogleRestoreModule;
import net.obretro.billing.store.google.dagger.GoogleRestoreModule_GooglePurchaseHistoryProviderFactory;
import net.obretro.billing.store.google.dagger.GoogleRestoreModule_RestoreControllerFactoryFactory;
import net.obretro.billing.store.google.dagger.GoogleRestoreModule_RestoreManagerFactory;
import net.obretro.billing.store.google.dagger.GoogleStoreModule;
import net.obretro.billing.store.google.dagger.GoogleStoreModule_StoreManagerFactory;
import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;
import net.obretro.billing.store.google.restoration.GoogleRestoreController;
import net.obretro.billing.store.google.restoration.GoogleRestoreManager;
import net.obretro.billing.store.google.result.GoogleResultController;
import net.obretro.billing.store.google.result.GoogleResultNavigator;
import net.obretro.billing.store.google.result.GoogleResultTemplateGenerator;
import net.obretro.billing.store.google.result.atv.AtvGoogleRestoreActivity;
import net.obretro.billing.store.google.result.atv.AtvGoogleRestoreActivity_MembersInjector;
import net.obretro.billing.store.google.result.atv.AtvGoogleResultFragment;
import net.obretro.billing.store.google.result.atv.AtvGoogleResultFragment_MembersInjector;
import net.obretro.billing.store.google.result.atv.AtvGoogleStoreActivity;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGoogleResultFragment;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGoogleStoreActivity;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_GoogleRestoreActivity;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_NavModule_GoogleSupportNavigatorFactory;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_StoreActivityModule_GoogleStoreActivityFactory;
import net.obretro.billing.store.google.result.atv.dagger.GoogleResultModule;
import net.obretro.billing.store.google.result.atv.dagger.GoogleResultModule_ResultControllerFactoryFactory;
import net.obretro.billing.store.google.result.atv.dagger.GoogleResultModule_ResultNavigatorFactory;
import net.obretro.billing.store.google.result.atv.dagger.GoogleResultModule_SupportInfoManagerFactory;
import net.obretro.billing.store.google.result.atv.dagger.GoogleResultModule_TemplateGeneratorFactory;
import net.obretro.billing.store.mixplat.MixplatErrorInfoConverter;
import net.obretro.billing.store.mixplat.MixplatPurchaseController;
import net.obretro.billing.store.mixplat.MixplatPurchaseFlowCreator;
import net.obretro.billing.store.mixplat.MixplatPurchaseManager;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule_MixplatECommerceDataProviderFactory;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule_MixplatErrorInfoConverterFactory;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule_MixplatPurchaseControllerFactoryFactory;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule_MixplatPurchaseFlowCreatorFactory;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule_MixplatPurchaseManagerFactory;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.mixplat.billing.store.mixplat.atv.TvMixplatStoreActivity;
import net.obretro.mixplat.billing.store.mixplat.atv.TvMixplatStoreActivity_MembersInjector;
import net.obretro.mixplat.billing.store.mixplat.atv.dagger.TvMixplatStoreBindingsModule_TvMixplatStoreActivity;
import net.obretro.supportinfo.SupportInfoManager;
import net.obretro.vendor.AppInfo;

/**
 * Root component. Fields below hold application-wide providers that the nested subcomponents read
 * directly through the enclosing instance, so subcomponents must only be created from an
 * initialized root.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<FirebaseAnalyticsTracker> trackerProvider;

  private Provider<KibanaTracker> kibanaTrackerProvider;

  private Provider<ECommerceAnalyticsTracker> eCommerceAnalyticsTrackerProvider;

  private Provider<ObretroApiService> obretroApiServiceProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<ControllerStorage> controllerStorageProvider;

  private Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private Provider<GoogleTransactionStorage> transactionStorageProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<PurchaseFlowManager> purchaseFlowManagerProvider;

  private Provider<PurchaseViewDelegate> purchaseViewDelegateProvider;

  private Provider<BackgroundController> backgroundControllerProvider;

  /**
   * Per-activity graph for the Google store screen. It keeps the activity and its modules because
   * the activity is needed lazily to build the store manager.
   */
  private final class AtvGoogleStoreActivitySubcomponentImpl
      implements AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent {
    /**
     * Scoped per subcomponent instance: each store activity gets its own transaction manager,
     * shared by everything resolved through this subcomponent, and never shared with the restore
     * activity's subcomponent.
     */
    private Provider<GoogleTransactionManager> transactionManagerProvider;

    private final AtvGoogleStoreActivity arg0;

    private final AtvGoogleStoreBindingModule.StoreActivityModule storeActivityModule;

    private final GoogleStoreModule googleStoreModule;

    private final GoogleBaseModule googleBaseModule;

    private final AtvGoogleStoreBindingModule.NavModule navModule;

    private AtvGoogleStoreActivitySubcomponentImpl(GoogleStoreModule googleStoreModuleParam,
        GoogleBaseModule googleBaseModuleParam, AtvGoogleStoreBindingModule.NavModule navModuleParam,
        AtvGoogleStoreBindingModule.StoreActivityModule storeActivityModuleParam, AtvGoogleStoreActivity activityParam) {
      this.arg0 = activityParam;
      this.storeActivityModule = storeActivityModuleParam;
      this.googleStoreModule = googleStoreModuleParam;
      this.googleBaseModule = googleBaseModuleParam;
      this.navModule = navModuleParam;
      initialize(googleStoreModuleParam, googleBaseModuleParam, navModuleParam,
          storeActivityModuleParam, activityParam);
    }

    /**
     * Exposes the injected activity as a plain Activity through the module, so the store manager
     * depends on the activity instance tied to this subcomponent.
     */
    private Activity getNamedActivity() {
      return AtvGoogleStoreBindingModule_StoreActivityModule_GoogleStoreActivityFactory.googleStoreActivity(storeActivityModule, arg0);
    }

    /**
     * Not cached: every call creates a new store manager bound to the current activity.
     */
    private GoogleStoreManager getGoogleStoreManager() {
      return GoogleStoreModule_StoreManagerFactory.storeManager(googleStoreModule, getNamedActivity(), kibanaTrackerProvider.get());
    }

    private GooglePurchaseVerifier getGooglePurchaseVerifier() {
      // Each call builds a new verifier, but transactionManagerProvider.get() returns the same
      // cached manager, so verifiers created through this subcomponent observe shared transaction
      // state.
      return GoogleBaseModule_PurchaseVerifierFactory.purchaseVerifier(googleBaseModule, obretroApiServiceProvider.get(), transactionManagerProvider.get(), trackerProvider.get(), kibanaTrackerProvider.get());
    }

    private GoogleVerificationFlowFactory getGoogleVerificationFlowFactory() {
      // The e-commerce data provider is built directly from the module with no dependencies, so it
      // is not scoped and is recreated on each call.
      return GoogleBaseModule_GoogleRestoreFlowFactoryFactory.googleRestoreFlowFactory(googleBaseModule, getGooglePurchaseVerifier(), eCommerceAnalyticsTrackerProvider.get(), GoogleBaseModule_ECommerceDataProviderFactory.eCommerceDataProvider(googleBaseModule));
    }
  }

  /**
   * Per-activity graph for restoring purchases; it does not keep the activity because none of its
   * bindings need it.
   */
  private final class AtvGoogleRestoreActivitySubcomponentImpl implements AtvGoogleStoreBindingModule_GoogleRestoreActivity.AtvGoogleRestoreActivitySubcomponent {
    private final GoogleRestoreModule googleRestoreModule;

    private final AtvGoogleStoreBindingModule.NavModule navModule;

    private final GoogleBaseModule googleBaseModule;

    /**
     * Held as a provider rather than a value so it is created on first get() and then cached for
     * the lifetime of this subcomponent.
     */
    private Provider<GoogleTransactionManager> transactionManagerProvider;

    private AtvGoogleRestoreActivitySubcomponentImpl(GoogleRestoreModule googleRestoreModuleParam,
        GoogleBaseModule googleBaseModuleParam, AtvGoogleStoreBindingModule.NavModule navModuleParam,
        AtvGoogleRestoreActivity activity) {
      this.googleRestoreModule = googleRestoreModuleParam;
      this.googleBaseModule = googleBaseModuleParam;
      this.navModule = navModuleParam;
      initialize(googleRestoreModuleParam, googleBaseModuleParam, navModuleParam, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GoogleRestoreModule googleRestoreModuleParam,
        final GoogleBaseModule googleBaseModuleParam, final AtvGoogleStoreBindingModule.NavModule navModuleParam,
        final AtvGoogleRestoreActivity activity) {
      // DoubleCheck makes this provider lazily build one GoogleTransactionManager and reuse it for
      // every later get() on this subcomponent, so the verifier and the restore manager built
      // during one injection share the same transaction state. Wrapping it without DoubleCheck
      // would hand each consumer its own manager.
      this.transactionManagerProvider = DoubleCheck.provider(GoogleBaseModule_TransactionManagerFactory.create(googleBaseModuleParam, DaggerAppComponent.this.transactionStorageProvider));
    }

    @Override
    public void inject(AtvGoogleRestoreActivity googleRestoreActivity) {
      injectAtvGoogleRestoreActivity(googleRestoreActivity);
    }

    /**
     * Order matters only in that each injected field is resolved independently; the controller
     * factory pulls the whole restore chain (history, verifier, restore manager) fresh on each
     * injection.
     */
    private AtvGoogleRestoreActivity injectAtvGoogleRestoreActivity(
        AtvGoogleRestoreActivity instance) {
      AtvGoogleRestoreActivity_MembersInjector.injectPurchaseViewDelegate(instance, purchaseViewDelegateProvider.get());
      AtvGoogleRestoreActivity_MembersInjector.injectStorage(instance, controllerStorageProvider.get());
      AtvGoogleRestoreActivity_MembersInjector.injectFactory(instance, getGoogleRestoreControllerFactory());
      AtvGoogleRestoreActivity_MembersInjector.injectSupportNavigator(instance, getGoogleSupportNavigator());
      return instance;
    }

    private GooglePurchaseHistoryManager getGooglePurchaseHistoryManager() {
      // Uses the application context rather than the activity, so the history manager does not
      // hold the restore activity.
      return GoogleRestoreModule_GooglePurchaseHistoryProviderFactory.googlePurchaseHistoryProvider(googleRestoreModule, contextProvider.get(), kibanaTrackerProvider.get());
    }

    private GooglePurchaseVerifier getGooglePurchaseVerifier() {
      // Like the store activity's verifier, a new verifier is created on each call while the
      // transaction manager underneath is the single scoped instance from initialize.
      return GoogleBaseModule_PurchaseVerifierFactory.purchaseVerifier(googleBaseModule, obretroApiServiceProvider.get(), transactionManagerProvider.get(), trackerProvider.get(), kibanaTrackerProvider.get());
    }

    private GoogleVerificationFlowFactory getGoogleVerificationFlowFactory() {
      return GoogleBaseModule_GoogleRestoreFlowFactoryFactory.googleRestoreFlowFactory(googleBaseModule, getGooglePurchaseVerifier(), eCommerceAnalyticsTrackerProvider.get(), GoogleBaseModule_ECommerceDataProviderFactory.eCommerceDataProvider(googleBaseModule));
    }

    private GoogleRestoreManager getGoogleRestoreManager() {
      // The transaction manager passed here is the same instance the verifier inside
      // getGoogleVerificationFlowFactory receives, so restore and verification act on one set of
      // tracked transactions.
      return GoogleRestoreModule_RestoreManagerFactory.restoreManager(googleRestoreModule, obretroApiServiceProvider.get(), purchaseFlowManagerProvider.get(), transactionManagerProvider.get(), trackerProvider.get(), getGooglePurchaseHistoryManager(), kibanaTrackerProvider.get(), getGoogleVerificationFlowFactory());
    }

    private GoogleRestoreController.Factory getGoogleRestoreControllerFactory() {
      return GoogleRestoreModule_RestoreControllerFactoryFactory.restoreControllerFactory(googleRestoreModule, getGoogleRestoreManager(), errorInfoConverterProvider.get());
    }

    private GoogleSupportNavigator getGoogleSupportNavigator() {
      return AtvGoogleStoreBindingModule_NavModule_GoogleSupportNavigatorFactory.googleSupportNavigator(navModule, contextProvider.get());
    }
  }

  /**
   * Per-fragment graph for the Google result screen; it keeps only its module and discards the
   * fragment.
   */
  private final class AtvGoogleResultFragmentSubcomponentImpl implements AtvGoogleStoreBindingModule_AtvGoogleResultFragment.AtvGoogleResultFragmentSubcomponent {
    private final GoogleResultModule googleResultModule;

    private AtvGoogleResultFragmentSubcomponentImpl(GoogleResultModule googleResultModuleParam,
        AtvGoogleResultFragment fragment) {
      this.googleResultModule = googleResultModuleParam;
    }

    @Override
    public void inject(AtvGoogleResultFragment googleResultFragment) {
      injectAtvGoogleResultFragment(googleResultFragment);
    }

    /**
     * Navigator and controller factory are new per injection, while the background controller
     * comes from the root-level provider.
     */
    private AtvGoogleResultFragment injectAtvGoogleResultFragment(
        AtvGoogleResultFragment instance) {
      AtvGoogleResultFragment_MembersInjector.injectNavigator(instance, getGoogleResultNavigator());
      AtvGoogleResultFragment_MembersInjector.injectControllerFactory(instance, getGoogleResultControllerFactory());
      AtvGoogleResultFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      return instance;
    }

    private GoogleResultNavigator getGoogleResultNavigator() {
      return GoogleResultModule_ResultNavigatorFactory.resultNavigator(googleResultModule, contextProvider.get());
    }

    private SupportInfoManager getSupportInfoManager() {
      return GoogleResultModule_SupportInfoManagerFactory.supportInfoManager(googleResultModule, userManagerProvider.get(), configurationManagerProvider.get(), appInfoProvider.get());
    }

    private GoogleResultTemplateGenerator getGoogleResultTemplateGenerator() {
      // Mixes a per-fragment module with the root component's feedback template generator, reached
      // through the enclosing instance.
      return GoogleResultModule_TemplateGeneratorFactory.templateGenerator(googleResultModule, contextProvider.get(), DaggerAppComponent.this.getFeedbackTemplateGenerator());
    }

    private GoogleResultController.Factory getGoogleResultControllerFactory() {
      return GoogleResultModule_ResultControllerFactoryFactory.resultControllerFactory(googleResultModule, getSupportInfoManager(), errorInfoConverterProvider.get(), getGoogleResultTemplateGenerator());
    }
  }

  /**
   * Per-activity graph for the Mixplat store; it has no scoped bindings, so every getter below
   * constructs new objects.
   */
  private final class TvMixplatStoreActivitySubcomponentImpl implements TvMixplatStoreBindingsModule_TvMixplatStoreActivity.TvMixplatStoreActivitySubcomponent {
    private final MixplatStoreModule mixplatStoreModule;

    private TvMixplatStoreActivitySubcomponentImpl(
        MixplatStoreModule mixplatStoreModuleParam, TvMixplatStoreActivity activity) {
      this.mixplatStoreModule = mixplatStoreModuleParam;
    }

    @Override
    public void inject(TvMixplatStoreActivity tvMixplatStoreActivity) {
      injectTvMixplatStoreActivity(tvMixplatStoreActivity);
    }

    private TvMixplatStoreActivity injectTvMixplatStoreActivity(TvMixplatStoreActivity instance) {
      TvMixplatStoreActivity_MembersInjector.injectPurchaseViewDelegate(instance, purchaseViewDelegateProvider.get());
      TvMixplatStoreActivity_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      TvMixplatStoreActivity_MembersInjector.injectControllerFactory(instance, getMixplatPurchaseControllerFactory());
      TvMixplatStoreActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      return instance;
    }

    private MixplatPurchaseManager getMixplatPurchaseManager() {
      return MixplatStoreModule_MixplatPurchaseManagerFactory.mixplatPurchaseManager(mixplatStoreModule, userManagerProvider.get(), obretroApiServiceProvider.get());
    }

    private MixplatErrorInfoConverter getMixplatErrorInfoConverter() {
      // Wraps the shared application error converter with a Mixplat-specific one built per call.
      return MixplatStoreModule_MixplatErrorInfoConverterFactory.mixplatErrorInfoConverter(mixplatStoreModule, errorInfoConverterProvider.get());
    }

    private MixplatPurchaseFlowCreator getMixplatPurchaseFlowCreator() {
      return MixplatStoreModule_MixplatPurchaseFlowCreatorFactory.mixplatPurchaseFlowCreator(mixplatStoreModule, getMixplatPurchaseManager(), eCommerceAnalyticsTrackerProvider.get(), MixplatStoreModule_MixplatECommerceDataProviderFactory.mixplatECommerceDataProvider(mixplatStoreModule));
    }

    private MixplatPurchaseController.Factory getMixplatPurchaseControllerFactory() {
      // getMixplatPurchaseManager is called twice along this path, directly and through the flow
      // creator, yielding two separate manager instances since it is unscoped.
      return MixplatStoreModule_MixplatPurchaseControllerFactoryFactory.mixplatPurchaseControllerFactory(mixplatStoreModule, getMixplatPurchaseManager(), getMixplatErrorInfoConverter(), purchaseFlowManagerProvider.get(), getMixplatPurchaseFlowCreator());
    }
  }

  private final class AtvGoogleRestoreActivitySubcomponentFactory implements AtvGoogleStoreBindingModule_GoogleRestoreActivity.AtvGoogleRestoreActivitySubcomponent.Factory {
    @Override
    public AtvGoogleStoreBindingModule_GoogleRestoreActivity.AtvGoogleRestoreActivitySubcomponent create(
        AtvGoogleRestoreActivity activity) {
      // Rejects a null activity up front, before any module or subcomponent is built, instead of
      // failing later during injection.
      Preconditions.checkNotNull(activity);
      // Fresh module instances are made for every create call; module objects and their scoped
      // bindings are therefore never shared between two restore activities.
      return new AtvGoogleRestoreActivitySubcomponentImpl(new GoogleRestoreModule(), new GoogleBaseModule(), new AtvGoogleStoreBindingModule.NavModule(), activity);
    }
  }

  private final class AtvGoogleResultFragmentSubcomponentFactory implements AtvGoogleStoreBindingModule_AtvGoogleResultFragment.AtvGoogleResultFragmentSubcomponent.Factory {
    @Override
    public AtvGoogleStoreBindingModule_AtvGoogleResultFragment.AtvGoogleResultFragmentSubcomponent create(
        AtvGoogleResultFragment fragment) {
      // Same null guard as the activity factories; the fragment itself is not stored by the
      // subcomponent.
      Preconditions.checkNotNull(fragment);
      return new AtvGoogleResultFragmentSubcomponentImpl(new GoogleResultModule(), fragment);
    }
  }

  private final class TvMixplatStoreActivitySubcomponentFactory implements TvMixplatStoreBindingsModule_TvMixplatStoreActivity.TvMixplatStoreActivitySubcomponent.Factory {
    @Override
    public TvMixplatStoreBindingsModule_TvMixplatStoreActivity.TvMixplatStoreActivitySubcomponent create(
        TvMixplatStoreActivity activity) {
      // Fails fast on a null activity; the activity is not kept afterwards, as no binding in this
      // subcomponent depends on it.
      Preconditions.checkNotNull(activity);
      // A new MixplatStoreModule per activity means nothing provided by it outlives or is shared
      // across store screens.
      return new TvMixplatStoreActivitySubcomponentImpl(new MixplatStoreModule(), activity);
    }
  }
}
