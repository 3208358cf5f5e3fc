/*
 * Dagger factory that produces the GoogleAnalytics instance. It takes a Context from its provider
 * and calls the module's googleAnalytics method, which also sets the local dispatch period. The
 * static helpers build the factory or call the module method directly.
 */
package net.obretro.analytics.dagger;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_GoogleAnalyticsFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalytics get() {
    return googleAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_GoogleAnalyticsFactory create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_GoogleAnalyticsFactory(module, contextProvider);
  }

  public static GoogleAnalytics googleAnalytics(AnalyticsModule instance, Context context) {
    // Rejects a null GoogleAnalytics from the module with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        instance.googleAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
