/*
 * Supplies ObjectAccessHelper instances to the fragment's injector. The constructor and create()
 * only store the module and five providers; nothing is resolved until get(). Each get() pulls a
 * fresh value from every provider and hands them to VideoAccessModule.videoAccessHelper through
 * the static method of the same name. That static method can also be called directly with
 * ready-made arguments, and it rejects a null result.
 */
package net.obretro.video.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.utils.ObjectAccessHelper;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.vendor.DeviceInfo;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule.VideoAccessModule;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;

public final class AtvVideoInfoBindingModule_VideoAccessModule_VideoAccessHelperFactory implements Factory<ObjectAccessHelper> {
  /**
   * The module instance whose videoAccessHelper method does the actual construction.
   */
  private final VideoAccessModule module;

  /**
   * Each of these providers is queried once per get(), in the order the module method takes its
   * parameters.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<VideoDetailsFragment> fragmentProvider;

  private final Provider<PurchaseNavigation> purchaseNavigationProvider;

  private final Provider<BundlesNavigation> bundlesNavigationProvider;

  private final Provider<FirebaseAnalyticsTracker> trackerProvider;

  /**
   * Only stores references; calling any provider here would resolve dependencies before they are
   * needed.
   */
  public AtvVideoInfoBindingModule_VideoAccessModule_VideoAccessHelperFactory(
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

  @Override
  public ObjectAccessHelper get() {
    // No caching happens here, so two calls to get() produce two separate ObjectAccessHelper
    // objects.
    return videoAccessHelper(module, deviceInfoProvider.get(), fragmentProvider.get(), purchaseNavigationProvider.get(), bundlesNavigationProvider.get(), trackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the same argument order.
   */
  public static AtvVideoInfoBindingModule_VideoAccessModule_VideoAccessHelperFactory create(
      VideoAccessModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<VideoDetailsFragment> fragmentProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider,
      Provider<FirebaseAnalyticsTracker> trackerProvider) {
    return new AtvVideoInfoBindingModule_VideoAccessModule_VideoAccessHelperFactory(module, deviceInfoProvider, fragmentProvider, purchaseNavigationProvider, bundlesNavigationProvider, trackerProvider);
  }

  public static ObjectAccessHelper videoAccessHelper(VideoAccessModule instance,
      DeviceInfo deviceInfo, VideoDetailsFragment fragment, PurchaseNavigation purchaseNavigation,
      BundlesNavigation bundlesNavigation, FirebaseAnalyticsTracker tracker) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being passed on to the injected class.
    return Preconditions.checkNotNull(instance.videoAccessHelper(deviceInfo, fragment, purchaseNavigation, bundlesNavigation, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
