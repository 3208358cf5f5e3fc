/*
 * Dagger factory that supplies the AdvertisingIdProvider. get takes a Context from its provider
 * and calls the module's advertisingIdProvider method each time it runs. The static
 * advertisingIdProvider method does the same work for callers that already hold the module and
 * Context.
 */
package net.obretro.analytics.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.AdvertisingIdProvider;

public final class AnalyticsModule_AdvertisingIdProviderFactory
    implements Factory<AdvertisingIdProvider> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_AdvertisingIdProviderFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingIdProvider get() {
    return advertisingIdProvider(module, contextProvider.get());
  }

  public static AnalyticsModule_AdvertisingIdProviderFactory create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_AdvertisingIdProviderFactory(module, contextProvider);
  }

  public static AdvertisingIdProvider advertisingIdProvider(
      AnalyticsModule instance, Context context) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of handing out null.
    return Preconditions.checkNotNull(
        instance.advertisingIdProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
