package net.obretro.tv.dagger;

import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.billing.core.BillingErrorInfoConverter;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.core.store.Product;
import net.obretro.billing.store.google.GooglePurchaseController;
import net.obretro.billing.store.google.GooglePurchaseFlowFactory;
import net.obretro.billing.store.google.GoogleStoreErrorInfoConverter;
import net.obretro.billing.store.google.GoogleSupportNavigator;
import net.obretro.billing.store.google.GoogleTransactionManager;
import net.obretro.billing.store.google.dagger.GoogleBaseModule;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_GooglePurchaseFlowCreatorFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_GoogleStoreErrorInfoConverterFactory;
import net.obretro.billing.store.google.dagger.GoogleBaseModule_TransactionManagerFactory;
import net.obretro.billing.store.google.dagger.GoogleStoreModule;
import net.obretro.billing.store.google.dagger.GoogleStoreModule_GooglePurchaseControllerFactory;
import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;
import net.obretro.billing.store.google.result.atv.AtvGoogleStoreActivity;
import net.obretro.billing.store.google.result.atv.AtvGoogleStoreActivity_MembersInjector;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGooglePendingModule_PendingPurchaseNavigationFactory;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_AtvGoogleStoreActivity;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule_NavModule_GoogleSupportNavigatorFactory;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.purchase.atv.dagger.TvPerformPurchaseBindingModule;
import net.obretro.purchase.atv.dagger.TvPerformPurchaseBindingModule_PurchaseActivity;
import net.obretro.purchase.atv.dagger.TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseNavigatorFactory;
import net.obretro.purchase.atv.dagger.TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseViewDelegateFactory;
import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity;
import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity_MembersInjector;
import net.obretro.purchase.atv.tariffs.VideoTariffsActivity;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_ObjectIdFactory;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_SubscriptionFactory;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule_SubscriprionTariffsNavigationModule_TariffListNavigatorFactory;
import net.obretro.purchase.atv.tariffs.dagger.SubscriptionTariffsActivityModule_SubscriptionTariffsActivity;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsActivity;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsArgumentsModule_DeliveryTypesFactory;
import net.obretro.purchase.atv.tariffs.dagger.VideoTariffsActivityModule_VideoTariffsArgumentsModule_VideoFactory;
import net.obretro.purchase.perform.PerformPurchaseController;
import net.obretro.purchase.perform.PerformPurchaseNavigator;
import net.obretro.purchase.perform.PerformPurchaseViewDelegate;
import net.obretro.purchase.perform.PurchaseActivity;
import net.obretro.purchase.perform.PurchaseActivity_MembersInjector;
import net.obretro.purchase.perform.dagger.PerformPurchaseModule;
import net.obretro.purchase.perform.dagger.PerformPurchaseModule_FactoryFactory;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListNavigator;
import net.obretro.purchase.tariffs.TariffListProvider;
import net.obretro.purchase.tariffs.dagger.SubscriptionTariffsModule;
import net.obretro.purchase.tariffs.dagger.SubscriptionTariffsModule_SubscriptionListControllerFactory;
import net.obretro.purchase.tariffs.dagger.SubscriptionTariffsModule_SubscriptionPurchaseFactory;
import net.obretro.purchase.tariffs.dagger.SubscriptionTariffsModule_SubscriptionTariffListProviderFactory;
import net.obretro.purchase.tariffs.dagger.VideoTariffsModule;
import net.obretro.purchase.tariffs.dagger.VideoTariffsModule_VideoPurchaseFactory;
import net.obretro.purchases.pending.atv.TvPendingPurchaseFragment;
import net.obretro.purchases.pending.atv.dagger.TvPendingPurchaseBindingModule_PendingPurchaseFragment;

/**
 * App-level component. The Provider fields hold shared dependencies that the nested activity and
 * fragment subcomponents reach through DaggerAppComponent.this. Each subcomponent is bound to the
 * single activity or fragment passed to its factory.
 */
public final class DaggerAppComponent implements AppComponent {
    private final NavigationModule navigationModule;
    private final AtvGoogleStoreBindingModule.AtvGooglePendingModule atvGooglePendingModule;
    private Provider<GoogleTransactionStorage> transactionStorageProvider;
    private Provider<Context> contextProvider;
    private Provider<BillingErrorInfoConverter> billingErrorInfoConverterProvider;
    private Provider<ObretroApiService> obretroApiServiceProvider;
    private Provider<FirebaseAnalyticsTracker> trackerProvider;
    private Provider<KibanaTracker> kibanaTrackerProvider;
    private Provider<PurchaseFlowManager> purchaseFlowManagerProvider;
    private Provider<ErrorInfoConverter> errorInfoConverterProvider;
    private Provider<BackgroundController> backgroundControllerProvider;
    private Provider<PurchaseViewDelegate> purchaseViewDelegateProvider;
    private Provider<ControllerStorage> controllerStorageProvider;
    private Provider<ObretroEventTracker> eventTrackerProvider;
    private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;
    private final class PurchaseActivitySubcomponentFactory
            implements TvPerformPurchaseBindingModule_PurchaseActivity.PurchaseActivitySubcomponent.Factory {
        @Override
        public TvPerformPurchaseBindingModule_PurchaseActivity.PurchaseActivitySubcomponent create(PurchaseActivity activity) {
            // A null activity fails here, before any module is created. Nothing downstream has to
            // handle a missing activity.
            Preconditions.checkNotNull(activity);
            // Fresh module instances are made for each activity, so no module state is shared
            // between two PurchaseActivity instances.
            return new PurchaseActivitySubcomponentImpl(new PerformPurchaseModule(), new TvPerformPurchaseBindingModule.TvPerformPurchaseModule(), activity);
        }
    }

    private final class PurchaseActivitySubcomponentImpl
            implements TvPerformPurchaseBindingModule_PurchaseActivity.PurchaseActivitySubcomponent {
        private final TvPerformPurchaseBindingModule.TvPerformPurchaseModule tvPerformPurchaseModule;

        private final PurchaseActivity activity;

        private final PerformPurchaseModule performPurchaseModule;

        private PurchaseActivitySubcomponentImpl(PerformPurchaseModule performPurchaseModule, TvPerformPurchaseBindingModule.TvPerformPurchaseModule tvPerformPurchaseModule, PurchaseActivity activity) {
            this.performPurchaseModule = performPurchaseModule;
            this.activity = activity;
            this.tvPerformPurchaseModule = tvPerformPurchaseModule;
        }

        /**
         * The controller factory combines the outer component's pending purchase provider and
         * error converter with this activity's module. A new factory is built on every call.
         */
        private PerformPurchaseController.Factory getPerformPurchaseControllerFactory() {
            return PerformPurchaseModule_FactoryFactory.factory(performPurchaseModule, DaggerAppComponent.this.getPendingPurchaseProvider(), DaggerAppComponent.this.errorInfoConverterProvider.get());
        }

        /**
         * The navigator needs the activity plus two navigation objects taken from modules held by
         * the outer component: the purchase navigation from navigationModule and the pending
         * purchase navigation from atvGooglePendingModule.
         */
        private PerformPurchaseNavigator getPerformPurchaseNavigator() {
            return TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseNavigatorFactory.performPurchaseNavigator(tvPerformPurchaseModule, activity, NavigationModule_PurchaseNavigationFactory.purchaseNavigation(DaggerAppComponent.this.navigationModule), AtvGoogleStoreBindingModule_AtvGooglePendingModule_PendingPurchaseNavigationFactory.pendingPurchaseNavigation(DaggerAppComponent.this.atvGooglePendingModule));
        }

        private PerformPurchaseViewDelegate getPerformPurchaseViewDelegate() {
            return TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseViewDelegateFactory.performPurchaseViewDelegate(tvPerformPurchaseModule, activity);
        }

        @Override
        public void inject(PurchaseActivity activity) {
            injectPurchaseActivity(activity);
        }

        /**
         * Each member is resolved at injection time, so injecting the same activity twice yields
         * new factory, navigator and delegate instances.
         */
        private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
            PurchaseActivity_MembersInjector.injectFactory(instance, getPerformPurchaseControllerFactory());
            PurchaseActivity_MembersInjector.injectNavigator(instance, getPerformPurchaseNavigator());
            PurchaseActivity_MembersInjector.injectDelegate(instance, getPerformPurchaseViewDelegate());
            return instance;
        }
    }

    private final class SubscriptionTariffsActivitySubcomponentFactory
            implements SubscriptionTariffsActivityModule_SubscriptionTariffsActivity.SubscriptionTariffsActivitySubcomponent.Factory {
        @Override
        public SubscriptionTariffsActivityModule_SubscriptionTariffsActivity.SubscriptionTariffsActivitySubcomponent create(SubscriptionTariffsActivity activity) {
            // A null activity is rejected before the subcomponent is built. The arguments module
            // reads the subscription and the object id from this activity.
            Preconditions.checkNotNull(activity);
            // Each tariffs screen gets its own modules, so its arguments come only from the
            // activity passed here.
            return new SubscriptionTariffsActivitySubcomponentImpl(new SubscriptionTariffsModule(), new SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule(), new SubscriptionTariffsActivityModule.SubscriprionTariffsNavigationModule(), activity);
        }
    }

    private final class SubscriptionTariffsActivitySubcomponentImpl
            implements SubscriptionTariffsActivityModule_SubscriptionTariffsActivity.SubscriptionTariffsActivitySubcomponent {
        private final SubscriptionTariffsModule subscriptionTariffsModule;

        private final SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule subscriprionTariffsArgumentsModule;

        private final SubscriptionTariffsActivity activity;

        private final SubscriptionTariffsActivityModule.SubscriprionTariffsNavigationModule subscriprionTariffsNavigationModule;

        private SubscriptionTariffsActivitySubcomponentImpl(SubscriptionTariffsModule subscriptionTariffsModule, SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule subscriprionTariffsArgumentsModule, SubscriptionTariffsActivityModule.SubscriprionTariffsNavigationModule subscriprionTariffsNavigationModule, SubscriptionTariffsActivity activity) {
            this.activity = activity;
            this.subscriprionTariffsArgumentsModule = subscriprionTariffsArgumentsModule;
            this.subscriptionTariffsModule = subscriptionTariffsModule;
            this.subscriprionTariffsNavigationModule = subscriprionTariffsNavigationModule;
        }

        /**
         * This getter runs each time it is called and reads the subscription from the activity.
         * getNamedProduct and getNamedTariffListProvider each call it, so one controller build
         * reads it twice.
         */
        private DomainSubscription getNamedDomainSubscription() {
            return SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_SubscriptionFactory.subscription(subscriprionTariffsArgumentsModule, activity);
        }

        /**
         * The object id is an int read from the activity through the arguments module. It is used
         * only as an input to the subscription product.
         */
        private int getNamedInteger() {
            return SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_ObjectIdFactory.objectId(subscriprionTariffsArgumentsModule, activity);
        }

        private Product getNamedProduct() {
            return SubscriptionTariffsModule_SubscriptionPurchaseFactory.subscriptionPurchase(subscriptionTariffsModule, getNamedDomainSubscription(), getNamedInteger());
        }

        private TariffListProvider getNamedTariffListProvider() {
            return SubscriptionTariffsModule_SubscriptionTariffListProviderFactory.subscriptionTariffListProvider(subscriptionTariffsModule, getNamedDomainSubscription());
        }

        /**
         * The controller is assembled from a product and a tariff list provider, both derived from
         * the same activity arguments. The purchase results notifier is the app-wide one from the
         * outer component.
         */
        private TariffListController getNamedTariffListController() {
            return SubscriptionTariffsModule_SubscriptionListControllerFactory.subscriptionListController(subscriptionTariffsModule, getNamedProduct(), getNamedTariffListProvider(), DaggerAppComponent.this.purchaseResultsNotifierProvider.get());
        }

        private TariffListNavigator getTariffListNavigator() {
            return SubscriptionTariffsActivityModule_SubscriprionTariffsNavigationModule_TariffListNavigatorFactory.tariffListNavigator(subscriprionTariffsNavigationModule, activity);
        }

        @Override
        public void inject(SubscriptionTariffsActivity activity) {
            injectSubscriptionTariffsActivity(activity);
        }

        /**
         * The controller must be injected from this subcomponent because it depends on the
         * activity's arguments. The background controller and the event tracker come from
         * app-level providers and do not depend on the activity.
         */
        private SubscriptionTariffsActivity injectSubscriptionTariffsActivity(SubscriptionTariffsActivity instance) {
            SubscriptionTariffsActivity_MembersInjector.injectController(instance, getNamedTariffListController());
            SubscriptionTariffsActivity_MembersInjector.injectNavigator(instance, getTariffListNavigator());
            SubscriptionTariffsActivity_MembersInjector.injectBackgroundController(instance, DaggerAppComponent.this.backgroundControllerProvider.get());
            SubscriptionTariffsActivity_MembersInjector.injectEventTracker(instance, DaggerAppComponent.this.eventTrackerProvider.get());
            return instance;
        }
    }

    private final class VideoTariffsActivitySubcomponentImpl
            implements VideoTariffsActivityModule_VideoTariffsActivity.VideoTariffsActivitySubcomponent {
        private final VideoTariffsModule videoTariffsModule;

        private final VideoTariffsActivity activity;

        private final VideoTariffsActivityModule.VideoTariffsArgumentsModule videoTariffsArgumentsModule;

        private final VideoTariffsActivityModule.VideoTariffsNavigationModule videoTariffsNavigationModule;

        private VideoTariffsActivitySubcomponentImpl(VideoTariffsModule videoTariffsModule, VideoTariffsActivityModule.VideoTariffsArgumentsModule videoTariffsArgumentsModule, VideoTariffsActivityModule.VideoTariffsNavigationModule videoTariffsNavigationModule, VideoTariffsActivity activity) {
            this.activity = activity;
            this.videoTariffsArgumentsModule = videoTariffsArgumentsModule;
            this.videoTariffsModule = videoTariffsModule;
            this.videoTariffsNavigationModule = videoTariffsNavigationModule;
        }

        /**
         * The video is read from the activity through the arguments module on every call.
         */
        private Video getNamedVideo() {
            return VideoTariffsActivityModule_VideoTariffsArgumentsModule_VideoFactory.video(videoTariffsArgumentsModule, activity);
        }

        /**
         * The product is derived from the video that getNamedVideo returns, so the two always
         * describe the same video.
         */
        private Product getNamedProduct() {
            return VideoTariffsModule_VideoPurchaseFactory.videoPurchase(videoTariffsModule, getNamedVideo());
        }

        private List<DeliveryType> getNamedListOfDeliveryType() {
            return VideoTariffsActivityModule_VideoTariffsArgumentsModule_DeliveryTypesFactory.deliveryTypes(videoTariffsArgumentsModule, activity);
        }
    }

    private final class TvPendingPurchaseFragmentSubcomponentFactory
            implements TvPendingPurchaseBindingModule_PendingPurchaseFragment.TvPendingPurchaseFragmentSubcomponent.Factory {
        @Override
        public TvPendingPurchaseBindingModule_PendingPurchaseFragment.TvPendingPurchaseFragmentSubcomponent create(TvPendingPurchaseFragment fragment) {
            // A null fragment is rejected here, even though the subcomponent it builds keeps no
            // reference to the fragment.
            Preconditions.checkNotNull(fragment);
            return new TvPendingPurchaseFragmentSubcomponentImpl(fragment);
        }
    }

    private final class TvPendingPurchaseFragmentSubcomponentImpl
            implements TvPendingPurchaseBindingModule_PendingPurchaseFragment.TvPendingPurchaseFragmentSubcomponent {
        private TvPendingPurchaseFragmentSubcomponentImpl(TvPendingPurchaseFragment fragment) {
        }

        @Override
        public void inject(TvPendingPurchaseFragment fragment) {
        }
    }

    private final class AtvGoogleStoreActivitySubcomponentFactory
            implements AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent.Factory {
        @Override
        public AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent create(AtvGoogleStoreActivity activity) {
            // A null activity is rejected before the four modules and the scoped transaction
            // manager are created.
            Preconditions.checkNotNull(activity);
            // New modules for every activity mean each store activity gets its own scoped
            // transaction manager. The transaction storage behind it comes from the outer
            // component's provider.
            return new AtvGoogleStoreActivitySubcomponentImpl(new GoogleStoreModule(), new GoogleBaseModule(), new AtvGoogleStoreBindingModule.NavModule(), new AtvGoogleStoreBindingModule.StoreActivityModule(), activity);
        }
    }

    private final class AtvGoogleStoreActivitySubcomponentImpl
            implements AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent {
        private Provider<GoogleTransactionManager> transactionManagerProvider;

        private final AtvGoogleStoreBindingModule.NavModule navModule;

        private final GoogleBaseModule googleBaseModule;

        private final GoogleStoreModule googleStoreModule;

        /**
         * Each call builds a new purchase flow factory. The transaction manager inside it is the
         * scoped instance from transactionManagerProvider, so it is the same one the controller
         * factory receives.
         */
        private GooglePurchaseFlowFactory getGooglePurchaseFlowFactory() {
            return GoogleBaseModule_GooglePurchaseFlowCreatorFactory.googlePurchaseFlowCreator(googleBaseModule, DaggerAppComponent.this.obretroApiServiceProvider.get(), transactionManagerProvider.get(), getGoogleStoreManager(), getGoogleVerificationFlowFactory(), DaggerAppComponent.this.trackerProvider.get(), DaggerAppComponent.this.kibanaTrackerProvider.get());
        }

        /**
         * The store error converter wraps the billing error converter from the app component and
         * uses the app context from contextProvider.
         */
        private GoogleStoreErrorInfoConverter getGoogleStoreErrorInfoConverter() {
            return GoogleBaseModule_GoogleStoreErrorInfoConverterFactory.googleStoreErrorInfoConverter(googleBaseModule, DaggerAppComponent.this.contextProvider.get(), DaggerAppComponent.this.billingErrorInfoConverterProvider.get());
        }

        /**
         * The API service and the purchase flow manager come from the app component's providers.
         * The verification flow factory is requested both here and inside
         * getGooglePurchaseFlowFactory, so it is built once for each of those calls.
         */
        private GooglePurchaseController.Factory getGooglePurchaseControllerFactory() {
            return GoogleStoreModule_GooglePurchaseControllerFactory.googlePurchaseController(googleStoreModule, DaggerAppComponent.this.purchaseFlowManagerProvider.get(), getGooglePurchaseFlowFactory(), getGoogleVerificationFlowFactory(), transactionManagerProvider.get(), getGoogleStoreErrorInfoConverter(), DaggerAppComponent.this.obretroApiServiceProvider.get());
        }

        /**
         * The support navigator is built from the app context rather than from the activity.
         */
        private GoogleSupportNavigator getGoogleSupportNavigator() {
            return AtvGoogleStoreBindingModule_NavModule_GoogleSupportNavigatorFactory.googleSupportNavigator(navModule, DaggerAppComponent.this.contextProvider.get());
        }

        /**
         * Only the transaction manager is held as a provider here. Every other dependency of the
         * store activity is built fresh by its getter on each call.
         */
        private void initialize(final GoogleStoreModule googleStoreModuleParam, final GoogleBaseModule googleBaseModuleParam, final AtvGoogleStoreBindingModule.NavModule navModuleParam, final AtvGoogleStoreBindingModule.StoreActivityModule storeActivityModuleParam, AtvGoogleStoreActivity activityParam) {
            // DoubleCheck wraps the factory so that one GoogleTransactionManager is created on the
            // first get() and then reused for the life of this subcomponent.
            // getGooglePurchaseFlowFactory and getGooglePurchaseControllerFactory both call
            // transactionManagerProvider.get(), so the flow and the controller share that one
            // manager. Replacing DoubleCheck with the bare factory would give each of them its own
            // manager.
            this.transactionManagerProvider = DoubleCheck.provider(GoogleBaseModule_TransactionManagerFactory.create(googleBaseModuleParam, DaggerAppComponent.this.transactionStorageProvider));
        }

        @Override
        public void inject(AtvGoogleStoreActivity activity) {
            injectAtvGoogleStoreActivity(activity);
        }

        /**
         * The order of the injected members does not matter to the injector: each call sets one
         * member independently. All four are set before this returns, so the activity can use them
         * once inject completes.
         */
        private AtvGoogleStoreActivity injectAtvGoogleStoreActivity(AtvGoogleStoreActivity instance) {
            AtvGoogleStoreActivity_MembersInjector.injectPurchaseViewDelegate(instance, DaggerAppComponent.this.purchaseViewDelegateProvider.get());
            AtvGoogleStoreActivity_MembersInjector.injectFactory(instance, getGooglePurchaseControllerFactory());
            AtvGoogleStoreActivity_MembersInjector.injectControllerStorage(instance, DaggerAppComponent.this.controllerStorageProvider.get());
            AtvGoogleStoreActivity_MembersInjector.injectSupportNavigator(instance, getGoogleSupportNavigator());
            return instance;
        }

        /**
         * The module fields must be assigned before initialize runs, and initialize must finish
         * before any inject call. transactionManagerProvider is only set in initialize, and the
         * getters below dereference it.
         */
        private AtvGoogleStoreActivitySubcomponentImpl(GoogleStoreModule googleStoreModuleParam, GoogleBaseModule googleBaseModuleParam, AtvGoogleStoreBindingModule.NavModule navModuleParam, AtvGoogleStoreBindingModule.StoreActivityModule storeActivityModuleParam, AtvGoogleStoreActivity activityParam) {
            this.googleStoreModule = googleStoreModuleParam;
            this.googleBaseModule = googleBaseModuleParam;
            this.navModule = navModuleParam;
            // The store activity module and the activity are passed through to initialize but are
            // not kept in fields. Nothing after construction reads them.
            initialize(googleStoreModuleParam, googleBaseModuleParam, navModuleParam, storeActivityModuleParam, activityParam);
        }
    }
}
