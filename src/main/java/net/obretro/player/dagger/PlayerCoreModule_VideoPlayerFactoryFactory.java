/*
 * Exposes PlayerCoreModule.videoPlayerFactory as a Factory. get() resolves a Context, a
 * MediaSourceConverter and a TrackSelectorBuilder, then calls the static helper. The helper
 * invokes the module and throws a NullPointerException if it returns null. The converter provider
 * sits on top of the device-info, data-source, caching and DRM providers, so one get() can
 * construct that entire chain.
 */
package net.obretro.player.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.VideoPlayerFactory;
import net.obretro.player.exo.MediaSourceConverter;
import net.obretro.player.exo.TrackSelectorBuilder;

public final class PlayerCoreModule_VideoPlayerFactoryFactory implements Factory<VideoPlayerFactory> {
  private final PlayerCoreModule module;
  private final Provider<Context> contextProvider;
  /**
   * Resolving this provider builds a new MediaSourceConverter along with its own dependencies on
   * each request.
   */
  private final Provider<MediaSourceConverter> mediaSourceConverterProvider;
  private final Provider<TrackSelectorBuilder> trackSelectorBuilderProvider;

  public PlayerCoreModule_VideoPlayerFactoryFactory(PlayerCoreModule module, Provider<Context> contextProvider, Provider<MediaSourceConverter> mediaSourceConverterProvider, Provider<TrackSelectorBuilder> trackSelectorBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mediaSourceConverterProvider = mediaSourceConverterProvider;
    this.trackSelectorBuilderProvider = trackSelectorBuilderProvider;
  }

  @Override
  public VideoPlayerFactory get() {
    // Arguments are resolved in the module's parameter order: Context, converter, track selector
    // builder.
    return videoPlayerFactory(module, contextProvider.get(), mediaSourceConverterProvider.get(), trackSelectorBuilderProvider.get());
  }

  public static PlayerCoreModule_VideoPlayerFactoryFactory create(PlayerCoreModule module, Provider<Context> contextProvider, Provider<MediaSourceConverter> mediaSourceConverterProvider, Provider<TrackSelectorBuilder> trackSelectorBuilderProvider) {
    return new PlayerCoreModule_VideoPlayerFactoryFactory(module, contextProvider, mediaSourceConverterProvider, trackSelectorBuilderProvider);
  }

  /**
   * Return type is the interface. Which implementation is returned depends only on the module
   * method.
   */
  public static VideoPlayerFactory videoPlayerFactory(PlayerCoreModule instance, Context context, MediaSourceConverter mediaSourceConverter, TrackSelectorBuilder trackSelectorBuilder) {
    return Preconditions.checkNotNull(instance.videoPlayerFactory(context, mediaSourceConverter, trackSelectorBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
