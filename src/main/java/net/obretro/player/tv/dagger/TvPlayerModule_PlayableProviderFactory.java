/*
 * Builds a PlayableProvider on demand by fetching a StreamProvider and a PlayableConverter and
 * passing them to TvPlayerModule.playableProvider. A call to get() goes through provideInstance
 * and then proxyPlayableProvider, so the module method runs once per call and this class keeps no
 * instance of its own.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableProvider;
import net.obretro.player.StreamProvider;

public final class TvPlayerModule_PlayableProviderFactory implements Factory<PlayableProvider> {
  private final TvPlayerModule module;

  private final Provider<StreamProvider> streamProvider;

  private final Provider<PlayableConverter> playableConverterProvider;

  public TvPlayerModule_PlayableProviderFactory(
      TvPlayerModule module,
      Provider<StreamProvider> streamProvider,
      Provider<PlayableConverter> playableConverterProvider) {
    this.module = module;
    this.streamProvider = streamProvider;
    this.playableConverterProvider = playableConverterProvider;
  }

  @Override
  public PlayableProvider get() {
    return provideInstance(module, streamProvider, playableConverterProvider);
  }

  public static PlayableProvider provideInstance(TvPlayerModule module, Provider<StreamProvider> streamProvider, Provider<PlayableConverter> playableConverterProvider) {
    // Both dependencies are pulled from their providers at call time, stream provider first, so
    // whatever they return at that moment is what the module receives.
    return proxyPlayableProvider(module, streamProvider.get(), playableConverterProvider.get());
  }

  public static TvPlayerModule_PlayableProviderFactory create(
      TvPlayerModule module, Provider<StreamProvider> streamProvider,
      Provider<PlayableConverter> playableConverterProvider) {
    return new TvPlayerModule_PlayableProviderFactory(module, streamProvider, playableConverterProvider);
  }

  public static PlayableProvider proxyPlayableProvider(TvPlayerModule instance, StreamProvider streamProvider, PlayableConverter playableConverter) {
    // A null result from the module method throws a NullPointerException with this message rather
    // than being handed on to callers.
    return Preconditions.checkNotNull(instance.playableProvider(streamProvider, playableConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
