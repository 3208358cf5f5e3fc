/*
 * Supplies the live TV stream provider through the module's liveTvStreamProvider, fetching a
 * StreamProvider on each get call.
 */
package net.obretro.player2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player2.api.StreamProvider;
import net.obretro.player2.tv.TvStreamProvider;

public final class BasePlayerCoreModule_LiveTvStreamProviderFactory
    implements Factory<TvStreamProvider> {
  private final BasePlayerCoreModule module;

  private final Provider<StreamProvider> streamProvider;

  public BasePlayerCoreModule_LiveTvStreamProviderFactory(
      BasePlayerCoreModule module, Provider<StreamProvider> streamProvider) {
    assert module != null;
    this.module = module;
    // Enforced only when assertions are enabled.
    assert streamProvider != null;
    this.streamProvider = streamProvider;
  }

  @Override
  public TvStreamProvider get() {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.liveTvStreamProvider(streamProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TvStreamProvider> create(
      BasePlayerCoreModule module, Provider<StreamProvider> streamProvider) {
    return new BasePlayerCoreModule_LiveTvStreamProviderFactory(module, streamProvider);
  }
}
