/*
 * Fills the three @Inject fields of TvPlayerActivity from Dagger Providers. injectMembers rejects
 * a null activity and takes one value from each provider per call, while each static inject method
 * sets a single field. The fields are package-visible, which lets this class in the same package
 * assign them directly.
 */
package net.obretro.tv.player.tv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.tv.player.utils.CurrentProgramInfoProvider;

public final class TvPlayerActivity_MembersInjector
    implements MembersInjector<TvPlayerActivity> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  private final Provider<TvPlayerController.Factory> controllerFactoryProvider;

  private final Provider<CurrentProgramInfoProvider> currentProgramRendererProvider;

  public TvPlayerActivity_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<TvPlayerController.Factory> controllerFactoryProvider,
      Provider<CurrentProgramInfoProvider> currentProgramRendererProvider) {
    // These are Java assert statements, so the null checks run only when assertions are enabled;
    // otherwise a null provider is stored and fails at its first get().
    assert controllerStorageProvider != null;
    this.controllerStorageProvider = controllerStorageProvider;
    assert controllerFactoryProvider != null;
    this.controllerFactoryProvider = controllerFactoryProvider;
    assert currentProgramRendererProvider != null;
    this.currentProgramRendererProvider = currentProgramRendererProvider;
  }

  public static MembersInjector<TvPlayerActivity> create(
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<TvPlayerController.Factory> controllerFactoryProvider,
      Provider<CurrentProgramInfoProvider> currentProgramRendererProvider) {
    return new TvPlayerActivity_MembersInjector(
        controllerStorageProvider, controllerFactoryProvider, currentProgramRendererProvider);
  }

  @Override
  public void injectMembers(TvPlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared instance depends on the provider's binding scope,
    // not on this class.
    instance.controllerStorage = controllerStorageProvider.get();
    instance.controllerFactory = controllerFactoryProvider.get();
    instance.currentProgramRenderer = currentProgramRendererProvider.get();
  }

  public static void injectControllerStorage(
      TvPlayerActivity instance, Provider<ControllerStorage> controllerStorageProvider) {
    // Sets only this field, leaving the other two as they were.
    instance.controllerStorage = controllerStorageProvider.get();
  }

  public static void injectControllerFactory(
      TvPlayerActivity instance, Provider<TvPlayerController.Factory> controllerFactoryProvider) {
    instance.controllerFactory = controllerFactoryProvider.get();
  }

  public static void injectCurrentProgramRenderer(
      TvPlayerActivity instance,
      Provider<CurrentProgramInfoProvider> currentProgramRendererProvider) {
    instance.currentProgramRenderer = currentProgramRendererProvider.get();
  }
}
