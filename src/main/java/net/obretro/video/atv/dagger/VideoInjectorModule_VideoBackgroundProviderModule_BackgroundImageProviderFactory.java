/*
 * Supplies BackgroundImageProvider instances by calling
 * VideoBackgroundProviderModule.backgroundImageProvider, which needs no dependencies. get() and
 * provideInstance only forward to proxyBackgroundImageProvider, which calls the module and throws
 * if the result is null.
 */
package net.obretro.video.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.video.atv.dagger.VideoInjectorModule.VideoBackgroundProviderModule;
import net.obretro.video.videoinfo.BackgroundImageProvider;

public final class VideoInjectorModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory implements Factory<BackgroundImageProvider> {
  private final VideoBackgroundProviderModule module;

  public VideoInjectorModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory(VideoBackgroundProviderModule module) {
    this.module = module;
  }

  /**
   * Every call runs the module method again, so each caller gets a new
   * BackgroundImageProviderImpl.
   */
  @Override
  public BackgroundImageProvider get() {
    return provideInstance(module);
  }

  public static BackgroundImageProvider provideInstance(VideoBackgroundProviderModule module) {
    return proxyBackgroundImageProvider(module);
  }

  public static VideoInjectorModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory create(VideoBackgroundProviderModule module) {
    return new VideoInjectorModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory(module);
  }

  /**
   * Preconditions.checkNotNull raises a NullPointerException with the message below when the
   * module returns null.
   */
  public static BackgroundImageProvider proxyBackgroundImageProvider(VideoBackgroundProviderModule instance) {
    return Preconditions.checkNotNull(
        instance.backgroundImageProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
