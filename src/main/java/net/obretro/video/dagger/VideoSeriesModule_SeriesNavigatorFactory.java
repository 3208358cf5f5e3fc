/*
 * Supplies a VideoInfoSeriesNavigator by resolving an analytics tracker and four navigation
 * objects (playback, purchase, bundles, auth) and passing them to
 * VideoSeriesModule.seriesNavigator. create builds an instance around the module and its
 * providers. get forwards to the static provideInstance, which resolves each dependency once per
 * call and hands the values to proxySeriesNavigator. That method invokes the module and refuses a
 * null result. Nothing is cached, so each get() returns whatever object the module produces on
 * that call.
 */
package net.obretro.video.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PlaybackNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.video.series.VideoInfoSeriesNavigator;

public final class VideoSeriesModule_SeriesNavigatorFactory implements Factory<VideoInfoSeriesNavigator> {
  private final VideoSeriesModule module;

  private final Provider<FirebaseAnalyticsTracker> trackerProvider;

  private final Provider<PlaybackNavigation> playbackNavigationProvider;

  private final Provider<PurchaseNavigation> purchaseNavigationProvider;

  private final Provider<BundlesNavigation> bundlesNavigationProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  /**
   * All six fields are set once here and never reassigned. The providers are only stored, not
   * called, so a missing or failing dependency surfaces at get() rather than at construction.
   */
  public VideoSeriesModule_SeriesNavigatorFactory(VideoSeriesModule module,
      Provider<FirebaseAnalyticsTracker> trackerProvider,
      Provider<PlaybackNavigation> playbackNavigationProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.playbackNavigationProvider = playbackNavigationProvider;
    this.purchaseNavigationProvider = purchaseNavigationProvider;
    this.bundlesNavigationProvider = bundlesNavigationProvider;
    this.authNavigationProvider = authNavigationProvider;
  }

  @Override
  public VideoInfoSeriesNavigator get() {
    // Passes the fields into the static path, so code that holds only a module and providers can
    // reach the same logic without creating a factory instance.
    return provideInstance(module, trackerProvider, playbackNavigationProvider, purchaseNavigationProvider, bundlesNavigationProvider, authNavigationProvider);
  }

  public static VideoInfoSeriesNavigator provideInstance(VideoSeriesModule module,
      Provider<FirebaseAnalyticsTracker> trackerProvider,
      Provider<PlaybackNavigation> playbackNavigationProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    // Providers are invoked left to right: tracker, playback, purchase, bundles, auth. An
    // exception from an earlier provider means the later ones are never called.
    return proxySeriesNavigator(module, trackerProvider.get(), playbackNavigationProvider.get(), purchaseNavigationProvider.get(), bundlesNavigationProvider.get(), authNavigationProvider.get());
  }

  public static VideoSeriesModule_SeriesNavigatorFactory create(VideoSeriesModule module,
      Provider<FirebaseAnalyticsTracker> trackerProvider,
      Provider<PlaybackNavigation> playbackNavigationProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    return new VideoSeriesModule_SeriesNavigatorFactory(module, trackerProvider, playbackNavigationProvider, purchaseNavigationProvider, bundlesNavigationProvider, authNavigationProvider);
  }

  public static VideoInfoSeriesNavigator proxySeriesNavigator(VideoSeriesModule instance,
      FirebaseAnalyticsTracker tracker, PlaybackNavigation playbackNavigation,
      PurchaseNavigation purchaseNavigation, BundlesNavigation bundlesNavigation,
      AuthNavigation authNavigation) {
    // checkNotNull throws NullPointerException with this message if seriesNavigator returns null,
    // since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.seriesNavigator(tracker, playbackNavigation, purchaseNavigation, bundlesNavigation, authNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
