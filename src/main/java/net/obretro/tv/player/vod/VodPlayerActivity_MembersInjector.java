/*
 * Fills the two @Inject fields of VodPlayerActivity from Dagger providers. injectMembers sets both
 * fields at once, and the static helpers each set a single field from a given provider.
 */
package net.obretro.tv.player.vod;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class VodPlayerActivity_MembersInjector
    implements MembersInjector<VodPlayerActivity> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  private final Provider<VodPlayerController.Factory> controllerFactoryProvider;

  public VodPlayerActivity_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<VodPlayerController.Factory> controllerFactoryProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at injection.
    assert controllerStorageProvider != null;
    this.controllerStorageProvider = controllerStorageProvider;
    assert controllerFactoryProvider != null;
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<VodPlayerActivity> create(
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<VodPlayerController.Factory> controllerFactoryProvider) {
    return new VodPlayerActivity_MembersInjector(
        controllerStorageProvider, controllerFactoryProvider);
  }

  @Override
  public void injectMembers(VodPlayerActivity instance) {
    // Rejects a null instance early with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share one instance depends on the
    // provider's scope.
    instance.controllerStorage = controllerStorageProvider.get();
    instance.controllerFactory = controllerFactoryProvider.get();
  }

  public static void injectControllerStorage(
      VodPlayerActivity instance, Provider<ControllerStorage> controllerStorageProvider) {
    instance.controllerStorage = controllerStorageProvider.get();
  }

  public static void injectControllerFactory(
      VodPlayerActivity instance,
      Provider<VodPlayerController.Factory> controllerFactoryProvider) {
    instance.controllerFactory = controllerFactoryProvider.get();
  }
}
