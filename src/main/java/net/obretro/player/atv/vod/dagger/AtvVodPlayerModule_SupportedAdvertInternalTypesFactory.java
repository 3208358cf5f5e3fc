/*
 * Produces the set of supported advert types. get() takes no dependencies; it asks the module,
 * which returns its shared static EnumSet, and the static helper null-checks that result.
 */
package net.obretro.player.atv.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.EnumSet;

import net.obretro.model.advert.AdvertType;

public final class AtvVodPlayerModule_SupportedAdvertInternalTypesFactory implements Factory<EnumSet<AdvertType>> {
  private final AtvVodPlayerModule module;

  public AtvVodPlayerModule_SupportedAdvertInternalTypesFactory(AtvVodPlayerModule module) {
    this.module = module;
  }

  /**
   * Returns the module's single static set every time rather than a copy, so every caller shares
   * one mutable instance.
   */
  @Override
  public EnumSet<AdvertType> get() {
    return supportedAdvertInternalTypes(module);
  }

  public static AtvVodPlayerModule_SupportedAdvertInternalTypesFactory create(
      AtvVodPlayerModule module) {
    return new AtvVodPlayerModule_SupportedAdvertInternalTypesFactory(module);
  }

  public static EnumSet<AdvertType> supportedAdvertInternalTypes(AtvVodPlayerModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.supportedAdvertInternalTypes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
