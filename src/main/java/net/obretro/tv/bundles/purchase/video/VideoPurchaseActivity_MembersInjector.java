/*
 * Dagger members injector for VideoPurchaseActivity. injectMembers resolves the factory and the
 * controller storage from their providers and assigns them directly to the activity's
 * package-private fields.
 */
package net.obretro.tv.bundles.purchase.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.bundles.purchase.VideoPurchaseController;
import net.obretro.commons.controllers.ControllerStorage;

public final class VideoPurchaseActivity_MembersInjector implements MembersInjector<VideoPurchaseActivity> {
  private final Provider<VideoPurchaseController.Factory> factoryProvider;

  private final Provider<ControllerStorage> controllerStorageProvider;

  public VideoPurchaseActivity_MembersInjector(
      Provider<VideoPurchaseController.Factory> factoryProvider,
      Provider<ControllerStorage> controllerStorageProvider) {
    // assert runs only when assertions are enabled, so a null provider is not otherwise rejected
    // here; it would surface later on get().
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
    assert controllerStorageProvider != null;
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<VideoPurchaseActivity> create(
      Provider<VideoPurchaseController.Factory> factoryProvider,
      Provider<ControllerStorage> controllerStorageProvider) {
    return new VideoPurchaseActivity_MembersInjector(factoryProvider, controllerStorageProvider);
  }

  @Override
  public void injectMembers(VideoPurchaseActivity instance) {
    // A null target fails at once with an explicit message, instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.factory = factoryProvider.get();
    instance.controllerStorage = controllerStorageProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers take the Provider itself and call get() on each
   * use.
   */
  public static void injectFactory(VideoPurchaseActivity instance,
      Provider<VideoPurchaseController.Factory> factoryProvider) {
    instance.factory = factoryProvider.get();
  }

  public static void injectControllerStorage(VideoPurchaseActivity instance,
      Provider<ControllerStorage> controllerStorageProvider) {
    instance.controllerStorage = controllerStorageProvider.get();
  }
}
