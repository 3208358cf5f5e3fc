/*
 * Supplies VideoAccessHelper instances by calling VideoAccessModule.videoAccessHelper with five
 * dependencies. The factory keeps one Provider per dependency, and get() hands them all to
 * provideInstance. provideInstance resolves each Provider once and passes the values to
 * proxyVideoAccessHelper, which calls the module and rejects a null result. create is the static
 * way to build the factory from the module and the five Providers.
 */
package net.obretro.video.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.vendor.DeviceInfo;
import net.obretro.video.atv.dagger.VideoInjectorModule.VideoAccessModule;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;
import net.obretro.video.videoinfo.VideoAccessHelper;

public final class VideoInjectorModule_VideoAccessModule_VideoAccessHelperFactory implements Factory<VideoAccessHelper> {
  private final VideoAccessModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Yields the fragment being injected, whose activity becomes the helper's context.
   */
  private final Provider<VideoDetailsFragment> fragmentProvider;

  private final Provider<PurchaseNavigation> purchaseNavigationProvider;

  private final Provider<BundlesNavigation> bundlesNavigationProvider;

  /**
   * Named trackerProvider, but it feeds the analyticsTracker argument of the module method.
   */
  private final Provider<FirebaseAnalyticsTracker> trackerProvider;

  public VideoInjectorModule_VideoAccessModule_VideoAccessHelperFactory(
      VideoAccessModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<VideoDetailsFragment> fragmentProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider,
      Provider<FirebaseAnalyticsTracker> trackerProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.fragmentProvider = fragmentProvider;
    this.purchaseNavigationProvider = purchaseNavigationProvider;
    this.bundlesNavigationProvider = bundlesNavigationProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each call resolves every Provider again and runs the module method, so nothing is cached here
   * and a fresh helper results unless a Provider itself caches.
   */
  @Override
  public VideoAccessHelper get() {
    return provideInstance(
        module,
        deviceInfoProvider,
        fragmentProvider,
        purchaseNavigationProvider,
        bundlesNavigationProvider,
        trackerProvider);
  }

  /**
   * Providers are read in parameter order, device info first and tracker last, and each value goes
   * to the module argument in the same position.
   */
  public static VideoAccessHelper provideInstance(
      VideoAccessModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<VideoDetailsFragment> fragmentProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider,
      Provider<FirebaseAnalyticsTracker> trackerProvider) {
    return proxyVideoAccessHelper(
        module,
        deviceInfoProvider.get(),
        fragmentProvider.get(),
        purchaseNavigationProvider.get(),
        bundlesNavigationProvider.get(),
        trackerProvider.get());
  }

  public static VideoInjectorModule_VideoAccessModule_VideoAccessHelperFactory create(
      VideoAccessModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<VideoDetailsFragment> fragmentProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider,
      Provider<FirebaseAnalyticsTracker> trackerProvider) {
    return new VideoInjectorModule_VideoAccessModule_VideoAccessHelperFactory(
        module,
        deviceInfoProvider,
        fragmentProvider,
        purchaseNavigationProvider,
        bundlesNavigationProvider,
        trackerProvider);
  }

  /**
   * Throws a NullPointerException carrying the message below if the module returns null; the
   * fragment's activity is looked up inside the module call, not here.
   */
  public static VideoAccessHelper proxyVideoAccessHelper(
      VideoAccessModule instance,
      DeviceInfo deviceInfo,
      VideoDetailsFragment fragment,
      PurchaseNavigation purchaseNavigation,
      BundlesNavigation bundlesNavigation,
      FirebaseAnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(
        instance.videoAccessHelper(
            deviceInfo, fragment, purchaseNavigation, bundlesNavigation, analyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
