/*
 * Produces the live TvStreamProvider by fetching a StreamProvider and calling
 * TvStreamModule.liveTvStreamProvider with it. get() goes through provideInstance and
 * proxyLiveTvStreamProvider. As a result, each call builds a new LiveTvStreamProvider, and a null
 * from the module is rejected.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.StreamProvider;
import net.obretro.player.tv.playable.TvStreamProvider;

public final class TvStreamModule_LiveTvStreamProviderFactory implements Factory<TvStreamProvider> {
  private final TvStreamModule module;

  private final Provider<StreamProvider> streamProvider;

  public TvStreamModule_LiveTvStreamProviderFactory(
      TvStreamModule module,
      Provider<StreamProvider> streamProvider) {
    this.module = module;
    this.streamProvider = streamProvider;
  }

  @Override
  public TvStreamProvider get() {
    return provideInstance(module, streamProvider);
  }

  public static TvStreamProvider provideInstance(TvStreamModule module, Provider<StreamProvider> streamProvider) {
    // The StreamProvider is resolved at call time, not when the factory is built.
    return proxyLiveTvStreamProvider(module, streamProvider.get());
  }

  public static TvStreamModule_LiveTvStreamProviderFactory create(
      TvStreamModule module, Provider<StreamProvider> streamProvider) {
    return new TvStreamModule_LiveTvStreamProviderFactory(module, streamProvider);
  }

  public static TvStreamProvider proxyLiveTvStreamProvider(TvStreamModule instance, StreamProvider defaultProvider) {
    // A null return from the module method is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.liveTvStreamProvider(defaultProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
