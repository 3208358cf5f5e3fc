/*
 * Dagger Factory for the root controller factory binding. The constructor stores the module and
 * three Providers without calling them. get() resolves the age restrictions manager, the video
 * data provider and the error converter in that order. It passes them to the static helper, which
 * calls the module method and throws if the result is null. create builds the same object as the
 * constructor.
 */
package net.obretro.video.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.TransformErrorInfoConverter;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.video.VideoInfoRootController;
import net.obretro.video.videoinfo.VideoDataProvider;

public final class VideoRootModule_VideoRootControllerFactoryFactory implements Factory<VideoInfoRootController.Factory> {
  private final VideoRootModule module;

  private final Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider;

  /**
   * A Provider of VideoDataProvider; the field name omits the Provider suffix used by its
   * neighbours.
   */
  private final Provider<VideoDataProvider> videoDataProvider;

  private final Provider<TransformErrorInfoConverter> errorInfoConverterProvider;

  public VideoRootModule_VideoRootControllerFactoryFactory(VideoRootModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider,
      Provider<VideoDataProvider> videoDataProvider,
      Provider<TransformErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.ageRestrictionsManagerProvider = ageRestrictionsManagerProvider;
    this.videoDataProvider = videoDataProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public VideoInfoRootController.Factory get() {
    // Each call resolves all three dependencies again and produces a new
    // VideoInfoRootController.Factory.
    return videoRootControllerFactory(
        module,
        ageRestrictionsManagerProvider.get(),
        videoDataProvider.get(),
        errorInfoConverterProvider.get());
  }

  public static VideoRootModule_VideoRootControllerFactoryFactory create(VideoRootModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider,
      Provider<VideoDataProvider> videoDataProvider,
      Provider<TransformErrorInfoConverter> errorInfoConverterProvider) {
    return new VideoRootModule_VideoRootControllerFactoryFactory(
        module, ageRestrictionsManagerProvider, videoDataProvider, errorInfoConverterProvider);
  }

  /**
   * Static so already-resolved values can be passed straight to the module method. checkNotNull
   * turns a null result into a NullPointerException with the given message.
   */
  public static VideoInfoRootController.Factory videoRootControllerFactory(VideoRootModule instance,
      AgeRestrictionsManager manager,
      VideoDataProvider videoDataProvider,
      TransformErrorInfoConverter errorInfoConverter) {
    return Preconditions.checkNotNull(
        instance.videoRootControllerFactory(manager, videoDataProvider, errorInfoConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
