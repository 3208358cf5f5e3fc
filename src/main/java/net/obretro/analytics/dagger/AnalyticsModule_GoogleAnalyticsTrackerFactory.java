/*
 * Dagger factory for the GoogleAnalyticsTracker. It holds separate providers for the default and
 * the preinstall Tracker, and both have the type Tracker. Their order in the constructor, in
 * create and in the static method must therefore match the module method's parameters, because a
 * swap would compile and pass the wrong tracker. get resolves all four providers and calls the
 * module's googleAnalyticsTracker, which picks a single or a compound tracker from the vendor's
 * preinstall flag.
 */
package net.obretro.analytics.dagger;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

public final class AnalyticsModule_GoogleAnalyticsTrackerFactory
    implements Factory<GoogleAnalyticsTracker> {
  private final AnalyticsModule module;

  /**
   * Must supply the Tracker bound under the default-tracker name, because the type alone can't
   * tell the two trackers apart.
   */
  private final Provider<Tracker> defaultTrackerProvider;

  private final Provider<Tracker> preinstallTrackerProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public AnalyticsModule_GoogleAnalyticsTrackerFactory(
      AnalyticsModule module,
      Provider<Tracker> defaultTrackerProvider,
      Provider<Tracker> preinstallTrackerProvider,
      Provider<Vendor> vendorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.defaultTrackerProvider = defaultTrackerProvider;
    this.preinstallTrackerProvider = preinstallTrackerProvider;
    this.vendorProvider = vendorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public GoogleAnalyticsTracker get() {
    // Both trackers are resolved on every call, even when the vendor is not a preinstall and the
    // module ignores the preinstall tracker.
    return googleAnalyticsTracker(
        module,
        defaultTrackerProvider.get(),
        preinstallTrackerProvider.get(),
        vendorProvider.get(),
        deviceInfoProvider.get());
  }

  public static AnalyticsModule_GoogleAnalyticsTrackerFactory create(
      AnalyticsModule module,
      Provider<Tracker> defaultTrackerProvider,
      Provider<Tracker> preinstallTrackerProvider,
      Provider<Vendor> vendorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new AnalyticsModule_GoogleAnalyticsTrackerFactory(
        module, defaultTrackerProvider, preinstallTrackerProvider, vendorProvider, deviceInfoProvider);
  }

  public static GoogleAnalyticsTracker googleAnalyticsTracker(
      AnalyticsModule instance,
      Tracker defaultTracker,
      Tracker preinstallTracker,
      Vendor vendor,
      DeviceInfo deviceInfo) {
    return Preconditions.checkNotNull(
        instance.googleAnalyticsTracker(defaultTracker, preinstallTracker, vendor, deviceInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
