/*
 * Dagger factory for the Platform binding, which calls the module's dependency-free platform
 * method from both the instance get and the static platform helper.
 */
package net.obretro.tv.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.vendor.Platform;

public final class AndroidTvBaseConfigurationModule_PlatformFactory implements Factory<Platform> {
  private final AndroidTvBaseConfigurationModule module;

  public AndroidTvBaseConfigurationModule_PlatformFactory(AndroidTvBaseConfigurationModule module) {
    this.module = module;
  }

  @Override
  public Platform get() {
    return platform(module);
  }

  public static AndroidTvBaseConfigurationModule_PlatformFactory create(
      AndroidTvBaseConfigurationModule module) {
    return new AndroidTvBaseConfigurationModule_PlatformFactory(module);
  }

  public static Platform platform(AndroidTvBaseConfigurationModule instance) {
    // Each call here builds a new Platform, and a null return becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.platform(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
