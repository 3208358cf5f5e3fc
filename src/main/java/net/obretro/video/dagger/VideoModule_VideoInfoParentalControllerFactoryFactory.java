/*
 * Dagger Factory for the parental control factory binding. It keeps the module and a Provider of
 * AgeRestrictionsManager. get() resolves the manager and calls the static helper, which calls the
 * module method and rejects a null result.
 */
package net.obretro.video.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.restrictions.ParentalControlController;

public final class VideoModule_VideoInfoParentalControllerFactoryFactory implements Factory<ParentalControlController.Factory> {
  private final VideoModule module;

  private final Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider;

  public VideoModule_VideoInfoParentalControllerFactoryFactory(VideoModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider) {
    this.module = module;
    this.ageRestrictionsManagerProvider = ageRestrictionsManagerProvider;
  }

  @Override
  public ParentalControlController.Factory get() {
    // Resolves the manager on each call, so each call produces a new
    // ParentalControlController.Factory.
    return videoInfoParentalControllerFactory(module, ageRestrictionsManagerProvider.get());
  }

  public static VideoModule_VideoInfoParentalControllerFactoryFactory create(VideoModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider) {
    return new VideoModule_VideoInfoParentalControllerFactoryFactory(module, ageRestrictionsManagerProvider);
  }

  public static ParentalControlController.Factory videoInfoParentalControllerFactory(VideoModule instance,
      AgeRestrictionsManager ageRestrictionManager) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.videoInfoParentalControllerFactory(ageRestrictionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
