/*
 * Supplies BackgroundImageProvider by delegating to VideoBackgroundProviderModule. The module
 * method takes no dependencies, so get() needs only the stored module and returns a new
 * BackgroundImageProviderImpl on each call.
 */
package net.obretro.video.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule.VideoBackgroundProviderModule;
import net.obretro.video.videoinfo.BackgroundImageProvider;

public final class AtvVideoInfoBindingModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory implements Factory<BackgroundImageProvider> {
  private final VideoBackgroundProviderModule module;

  public AtvVideoInfoBindingModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory(
      VideoBackgroundProviderModule module) {
    // Only the module is kept; there are no providers to hold.
    this.module = module;
  }

  @Override
  public BackgroundImageProvider get() {
    return backgroundImageProvider(module);
  }

  public static AtvVideoInfoBindingModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory create(
      VideoBackgroundProviderModule module) {
    return new AtvVideoInfoBindingModule_VideoBackgroundProviderModule_BackgroundImageProviderFactory(module);
  }

  public static BackgroundImageProvider backgroundImageProvider(VideoBackgroundProviderModule instance) {
    // A null from the module triggers a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(instance.backgroundImageProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
