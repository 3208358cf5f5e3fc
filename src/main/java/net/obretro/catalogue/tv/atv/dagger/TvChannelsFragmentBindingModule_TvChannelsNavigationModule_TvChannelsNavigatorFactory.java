/*
 * Supplies TvChannelsNavigator instances by calling TvChannelsNavigationModule.tvChannelsNavigator
 * with seven dependencies: the fragment, playback, bundles, purchase and auth navigation, the
 * analytics tracker and the cast status factory. The constructor and create() store the module and
 * one provider per dependency. get() pulls a value from every provider and passes them, in the
 * module method's parameter order, to the static tvChannelsNavigator. That static method also
 * serves callers that already hold the values.
 */
package net.obretro.catalogue.tv.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.CastStatusFactory;
import net.obretro.catalogue.tv.TvChannelsNavigator;
import net.obretro.catalogue.tv.atv.TvCategoryFragment;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public final class TvChannelsFragmentBindingModule_TvChannelsNavigationModule_TvChannelsNavigatorFactory implements Factory<TvChannelsNavigator> {
  /**
   * The module instance whose provides method builds the navigator. It is stored here, not created
   * here.
   */
  private final TvChannelsFragmentBindingModule.TvChannelsNavigationModule module;

  /**
   * Yields the TvCategoryFragment whose activity the navigator will start screens from.
   */
  private final Provider<TvCategoryFragment> fragmentProvider;

  private final Provider<VideoPlaybackNavigation> playbackNavigationProvider;

  private final Provider<BundlesNavigation> bundlesNavigationProvider;

  private final Provider<PurchaseNavigation> purchaseNavigationProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<FirebaseAnalyticsTracker> trackerProvider;

  private final Provider<CastStatusFactory> castStatusFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public TvChannelsFragmentBindingModule_TvChannelsNavigationModule_TvChannelsNavigatorFactory(
      TvChannelsFragmentBindingModule.TvChannelsNavigationModule module,
      Provider<TvCategoryFragment> fragmentProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<FirebaseAnalyticsTracker> trackerProvider,
      Provider<CastStatusFactory> castStatusFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.playbackNavigationProvider = playbackNavigationProvider;
    this.bundlesNavigationProvider = bundlesNavigationProvider;
    this.purchaseNavigationProvider = purchaseNavigationProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.trackerProvider = trackerProvider;
    this.castStatusFactoryProvider = castStatusFactoryProvider;
  }

  @Override
  public TvChannelsNavigator get() {
    // Every get() reads all seven providers and calls the module again, and nothing is kept
    // between calls. Since the module method constructs a new TvChannelsNavigatorImpl each time,
    // two calls give two navigators.
    return tvChannelsNavigator(module, fragmentProvider.get(), playbackNavigationProvider.get(), bundlesNavigationProvider.get(), purchaseNavigationProvider.get(), authNavigationProvider.get(), trackerProvider.get(), castStatusFactoryProvider.get());
  }

  public static TvChannelsFragmentBindingModule_TvChannelsNavigationModule_TvChannelsNavigatorFactory create(
      TvChannelsFragmentBindingModule.TvChannelsNavigationModule module,
      Provider<TvCategoryFragment> fragmentProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<FirebaseAnalyticsTracker> trackerProvider,
      Provider<CastStatusFactory> castStatusFactoryProvider) {
    // Same as the constructor. create() is the static entry point for building the factory.
    return new TvChannelsFragmentBindingModule_TvChannelsNavigationModule_TvChannelsNavigatorFactory(module, fragmentProvider, playbackNavigationProvider, bundlesNavigationProvider, purchaseNavigationProvider, authNavigationProvider, trackerProvider, castStatusFactoryProvider);
  }

  /**
   * Static, so code that already holds the values can build a navigator without providers.
   */
  public static TvChannelsNavigator tvChannelsNavigator(
      TvChannelsFragmentBindingModule.TvChannelsNavigationModule instance,
      TvCategoryFragment fragment, VideoPlaybackNavigation playbackNavigation,
      BundlesNavigation bundlesNavigation, PurchaseNavigation purchaseNavigation,
      AuthNavigation authNavigation, FirebaseAnalyticsTracker tracker,
      CastStatusFactory castStatusFactory) {
    // A null from the module method would throw NullPointerException with this message rather than
    // be returned.
    return Preconditions.checkNotNull(instance.tvChannelsNavigator(fragment, playbackNavigation, bundlesNavigation, purchaseNavigation, authNavigation, tracker, castStatusFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
