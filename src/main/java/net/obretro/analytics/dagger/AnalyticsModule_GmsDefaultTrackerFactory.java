/*
 * Dagger factory for the Tracker named default-tracker. get takes the GoogleAnalytics instance and
 * AppInfo from their providers, in that order, and passes them to the module's gmsDefaultTracker
 * method. The static create and gmsDefaultTracker methods let callers build the factory, or call
 * the module method directly, without a factory instance.
 */
package net.obretro.analytics.dagger;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.AppInfo;

public final class AnalyticsModule_GmsDefaultTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  public AnalyticsModule_GmsDefaultTrackerFactory(
      AnalyticsModule module,
      Provider<GoogleAnalytics> googleAnalyticsProvider,
      Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public Tracker get() {
    // Both providers are queried on every call, and the module method runs each time get is
    // called.
    return gmsDefaultTracker(module, googleAnalyticsProvider.get(), appInfoProvider.get());
  }

  public static AnalyticsModule_GmsDefaultTrackerFactory create(
      AnalyticsModule module,
      Provider<GoogleAnalytics> googleAnalyticsProvider,
      Provider<AppInfo> appInfoProvider) {
    return new AnalyticsModule_GmsDefaultTrackerFactory(
        module, googleAnalyticsProvider, appInfoProvider);
  }

  public static Tracker gmsDefaultTracker(
      AnalyticsModule instance, GoogleAnalytics googleAnalytics, AppInfo appInfo) {
    // A null from the module is rejected with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        instance.gmsDefaultTracker(googleAnalytics, appInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
