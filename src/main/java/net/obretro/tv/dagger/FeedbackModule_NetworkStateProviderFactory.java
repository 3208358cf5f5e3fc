/*
 * Supplies a NetworkStateProvider by passing the Context from contextProvider to
 * FeedbackModule.networkStateProvider. The static method turns a null result into a
 * NullPointerException, and no result is kept between get() calls.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.NetworkStateProvider;

public final class FeedbackModule_NetworkStateProviderFactory implements Factory<NetworkStateProvider> {
  private final FeedbackModule module;

  private final Provider<Context> contextProvider;

  public FeedbackModule_NetworkStateProviderFactory(
      FeedbackModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateProvider get() {
    // The Context is fetched again on each get(), so the module receives whatever Context the
    // provider returns at that moment.
    return networkStateProvider(
        module,
        contextProvider.get());
  }

  public static FeedbackModule_NetworkStateProviderFactory create(
      FeedbackModule module,
      Provider<Context> contextProvider) {
    return new FeedbackModule_NetworkStateProviderFactory(
        module,
        contextProvider);
  }

  public static NetworkStateProvider networkStateProvider(
      FeedbackModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.networkStateProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
