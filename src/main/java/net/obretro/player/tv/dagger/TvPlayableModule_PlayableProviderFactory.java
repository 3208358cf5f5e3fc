/*
 * Builds PlayableProvider instances by passing a StreamProvider, PlayableConverter and
 * PlayableMetadataConverter to TvPlayableModule.playableProvider. It has the same shape as the
 * catch-up factory, without the preview-lines input. get() resolves the three stored Providers in
 * argument order on every call and keeps no result. create only forwards to the constructor, and
 * the static playableProvider takes instances directly.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableMetadataConverter;
import net.obretro.player.PlayableProvider;
import net.obretro.player.StreamProvider;

public final class TvPlayableModule_PlayableProviderFactory implements Factory<PlayableProvider> {
  private final TvPlayableModule module;

  private final Provider<StreamProvider> streamProvider;

  private final Provider<PlayableConverter> playableConverterProvider;

  private final Provider<PlayableMetadataConverter> playableMetadataConverterProvider;

  /**
   * Stores the Providers unresolved, so nothing is built until get(). A failing binding therefore
   * only shows up at that point.
   */
  public TvPlayableModule_PlayableProviderFactory(TvPlayableModule module,
      Provider<StreamProvider> streamProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<PlayableMetadataConverter> playableMetadataConverterProvider) {
    this.module = module;
    this.streamProvider = streamProvider;
    this.playableConverterProvider = playableConverterProvider;
    this.playableMetadataConverterProvider = playableMetadataConverterProvider;
  }

  @Override
  public PlayableProvider get() {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than handing null to the injection site.
    return Preconditions.checkNotNull(
        module.playableProvider(streamProvider.get(), playableConverterProvider.get(), playableMetadataConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvPlayableModule_PlayableProviderFactory create(TvPlayableModule module,
      Provider<StreamProvider> streamProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<PlayableMetadataConverter> playableMetadataConverterProvider) {
    return new TvPlayableModule_PlayableProviderFactory(module, streamProvider, playableConverterProvider, playableMetadataConverterProvider);
  }

  /**
   * Bypasses the Providers but keeps the same non-null rule.
   */
  public static PlayableProvider playableProvider(TvPlayableModule module,
      StreamProvider streamProvider,
      PlayableConverter playableConverter,
      PlayableMetadataConverter playableMetadataConverter) {
    return Preconditions.checkNotNull(
        module.playableProvider(streamProvider, playableConverter, playableMetadataConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
