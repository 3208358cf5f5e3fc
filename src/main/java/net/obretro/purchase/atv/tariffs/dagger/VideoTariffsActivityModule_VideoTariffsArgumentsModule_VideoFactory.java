/*
 * Supplies the @Named("video") Video for the video tariffs subcomponent. On each get() it resolves
 * the activity through its provider and asks the arguments module to read the video from it.
 */
package net.obretro.purchase.atv.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.model.Video;
import net.obretro.purchase.atv.tariffs.VideoTariffsActivity;

public final class VideoTariffsActivityModule_VideoTariffsArgumentsModule_VideoFactory implements Factory<Video> {
  private final VideoTariffsActivityModule.VideoTariffsArgumentsModule module;

  /**
   * Held as a Provider so the activity is looked up when get() runs, not when the factory is
   * built.
   */
  private final Provider<VideoTariffsActivity> activityProvider;

  public VideoTariffsActivityModule_VideoTariffsArgumentsModule_VideoFactory(
      VideoTariffsActivityModule.VideoTariffsArgumentsModule module,
      Provider<VideoTariffsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Video get() {
    return video(module, activityProvider.get());
  }

  public static VideoTariffsActivityModule_VideoTariffsArgumentsModule_VideoFactory create(
      VideoTariffsActivityModule.VideoTariffsArgumentsModule module,
      Provider<VideoTariffsActivity> activityProvider) {
    return new VideoTariffsActivityModule_VideoTariffsArgumentsModule_VideoFactory(module, activityProvider);
  }

  /**
   * Static, so a component can obtain the video without a factory instance. A null from the
   * activity throws a NullPointerException with this message.
   */
  public static Video video(VideoTariffsActivityModule.VideoTariffsArgumentsModule instance, VideoTariffsActivity activity) {
    return Preconditions.checkNotNull(instance.video(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
