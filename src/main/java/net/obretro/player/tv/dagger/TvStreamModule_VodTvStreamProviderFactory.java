/*
 * Produces the VOD TvStreamProvider by resolving a ProgramProvider and a StreamProvider and
 * passing both to TvStreamModule.vodTvStreamProvider. get() runs provideInstance, which fetches
 * both values at call time, and then proxyVodTvStreamProvider, which calls the module and rejects
 * a null. Each call yields a new VodTvStreamProvider built from whatever the providers return
 * then.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.epg.ProgramProvider;
import net.obretro.player.StreamProvider;
import net.obretro.player.tv.playable.TvStreamProvider;

public final class TvStreamModule_VodTvStreamProviderFactory implements Factory<TvStreamProvider> {
  private final TvStreamModule module;

  /**
   * Stands for the program provider the module asks for under the name "default-program-provider".
   */
  private final Provider<ProgramProvider> programProvider;

  private final Provider<StreamProvider> streamProvider;

  public TvStreamModule_VodTvStreamProviderFactory(
      TvStreamModule module,
      Provider<ProgramProvider> programProvider,
      Provider<StreamProvider> streamProvider) {
    this.module = module;
    this.programProvider = programProvider;
    this.streamProvider = streamProvider;
  }

  @Override
  public TvStreamProvider get() {
    return provideInstance(module, programProvider, streamProvider);
  }

  public static TvStreamProvider provideInstance(TvStreamModule module, Provider<ProgramProvider> programProvider, Provider<StreamProvider> streamProvider) {
    // The program provider is resolved before the stream provider, matching the module method's
    // parameter order.
    return proxyVodTvStreamProvider(module, programProvider.get(), streamProvider.get());
  }

  public static TvStreamModule_VodTvStreamProviderFactory create(
      TvStreamModule module, Provider<ProgramProvider> programProvider,
      Provider<StreamProvider> streamProvider) {
    return new TvStreamModule_VodTvStreamProviderFactory(module, programProvider, streamProvider);
  }

  public static TvStreamProvider proxyVodTvStreamProvider(TvStreamModule instance, ProgramProvider programProvider, StreamProvider defaultProvider) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.vodTvStreamProvider(programProvider, defaultProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
