package net.obretro.tv.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.MenuManager;
import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.api.event.EventTracker;
import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.store.cards.CardsPurchaseController;
import net.obretro.billing.store.cards.CardsPurchaseDataProvider;
import net.obretro.billing.store.cards.atv.CardsStoreFragment;
import net.obretro.billing.store.cards.atv.CardsStoreFragment_MembersInjector;
import net.obretro.billing.store.cards.atv.dagger.TvCardsStoreBindingModule_CardsStoreFragment;
import net.obretro.billing.store.cards.dagger.CardsStoreModule;
import net.obretro.billing.store.cards.dagger.CardsStoreModule_CardsECommerceDataProviderFactory;
import net.obretro.billing.store.cards.dagger.CardsStoreModule_CardsPurchaseControllerFactory;
import net.obretro.billing.store.cards.dagger.CardsStoreModule_CardsPurchaseDataProviderFactory;
import net.obretro.catalogue.atv.categories.collection.CollectionDetailsFragment;
import net.obretro.catalogue.atv.categories.collection.CollectionDetailsFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.collection.CollectionListFragment;
import net.obretro.catalogue.atv.categories.collection.CollectionListFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule_NavigationModule_CollectionDetailsNavigatorFactory;
import net.obretro.catalogue.atv.categories.collection.dagger.CollectionListBindingModule;
import net.obretro.catalogue.atv.categories.collection.dagger.CollectionListBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.collection.dagger.CollectionListBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.featured.FeaturedCategoryFragment;
import net.obretro.catalogue.atv.featured.FeaturedCategoryFragment_MembersInjector;
import net.obretro.catalogue.atv.featured.dagger.FeaturedCategoryFragmentModule;
import net.obretro.catalogue.atv.featured.dagger.FeaturedCategoryFragmentModule_FeaturedCategoryFragment;
import net.obretro.catalogue.atv.featured.dagger.FeaturedCategoryFragmentModule_FeaturedCategoryNavigationModule_FeaturedCategoryNavigatorFactory;
import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.catalogue.categories.collections.CollectionDetailsNavigator;
import net.obretro.catalogue.categories.collections.CollectionListController;
import net.obretro.catalogue.categories.collections.CollectionListNavigator;
import net.obretro.catalogue.categories.collections.CollectionListProvider;
import net.obretro.catalogue.categories.collections.dagger.CollectionDetailsModule;
import net.obretro.catalogue.categories.collections.dagger.CollectionDetailsModule_FactoryFactory;
import net.obretro.catalogue.categories.collections.dagger.CollectionListModule;
import net.obretro.catalogue.categories.collections.dagger.CollectionListModule_FactoryFactory;
import net.obretro.catalogue.categories.collections.dagger.CollectionListModule_ProviderFactory;
import net.obretro.catalogue.categories.featured.CatchUpListController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryNavigator;
import net.obretro.catalogue.categories.featured.FeaturedCategoryProvider;
import net.obretro.catalogue.categories.featured.FeaturedGroupController;
import net.obretro.catalogue.categories.featured.FeaturedGroupProvider;
import net.obretro.catalogue.categories.featured.SliderAdTracker;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_CatchUpFactoryFactory;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_FeaturedCategoryControllerFactory;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_FeaturedCategoryProviderFactory;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_FeaturedGroupControllerFactory;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_FeaturedGroupProviderFactory;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule_SliderAdTrackerFactory;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.AppType;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

/**
 * Hand-written form of a Dagger component: each fragment gets its own subcomponent, built by a
 * Factory, whose Impl pulls shared app-wide dependencies from the Provider fields below and builds
 * per-screen objects fresh. Adding a new injected field to a fragment means adding both a getter
 * here and a MembersInjector call in that fragment's inject method, or the field stays null.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * These providers are read on every inject call, so they must all be assigned before any
     * subcomponent is created; a provider left null fails with a NullPointerException only when
     * the first fragment using it is injected.
     */
    private Provider<FirebaseAnalyticsTracker> trackerProvider;
    private Provider<ObretroEventTracker> eventTrackerProvider;
    private Provider<EventTracker> defaultEventTrackerProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<SubscriptionsManager> subscriptionsManagerProvider;
    private Provider<MenuManager> menuManagerProvider;
    private Provider<ObretroApiService> obretroApiServiceProvider;
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<AppInfo> appInfoProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    /**
     * The "2" suffix is part of the field name; keep it as is, since
     * CardsStoreFragmentSubcomponentImpl reads this exact field.
     */
    private Provider<ApiKey> apiKeyProvider2;
    private Provider<Platform> platformProvider;
    private Provider<AppType> appTypeProvider;
    private Provider<BackgroundController> backgroundControllerProvider;
    private Provider<ErrorInfoConverter> errorInfoConverterProvider;
    private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;
    private Provider<ECommerceAnalyticsTracker> eCommerceAnalyticsTrackerProvider;
    private Provider<PurchaseResultsEmitter> purchaseResultEmitterProvider;
    private Provider<ControllerStorage> controllerStorageProvider;
    private Provider<NavigationManager> navigationMangerProvider;
    private Provider<Navigation> navigationProvider;

    private Provider<PurchaseViewDelegate> purchaseViewDelegateProvider;

    /**
     * Outer navigation module, reached from inner classes as
     * DaggerAppComponent.this.navigationModule because each subcomponent declares its own field
     * named navigationModule that shadows this one.
     */
    private final NavigationModule navigationModule;


    /**
     * Graph for a single CollectionDetailsFragment; the modules and the fragment are fixed at
     * construction, so one instance serves exactly one fragment.
     */
    private final class CollectionDetailsFragmentSubcomponentImpl
            implements CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent {
        private final CollectionDetailsModule collectionDetailsModule;
        private final CollecitonDetailsBindingModule.NavigationModule navigationModule;
        private final CollectionDetailsFragment collectionDetailsFragment;

        private CollectionDetailsFragmentSubcomponentImpl(
                CollectionDetailsModule collectionDetailsModule,
                CollecitonDetailsBindingModule.NavigationModule navigationModule,
                CollectionDetailsFragment collectionDetailsFragment) {
            this.collectionDetailsModule = collectionDetailsModule;
            this.navigationModule = navigationModule;
            this.collectionDetailsFragment = collectionDetailsFragment;
        }


        /**
         * Builds a new controller factory on every call, so each injection gets its own instance
         * rather than a shared one.
         */
        private CollectionDetailsController.Factory getCollectionDetailsControllerFactory() {
            return CollectionDetailsModule_FactoryFactory.factory(
                    collectionDetailsModule,
                    getCollectionDetailsProvider(),
                    errorInfoConverterProvider.get());
        }

        private CollectionDetailsNavigator getCollectionDetailsNavigator() {
            // Mixes scopes: the inner navigationModule and fragment are per-subcomponent, while
            // video and audio navigation come from the outer component's module, hence the
            // explicit DaggerAppComponent.this qualifier.
            return CollecitonDetailsBindingModule_NavigationModule_CollectionDetailsNavigatorFactory.collectionDetailsNavigator(
                    navigationModule,
                    collectionDetailsFragment,
                    NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule),
                    NavigationModule_AudioNavigationFactory.audioNavigation(DaggerAppComponent.this.navigationModule),
                    navigationProvider.get());
        }

        @Override
        public void inject(CollectionDetailsFragment collectionDetailsFragment) {
            injectCollectionDetailsFragment(collectionDetailsFragment);
        }

        /**
         * Each get call on a provider happens at injection time, not at subcomponent creation, so
         * values reflect whatever the providers yield when the fragment is injected.
         */
        private CollectionDetailsFragment injectCollectionDetailsFragment(CollectionDetailsFragment instance) {
            CollectionDetailsFragment_MembersInjector.injectFactory(instance, getCollectionDetailsControllerFactory());
            CollectionDetailsFragment_MembersInjector.injectNavigator(instance, getCollectionDetailsNavigator());
            CollectionDetailsFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
            CollectionDetailsFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
            return instance;
        }
    }

    /**
     * Called once per fragment instance; a fresh CollectionDetailsModule and NavigationModule are
     * created each time, so no module state is shared between fragments.
     */
    private final class CollectionDetailsFragmentSubcomponentFactory implements
            CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent.Factory {
        @Override
        public CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent create(CollectionDetailsFragment instance) {
            // Rejects a null fragment up front, before it could be captured and later passed into
            // the navigator.
            Preconditions.checkNotNull(instance);
            return new CollectionDetailsFragmentSubcomponentImpl(new CollectionDetailsModule(), new CollecitonDetailsBindingModule.NavigationModule(), instance);
        }
    }

    private final class CollectionListFragmentSubcomponentFactory implements
            CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent.Factory {
        @Override
        public CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent create(CollectionListFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CollectionListFragmentSubcomponentImpl(new CollectionListModule(), new CollectionListBindingModule.NavigationModule(), instance);
        }
    }

    /**
     * Per-fragment graph for CollectionListFragment. Unlike the details screen, it injects no
     * event tracker and its navigator depends only on the fragment.
     */
    private final class CollectionListFragmentSubcomponentImpl
            implements CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent {
        private final CollectionListModule collectionListModule;
        private final CollectionListBindingModule.NavigationModule navigationModule;
        private final CollectionListFragment collectionListFragment;

        private CollectionListFragmentSubcomponentImpl(
                CollectionListModule collectionListModule,
                CollectionListBindingModule.NavigationModule navigationModule,
                CollectionListFragment collectionListFragment) {

            this.collectionListModule = collectionListModule;
            this.collectionListFragment = collectionListFragment;
            this.navigationModule = navigationModule;
        }

        private CollectionListProvider getCollectionListProvider() {
            // A new list provider is built for each controller factory, so the provider is never
            // shared across fragments.
            return CollectionListModule_ProviderFactory.provider(
                    collectionListModule,
                    obretroApiServiceProvider.get());
        }

        private CollectionListController.Factory getCollectionListControllerFactory() {
            return CollectionListModule_FactoryFactory.factory(
                    collectionListModule,
                    getCollectionListProvider(),
                    errorInfoConverterProvider.get());
        }


        /**
         * Only the fragment is needed here; no outer navigation objects are passed.
         */
        private CollectionListNavigator getCollectionListNavigator() {
            return CollectionListBindingModule_NavigationModule_NavigatorFactory.navigator(
                    navigationModule,
                    collectionListFragment);
        }

        @Override
        public void inject(CollectionListFragment collectionListFragment) {
            injectCollectionListFragment(collectionListFragment);
        }

        private CollectionListFragment injectCollectionListFragment(CollectionListFragment instance) {
            CollectionListFragment_MembersInjector.injectFactory(instance, getCollectionListControllerFactory());
            CollectionListFragment_MembersInjector.injectNavigator(instance, getCollectionListNavigator());
            CollectionListFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
            return instance;
        }
    }

    private final class FeaturedCategoryFragmentSubcomponentFactory implements
            FeaturedCategoryFragmentModule_FeaturedCategoryFragment.FeaturedCategoryFragmentSubcomponent.Factory {
        @Override
        public FeaturedCategoryFragmentModule_FeaturedCategoryFragment.FeaturedCategoryFragmentSubcomponent create(
                FeaturedCategoryFragment featuredFragment) {
            // Null is rejected before the subcomponent stores the fragment for navigator
            // construction.
            Preconditions.checkNotNull(featuredFragment);
            return new FeaturedCategoryFragmentSubcomponentImpl(
                    new FeaturedCategoryModule(),
                    new FeaturedCategoryFragmentModule.FeaturedCategoryNavigationModule(),
                    featuredFragment);
        }
    }

    /**
     * Per-fragment graph for FeaturedCategoryFragment, which gets the most dependencies: group,
     * catch-up and featured controller factories plus storage, navigator, background and tracker.
     */
    private final class FeaturedCategoryFragmentSubcomponentImpl implements
            FeaturedCategoryFragmentModule_FeaturedCategoryFragment.FeaturedCategoryFragmentSubcomponent {

        private final FeaturedCategoryModule featuredCategoryModule;
        private final FeaturedCategoryFragmentModule.FeaturedCategoryNavigationModule
                featuredCategoryNavigationModule;
        private final FeaturedCategoryFragment featuredFragment;

        private FeaturedCategoryFragmentSubcomponentImpl(FeaturedCategoryModule featuredCategoryModule,
                                                         FeaturedCategoryFragmentModule.FeaturedCategoryNavigationModule featuredCategoryNavigationModule,
                                                         FeaturedCategoryFragment featuredFragment) {
            this.featuredCategoryModule = featuredCategoryModule;
            this.featuredFragment = featuredFragment;
            this.featuredCategoryNavigationModule = featuredCategoryNavigationModule;
        }

        /**
         * Called separately by getFeaturedGroupControllerFactory and
         * getCatchUpListControllerFactory, so those two factories each receive a distinct
         * FeaturedGroupProvider instance.
         */
        private FeaturedGroupProvider getFeaturedGroupProvider() {
            return FeaturedCategoryModule_FeaturedGroupProviderFactory.featuredGroupProvider(
                    featuredCategoryModule,
                    obretroApiServiceProvider.get(),
                    configurationManagerProvider.get(),
                    subscriptionsManagerProvider.get());
        }

        private FeaturedGroupController.Factory getFeaturedGroupControllerFactory() {
            return FeaturedCategoryModule_FeaturedGroupControllerFactory.featuredGroupController(
                    featuredCategoryModule,
                    getFeaturedGroupProvider(),
                    errorInfoConverterProvider.get(),
                    trackerProvider.get());
        }

        private CatchUpListController.Factory getCatchUpListControllerFactory() {
            return FeaturedCategoryModule_CatchUpFactoryFactory.catchUpFactory(
                    featuredCategoryModule,
                    getFeaturedGroupProvider(),
                    errorInfoConverterProvider.get(),
                    trackerProvider.get(),
                    userManagerProvider.get(),
                    purchaseResultsNotifierProvider.get());
        }


        private FeaturedCategoryProvider getFeaturedCategoryProvider() {
            return FeaturedCategoryModule_FeaturedCategoryProviderFactory.featuredCategoryProvider(
                    featuredCategoryModule,
                    obretroApiServiceProvider.get(),
                    configurationManagerProvider.get(),
                    menuManagerProvider.get(),
                    subscriptionsManagerProvider.get());
        }

        /**
         * Uses defaultEventTrackerProvider, the EventTracker binding, not eventTrackerProvider,
         * the ObretroEventTracker binding injected into the fragment itself; the two types are kept
         * apart.
         */
        private SliderAdTracker getSliderAdTracker() {
            return FeaturedCategoryModule_SliderAdTrackerFactory.sliderAdTracker(
                    featuredCategoryModule,
                    defaultEventTrackerProvider.get());
        }

        /**
         * The error converter here comes from getTransformErrorInfoConverter rather than
         * errorInfoConverterProvider as the other controller factories use, so featured-category
         * errors may be converted differently from group and catch-up errors.
         */
        private FeaturedCategoryController.Factory getFeaturedCategoryControllerFactory() {
            return FeaturedCategoryModule_FeaturedCategoryControllerFactory.featuredCategoryController(
                    featuredCategoryModule,
                    getFeaturedCategoryProvider(),
                    getTransformErrorInfoConverter(),
                    userManagerProvider.get(),
                    purchaseResultsNotifierProvider.get(),
                    trackerProvider.get(),
                    getSliderAdTracker());
        }


        /**
         * Needs both the outer Navigation and NavigationManager bindings in addition to video
         * navigation from the outer module.
         */
        private FeaturedCategoryNavigator getFeaturedCategoryNavigator() {
            return FeaturedCategoryFragmentModule_FeaturedCategoryNavigationModule_FeaturedCategoryNavigatorFactory.featuredCategoryNavigator(
                    featuredCategoryNavigationModule,
                    featuredFragment,
                    NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule),
                    navigationProvider.get(),
                    navigationMangerProvider.get());
        }

        @Override
        public void inject(FeaturedCategoryFragment instance) {
            injectFeaturedCategoryFragment(instance);
        }

        /**
         * Each getter builds its factory and the providers it depends on from scratch on every
         * injection. The order of calls only matters if some provider has side effects on get.
         */
        private FeaturedCategoryFragment injectFeaturedCategoryFragment(FeaturedCategoryFragment instance) {
            FeaturedCategoryFragment_MembersInjector.injectGroupControllerFactory(instance, getFeaturedGroupControllerFactory());
            FeaturedCategoryFragment_MembersInjector.injectCatchUpListControllerFactory(instance, getCatchUpListControllerFactory());
            FeaturedCategoryFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
            FeaturedCategoryFragment_MembersInjector.injectFeaturedFactory(instance, getFeaturedCategoryControllerFactory());
            FeaturedCategoryFragment_MembersInjector.injectNavigator(instance, getFeaturedCategoryNavigator());
            FeaturedCategoryFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
            FeaturedCategoryFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());

            return instance;
        }
    }

    /**
     * Creates a fresh CardsStoreModule per fragment; the fragment is null-checked but not kept.
     */
    private final class CardsStoreFragmentSubcomponentFactory implements
            TvCardsStoreBindingModule_CardsStoreFragment.CardsStoreFragmentSubcomponent.Factory {
        @Override
        public TvCardsStoreBindingModule_CardsStoreFragment.CardsStoreFragmentSubcomponent create(CardsStoreFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CardsStoreFragmentSubcomponentImpl(new CardsStoreModule(), instance);
        }
    }

    /**
     * The fragment passed to the constructor is not stored, since nothing in this graph depends on
     * the fragment instance.
     */
    private final class CardsStoreFragmentSubcomponentImpl
            implements TvCardsStoreBindingModule_CardsStoreFragment.CardsStoreFragmentSubcomponent {
        private final CardsStoreModule cardsStoreModule;

        private CardsStoreFragmentSubcomponentImpl(
                CardsStoreModule cardsStoreModule,
                CardsStoreFragment cardsStoreFragment) {
            this.cardsStoreModule = cardsStoreModule;
        }


        /**
         * Gathers app, device, API key and platform details together with user and configuration
         * managers. Every provider listed must be set, or building the purchase data provider
         * fails.
         */
        private CardsPurchaseDataProvider getCardsPurchaseDataProvider() {
            return CardsStoreModule_CardsPurchaseDataProviderFactory.cardsPurchaseDataProvider(
                    cardsStoreModule,
                    obretroApiServiceProvider.get(),
                    userManagerProvider.get(),
                    configurationManagerProvider.get(),
                    appInfoProvider.get(),
                    deviceInfoProvider.get(),
                    apiKeyProvider2.get(),
                    platformProvider.get());
        }

        private CardsPurchaseController.Factory getCardsPurchaseControllerFactory() {
            // The e-commerce data provider is built straight from the module with no further
            // inputs, so each controller factory gets a new one.
            return CardsStoreModule_CardsPurchaseControllerFactory.cardsPurchaseController(
                    cardsStoreModule,
                    getCardsPurchaseDataProvider(),
                    appTypeProvider.get(),
                    errorInfoConverterProvider.get(),
                    purchaseResultEmitterProvider.get(),
                    CardsStoreModule_CardsECommerceDataProviderFactory.cardsECommerceDataProvider(cardsStoreModule),
                    eCommerceAnalyticsTrackerProvider.get());
        }


        @Override
        public void inject(CardsStoreFragment cardsStoreFragment) {
            injectCardsStoreFragment(cardsStoreFragment);
        }

        /**
         * The purchase view delegate is injected first; the order here follows no dependency
         * between the members, as each value is obtained independently.
         */
        private CardsStoreFragment injectCardsStoreFragment(CardsStoreFragment instance) {
            CardsStoreFragment_MembersInjector.injectPurchaseViewDelegate(instance, purchaseViewDelegateProvider.get());
            CardsStoreFragment_MembersInjector.injectFactory(instance, getCardsPurchaseControllerFactory());
            CardsStoreFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
            CardsStoreFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
            return instance;
        }
    }

}
