package net.obretro.tv.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.atv.categories.bought.BoughtFragment;
import net.obretro.catalogue.atv.categories.bought.BoughtFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.bought.dagger.BoughtBindingModule;
import net.obretro.catalogue.atv.categories.bought.dagger.BoughtBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.bought.dagger.BoughtBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.categories.category.VideoCategoryFragment;
import net.obretro.catalogue.atv.categories.category.VideoCategoryFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.category.dagger.VideoCategoryBindingModule;
import net.obretro.catalogue.atv.categories.category.dagger.VideoCategoryBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.category.dagger.VideoCategoryBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.categories.category.filters.CountryFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.CountryFilterFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.category.filters.GenreFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.GenreFilterFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.category.filters.SortTypeFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.SortTypeFilterFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.category.filters.YearFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.YearFilterFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_CountryFiltersFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_GenreFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_SortTypeFragment;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule_YearFilterFragment;
import net.obretro.catalogue.atv.categories.collection.CollectionDetailsFragment;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.history.HistoryFragment;
import net.obretro.catalogue.atv.categories.history.HistoryFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.history.dagger.HistoryBindingModule;
import net.obretro.catalogue.atv.categories.history.dagger.HistoryBindingModule_Fragment;
import net.obretro.catalogue.atv.categories.history.dagger.HistoryBindingModule_NavigationModule_NavigatorFactory;
import net.obretro.catalogue.atv.categories.premieres.PremieresFragment;
import net.obretro.catalogue.atv.categories.premieres.PremieresFragment_MembersInjector;
import net.obretro.catalogue.atv.categories.premieres.dagger.PremieresBindingModule;
import net.obretro.catalogue.atv.categories.premieres.dagger.PremieresBindingModule_Fragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.bought.BoughtController;
import net.obretro.catalogue.categories.bought.BoughtDataProvider;
import net.obretro.catalogue.categories.bought.dagger.BoughtModule;
import net.obretro.catalogue.categories.bought.dagger.BoughtModule_FactoryFactory;
import net.obretro.catalogue.categories.bought.dagger.BoughtModule_ProviderFactory;
import net.obretro.catalogue.categories.collections.CollectionDetailsProvider;
import net.obretro.catalogue.categories.collections.dagger.CollectionDetailsModule;
import net.obretro.catalogue.categories.collections.dagger.CollectionDetailsModule_ProviderFactory;
import net.obretro.catalogue.categories.history.WatchHistoryController;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.catalogue.categories.history.dagger.HistoryModule_FactoryFactory;
import net.obretro.catalogue.categories.history.dagger.HistoryModule_ProviderFactory;
import net.obretro.catalogue.categories.videos.VideoCategoryController;
import net.obretro.catalogue.categories.videos.VideoCategoryDataProvider;
import net.obretro.catalogue.categories.videos.dagger.VideoCategoryModule;
import net.obretro.catalogue.categories.videos.dagger.VideoCategoryModule_FactoryFactory;
import net.obretro.catalogue.categories.videos.dagger.VideoCategoryModule_ProviderFactory;
import net.obretro.catalogue.filters.dagger.FiltersModule;
import net.obretro.catalogue.filters.dagger.FiltersModule_CountryFilterControllerFactoryFactory;
import net.obretro.catalogue.filters.dagger.FiltersModule_GenreFilterControllerFactoryFactory;
import net.obretro.catalogue.filters.dagger.FiltersModule_SortedTypeFilterControllerFactoryFactory;
import net.obretro.catalogue.filters.dagger.FiltersModule_YearFilterControllerFactoryFactory;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;

/**
 * Root dependency graph for the app. Shared services come from the Provider fields, and each
 * fragment type gets its own subcomponent that builds that fragment's controller factory and
 * navigator on demand.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are read with get() at each injection rather than cached here. Whether a caller sees
   * a shared instance or a fresh one depends on how the binding is scoped, not on this class.
   */
  private Provider<ObretroApiService> obretroApiServiceProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private Provider<ObretroEventTracker> eventTrackerProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<BackgroundController> backgroundControllerProvider;

  private Provider<PlaybackStateManager> playbackStateManagerProvider;

  private Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  /**
   * Module instances held by the root component. Every subcomponent reads these through the outer
   * instance, so all fragments share one HistoryModule, NavigationModule and FiltersModule object.
   */
  private final HistoryModule historyModule;

  /**
   * Root-level navigation module. Subcomponents that declare their own navigationModule field must
   * refer to this one as DaggerAppComponent.this.navigationModule, or they silently pick up the
   * local binding module instead.
   */
  private final NavigationModule navigationModule;

  private final FiltersModule filtersModule;

  /**
   * Injects a PremieresFragment with its controller factory, navigator, background controller and
   * event tracker.
   */
  private final class PremieresFragmentSubcomponentImpl
      implements PremieresBindingModule_Fragment.PremieresFragmentSubcomponent {
    /**
     * The navigation module and fragment parameters are not stored. Anything this subcomponent
     * needs is taken from the enclosing component at injection time.
     */
    private PremieresFragmentSubcomponentImpl(
        PremieresBindingModule.NavigationModule navigationModuleParam, PremieresFragment fragmentParam) {
    }

    @Override
    public void inject(PremieresFragment fragment) {
      injectPremieresFragment(fragment);
    }

    /**
     * Fields are set in a fixed order: factory, navigator, background controller, event tracker.
     * Each value is fetched at this call, so injecting twice builds new factory and navigator
     * objects.
     */
    private PremieresFragment injectPremieresFragment(PremieresFragment instance) {
      PremieresFragment_MembersInjector.injectFactory(instance, getPremieresControllerFactory());
      PremieresFragment_MembersInjector.injectNavigator(instance, getVideoListNavigator());
      PremieresFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      PremieresFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per fragment instance. A fresh PremieresBindingModule.NavigationModule
   * is created each time, so no navigation state is shared between fragments.
   */
  private final class PremieresFragmentSubcomponentFactory
      implements PremieresBindingModule_Fragment.PremieresFragmentSubcomponent.Factory {
    @Override
    public PremieresBindingModule_Fragment.PremieresFragmentSubcomponent create(PremieresFragment fragment) {
      // Rejects a null fragment up front, so a subcomponent is never built without its target.
      Preconditions.checkNotNull(fragment);
      return new PremieresFragmentSubcomponentImpl(new PremieresBindingModule.NavigationModule(), fragment);
    }
  }

  /**
   * Injects a HistoryFragment. This one keeps the fragment and its own navigation module, because
   * the navigator is built around that specific fragment.
   */
  private final class HistoryFragmentSubcomponentImpl
      implements HistoryBindingModule_Fragment.HistoryFragmentSubcomponent {
    private final HistoryFragment fragment;

    private final HistoryBindingModule.NavigationModule navigationModule;

    private HistoryFragmentSubcomponentImpl(
        HistoryBindingModule.NavigationModule navigationModuleParam, HistoryFragment fragment) {
      this.fragment = fragment;
      this.navigationModule = navigationModuleParam;
    }

    /**
     * A new WatchHistoryManager is requested on every call. Each controller factory therefore gets
     * its own manager unless HistoryModule returns a shared one.
     */
    private WatchHistoryManager getWatchHistoryManager() {
      return HistoryModule_ProviderFactory.provider(historyModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
    }

    /**
     * The manager is built here, before the converter, user manager and playback state are
     * fetched. The factory depends on all four being available at injection time.
     */
    private WatchHistoryController.Factory getWatchHistoryControllerFactory() {
      return HistoryModule_FactoryFactory.factory(historyModule, getWatchHistoryManager(), errorInfoConverterProvider.get(), userManagerProvider.get(), playbackStateManagerProvider.get());
    }

    /**
     * Combines the fragment-local navigation module with the root video navigation. The qualified
     * outer reference is required because the local field shadows the root navigationModule.
     */
    private VideoListNavigator getVideoListNavigator() {
      return HistoryBindingModule_NavigationModule_NavigatorFactory.navigator(navigationModule, fragment, NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule));
    }

    @Override
    public void inject(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }

    /**
     * Unlike Premieres and VideoCategory, no event tracker is injected here. Only factory,
     * navigator and background controller are set.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectFactory(instance, getWatchHistoryControllerFactory());
      HistoryFragment_MembersInjector.injectNavigator(instance, getVideoListNavigator());
      HistoryFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      return instance;
    }
  }

  /**
   * Creates a fresh HistoryBindingModule.NavigationModule for each fragment and rejects a null
   * fragment.
   */
  private final class HistoryFragmentSubcomponentFactory
      implements HistoryBindingModule_Fragment.HistoryFragmentSubcomponent.Factory {
    @Override
    public HistoryBindingModule_Fragment.HistoryFragmentSubcomponent create(HistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HistoryFragmentSubcomponentImpl(new HistoryBindingModule.NavigationModule(), fragment);
    }
  }

  /**
   * The filter subcomponents have no per-fragment state. The fragment passed to the constructor is
   * ignored, and the only dependency is a controller factory taken from the shared FiltersModule.
   */
  private final class SortTypeFilterFragmentSubcomponentImpl
      implements FiltersBindingModule_SortTypeFragment.SortTypeFilterFragmentSubcomponent {
    private SortTypeFilterFragmentSubcomponentImpl(SortTypeFilterFragment fragmentParam) {
    }

    @Override
    public void inject(SortTypeFilterFragment fragment) {
      injectSortTypeFilterFragment(fragment);
    }

    private SortTypeFilterFragment injectSortTypeFilterFragment(SortTypeFilterFragment instance) {
      // Produced from the root filtersModule alone, so every SortTypeFilterFragment gets a factory
      // derived from the same module object.
      SortTypeFilterFragment_MembersInjector.injectFactory(instance, FiltersModule_SortedTypeFilterControllerFactoryFactory.sortedTypeFilterControllerFactory(filtersModule));
      return instance;
    }
  }

  /**
   * The null check is the only work done before building the stateless subcomponent.
   */
  private final class SortTypeFilterFragmentSubcomponentFactory
      implements FiltersBindingModule_SortTypeFragment.SortTypeFilterFragmentSubcomponent.Factory {
    @Override
    public FiltersBindingModule_SortTypeFragment.SortTypeFilterFragmentSubcomponent create(SortTypeFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SortTypeFilterFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GenreFilterFragmentSubcomponentImpl
      implements FiltersBindingModule_GenreFilterFragment.GenreFilterFragmentSubcomponent {
    private GenreFilterFragmentSubcomponentImpl(GenreFilterFragment fragmentParam) {
    }

    @Override
    public void inject(GenreFilterFragment fragment) {
      injectGenreFilterFragment(fragment);
    }

    private GenreFilterFragment injectGenreFilterFragment(GenreFilterFragment instance) {
      // Uses the same shared filtersModule as the other filter fragments. Changing that module's
      // state affects all four filter types.
      GenreFilterFragment_MembersInjector.injectFactory(instance, FiltersModule_GenreFilterControllerFactoryFactory.genreFilterControllerFactory(filtersModule));
      return instance;
    }
  }

  private final class GenreFilterFragmentSubcomponentFactory
      implements FiltersBindingModule_GenreFilterFragment.GenreFilterFragmentSubcomponent.Factory {
    @Override
    public FiltersBindingModule_GenreFilterFragment.GenreFilterFragmentSubcomponent create(GenreFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenreFilterFragmentSubcomponentImpl(fragment);
    }
  }

  private final class YearFilterFragmentSubcomponentImpl
      implements FiltersBindingModule_YearFilterFragment.YearFilterFragmentSubcomponent {
    private YearFilterFragmentSubcomponentImpl(YearFilterFragment fragmentParam) {
    }

    @Override
    public void inject(YearFilterFragment fragment) {
      injectYearFilterFragment(fragment);
    }

    private YearFilterFragment injectYearFilterFragment(YearFilterFragment instance) {
      // The factory comes from the shared filtersModule and needs nothing from the fragment
      // itself.
      YearFilterFragment_MembersInjector.injectFactory(instance, FiltersModule_YearFilterControllerFactoryFactory.yearFilterControllerFactory(filtersModule));
      return instance;
    }
  }

  private final class YearFilterFragmentSubcomponentFactory
      implements FiltersBindingModule_YearFilterFragment.YearFilterFragmentSubcomponent.Factory {
    @Override
    public FiltersBindingModule_YearFilterFragment.YearFilterFragmentSubcomponent create(YearFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YearFilterFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CountryFilterFragmentSubcomponentImpl
      implements FiltersBindingModule_CountryFiltersFragment.CountryFilterFragmentSubcomponent {
    private CountryFilterFragmentSubcomponentImpl(CountryFilterFragment fragmentParam) {
    }

    @Override
    public void inject(CountryFilterFragment fragment) {
      injectCountryFilterFragment(fragment);
    }

    private CountryFilterFragment injectCountryFilterFragment(CountryFilterFragment instance) {
      // Same pattern as the other filter fragments: the factory comes from the shared module, with
      // no fragment-specific input.
      CountryFilterFragment_MembersInjector.injectFactory(instance, FiltersModule_CountryFilterControllerFactoryFactory.countryFilterControllerFactory(filtersModule));
      return instance;
    }
  }

  private final class CountryFilterFragmentSubcomponentFactory
      implements FiltersBindingModule_CountryFiltersFragment.CountryFilterFragmentSubcomponent.Factory {
    @Override
    public FiltersBindingModule_CountryFiltersFragment.CountryFilterFragmentSubcomponent create(CountryFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CountryFilterFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects a VideoCategoryFragment. It owns a VideoCategoryModule per fragment, so data providers
   * built here come from a module not shared with other category screens.
   */
  private final class VideoCategoryFragmentSubcomponentImpl
      implements VideoCategoryBindingModule_Fragment.VideoCategoryFragmentSubcomponent {
    private final VideoCategoryModule videoCategoryModule;

    private final VideoCategoryFragment fragment;

    private final VideoCategoryBindingModule.NavigationModule navigationModule;

    private VideoCategoryFragmentSubcomponentImpl(VideoCategoryModule videoCategoryModuleParam, VideoCategoryBindingModule.NavigationModule navigationModuleParam, VideoCategoryFragment fragment) {
      this.videoCategoryModule = videoCategoryModuleParam;
      this.fragment = fragment;
      this.navigationModule = navigationModuleParam;
    }

    /**
     * Depends only on the API service and the configuration. No user manager is needed, unlike
     * Bought and History.
     */
    private VideoCategoryDataProvider getVideoCategoryDataProvider() {
      return VideoCategoryModule_ProviderFactory.provider(videoCategoryModule, obretroApiServiceProvider.get(), configurationManagerProvider.get());
    }

    /**
     * A data provider is built fresh for each factory request. Calling this twice yields two
     * providers.
     */
    private VideoCategoryController.Factory getVideoCategoryControllerFactory() {
      return VideoCategoryModule_FactoryFactory.factory(videoCategoryModule, getVideoCategoryDataProvider(), errorInfoConverterProvider.get());
    }

    private VideoListNavigator getVideoListNavigator() {
      // Uses the qualified outer navigationModule for the video navigation, while the first
      // argument is the fragment-local binding module.
      return VideoCategoryBindingModule_NavigationModule_NavigatorFactory.navigator(navigationModule, fragment, NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule));
    }

    @Override
    public void inject(VideoCategoryFragment fragment) {
      injectVideoCategoryFragment(fragment);
    }

    /**
     * Sets the event tracker as well as the background controller, matching Premieres but not
     * History or Bought.
     */
    private VideoCategoryFragment injectVideoCategoryFragment(VideoCategoryFragment instance) {
      VideoCategoryFragment_MembersInjector.injectFactory(instance, getVideoCategoryControllerFactory());
      VideoCategoryFragment_MembersInjector.injectNavigator(instance, getVideoListNavigator());
      VideoCategoryFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      VideoCategoryFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class VideoCategoryFragmentSubcomponentFactory
      implements VideoCategoryBindingModule_Fragment.VideoCategoryFragmentSubcomponent.Factory {
    @Override
    public VideoCategoryBindingModule_Fragment.VideoCategoryFragmentSubcomponent create(VideoCategoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each fragment receives a new VideoCategoryModule and a new navigation module, so category
      // screens never share module state.
      return new VideoCategoryFragmentSubcomponentImpl(new VideoCategoryModule(), new VideoCategoryBindingModule.NavigationModule(), fragment);
    }
  }

  /**
   * Injects a BoughtFragment with a controller factory that also listens for purchase results.
   */
  private final class BoughtFragmentSubcomponentImpl
      implements BoughtBindingModule_Fragment.BoughtFragmentSubcomponent {
    private final BoughtModule boughtModule;

    private final BoughtFragment fragment;

    private final BoughtBindingModule.NavigationModule navigationModule;

    private BoughtFragmentSubcomponentImpl(BoughtModule boughtModuleParam, BoughtBindingModule.NavigationModule navigationModuleParam, BoughtFragment fragment) {
      this.boughtModule = boughtModuleParam;
      this.fragment = fragment;
      this.navigationModule = navigationModuleParam;
    }

    /**
     * Needs the user manager in addition to the API service and configuration, since the data
     * depends on the current user.
     */
    private BoughtDataProvider getBoughtDataProvider() {
      return BoughtModule_ProviderFactory.provider(boughtModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
    }

    private BoughtController.Factory getBoughtControllerFactory() {
      // userManagerProvider.get() is called here and again inside getBoughtDataProvider. Whether
      // both receive the same object depends on that binding's scope.
      return BoughtModule_FactoryFactory.factory(boughtModule, getBoughtDataProvider(), errorInfoConverterProvider.get(), userManagerProvider.get(), purchaseResultsNotifierProvider.get());
    }

    private VideoListNavigator getVideoListNavigator() {
      // Same navigator construction as History and VideoCategory. The outer qualifier selects the
      // root navigation module.
      return BoughtBindingModule_NavigationModule_NavigatorFactory.navigator(navigationModule, fragment, NavigationModule_VideoNavigationFactory.videoNavigation(DaggerAppComponent.this.navigationModule));
    }

    @Override
    public void inject(BoughtFragment fragment) {
      injectBoughtFragment(fragment);
    }

    /**
     * No event tracker is injected for this fragment.
     */
    private BoughtFragment injectBoughtFragment(BoughtFragment instance) {
      BoughtFragment_MembersInjector.injectFactory(instance, getBoughtControllerFactory());
      BoughtFragment_MembersInjector.injectNavigator(instance, getVideoListNavigator());
      BoughtFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      return instance;
    }
  }

  private final class BoughtFragmentSubcomponentFactory
      implements BoughtBindingModule_Fragment.BoughtFragmentSubcomponent.Factory {
    @Override
    public BoughtBindingModule_Fragment.BoughtFragmentSubcomponent create(BoughtFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh BoughtModule and navigation module are created for each fragment instance.
      return new BoughtFragmentSubcomponentImpl(new BoughtModule(), new BoughtBindingModule.NavigationModule(), fragment);
    }
  }

  /**
   * Holds the per-fragment CollectionDetailsModule together with its fragment and local navigation
   * module.
   */
  private final class CollectionDetailsFragmentSubcomponentImpl
      implements CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent {
    private final CollectionDetailsModule collectionDetailsModule;

    private final CollectionDetailsFragment fragment;

    private final CollecitonDetailsBindingModule.NavigationModule navigationModule;

    private CollectionDetailsFragmentSubcomponentImpl(CollectionDetailsModule collectionDetailsModuleParam, CollecitonDetailsBindingModule.NavigationModule navigationModuleParam, CollectionDetailsFragment fragment) {
      this.collectionDetailsModule = collectionDetailsModuleParam;
      this.fragment = fragment;
      this.navigationModule = navigationModuleParam;
    }

    private CollectionDetailsProvider getCollectionDetailsProvider() {
      // Unlike the other category providers, this one also takes the subscriptions manager
      // alongside the API service and configuration.
      return CollectionDetailsModule_ProviderFactory.provider(collectionDetailsModule, obretroApiServiceProvider.get(), configurationManagerProvider.get(), subscriptionsManagerProvider.get());
    }

  }

}
