/*
 * Presents PlayerTrackingModule.analyticsTitleConverter as a Dagger Factory. get forwards to the
 * static helper, which calls the module and throws a NullPointerException if the module returns
 * null.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.player.event.AnalyticsTitleConverter;

public final class PlayerTrackingModule_AnalyticsTitleConverterFactory implements Factory<AnalyticsTitleConverter> {
  private final PlayerTrackingModule module;

  public PlayerTrackingModule_AnalyticsTitleConverterFactory(PlayerTrackingModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsTitleConverter get() {
    // Each call constructs a fresh converter, because neither this class nor the module method
    // caches one.
    return analyticsTitleConverter(module);
  }

  public static PlayerTrackingModule_AnalyticsTitleConverterFactory create(
      PlayerTrackingModule module) {
    return new PlayerTrackingModule_AnalyticsTitleConverterFactory(module);
  }

  public static AnalyticsTitleConverter analyticsTitleConverter(PlayerTrackingModule module) {
    return Preconditions.checkNotNull(module.analyticsTitleConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
