/*
 * Fills the two injected fields of VideoDetailsActivity. injectMembers asks each provider for a
 * value on every call and hands it to a static setter, which writes the field directly. The
 * setters can also be called on their own to set a single field.
 */
package net.obretro.video.atv.videoinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.video.VideoInfoRootController;

public final class VideoDetailsActivity_MembersInjector implements MembersInjector<VideoDetailsActivity> {
  private final Provider<VideoInfoRootController.Factory> controllerFactoryProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  public VideoDetailsActivity_MembersInjector(
      Provider<VideoInfoRootController.Factory> controllerFactoryProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  public static MembersInjector<VideoDetailsActivity> create(
      Provider<VideoInfoRootController.Factory> controllerFactoryProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    return new VideoDetailsActivity_MembersInjector(controllerFactoryProvider, backgroundControllerProvider);
  }

  @Override
  public void injectMembers(VideoDetailsActivity instance) {
    // The factory is set before the background controller. Both must be set before onCreate uses
    // them.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  /**
   * The field has package access, so this class in the same package can assign it without
   * reflection.
   */
  public static void injectControllerFactory(VideoDetailsActivity instance,
      VideoInfoRootController.Factory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  public static void injectBackgroundController(VideoDetailsActivity instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
