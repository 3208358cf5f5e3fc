/*
 * Dagger factory for TvPlatformCapabilities. Both get and the static platformCapabilities call the
 * module's platformCapabilities method, which takes no dependencies, so the factory holds only the
 * module instance.
 */
package net.obretro.tv.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidTvBaseConfigurationModule_PlatformCapabilitiesFactory implements Factory<TvPlatformCapabilities> {
  private final AndroidTvBaseConfigurationModule module;

  public AndroidTvBaseConfigurationModule_PlatformCapabilitiesFactory(
      AndroidTvBaseConfigurationModule module) {
    this.module = module;
  }

  @Override
  public TvPlatformCapabilities get() {
    return platformCapabilities(module);
  }

  public static AndroidTvBaseConfigurationModule_PlatformCapabilitiesFactory create(
      AndroidTvBaseConfigurationModule module) {
    return new AndroidTvBaseConfigurationModule_PlatformCapabilitiesFactory(module);
  }

  public static TvPlatformCapabilities platformCapabilities(AndroidTvBaseConfigurationModule instance) {
    // A null result is rejected with a NullPointerException, because the binding is not declared
    // @Nullable.
    return Preconditions.checkNotNull(instance.platformCapabilities(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
