/*
 * Dagger factory for the Tracker named preinstall-tracker. get reads GoogleAnalytics, Vendor and
 * AppInfo from their providers and passes them to the module's gmsPreinstallTracker method. That
 * method builds a tracker whose version string carries the vendor name. create builds the factory
 * from the providers, and the static gmsPreinstallTracker runs the module method on arguments that
 * are already resolved.
 */
package net.obretro.analytics.dagger;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.AppInfo;
import net.obretro.vendor.Vendor;

public final class AnalyticsModule_GmsPreinstallTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<AppInfo> appInfoProvider;

  public AnalyticsModule_GmsPreinstallTrackerFactory(
      AnalyticsModule module,
      Provider<GoogleAnalytics> googleAnalyticsProvider,
      Provider<Vendor> vendorProvider,
      Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.vendorProvider = vendorProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public Tracker get() {
    // Arguments are resolved in parameter order, GoogleAnalytics first, so an exception from any
    // provider is raised before the module method runs.
    return gmsPreinstallTracker(
        module, googleAnalyticsProvider.get(), vendorProvider.get(), appInfoProvider.get());
  }

  public static AnalyticsModule_GmsPreinstallTrackerFactory create(
      AnalyticsModule module,
      Provider<GoogleAnalytics> googleAnalyticsProvider,
      Provider<Vendor> vendorProvider,
      Provider<AppInfo> appInfoProvider) {
    return new AnalyticsModule_GmsPreinstallTrackerFactory(
        module, googleAnalyticsProvider, vendorProvider, appInfoProvider);
  }

  public static Tracker gmsPreinstallTracker(
      AnalyticsModule instance,
      GoogleAnalytics googleAnalytics,
      Vendor vendor,
      AppInfo appInfo) {
    // A null result throws NullPointerException with the given message instead of being injected.
    return Preconditions.checkNotNull(
        instance.gmsPreinstallTracker(googleAnalytics, vendor, appInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
