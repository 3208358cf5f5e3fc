/*
 * Supplies the @Named("downloadable_only") flag by calling the module's method, which returns
 * false, and boxing the result to Boolean.
 */
package net.obretro.purchase.atv.tariffs.dagger;

import dagger.internal.Factory;

public final class VideoTariffsActivityModule_VideoTariffsArgumentsModule_DownloadableOnlyFactory implements Factory<Boolean> {
  private final VideoTariffsActivityModule.VideoTariffsArgumentsModule module;

  /**
   * Takes only the module, since the provider method needs no activity. There is no activity
   * provider to resolve and no null check for the primitive result.
   */
  public VideoTariffsActivityModule_VideoTariffsArgumentsModule_DownloadableOnlyFactory(
      VideoTariffsActivityModule.VideoTariffsArgumentsModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return downloadableOnly(module);
  }

  public static VideoTariffsActivityModule_VideoTariffsArgumentsModule_DownloadableOnlyFactory create(
      VideoTariffsActivityModule.VideoTariffsArgumentsModule module) {
    return new VideoTariffsActivityModule_VideoTariffsArgumentsModule_DownloadableOnlyFactory(module);
  }

  public static boolean downloadableOnly(VideoTariffsActivityModule.VideoTariffsArgumentsModule instance) {
    return instance.downloadableOnly();
  }
}
