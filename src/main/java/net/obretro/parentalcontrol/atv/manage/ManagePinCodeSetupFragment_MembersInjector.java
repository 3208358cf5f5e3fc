/*
 * Dagger member injector for ManagePinCodeSetupFragment that fills its single @Inject field,
 * controllerStorage, from the Provider given at construction.
 */
package net.obretro.parentalcontrol.atv.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class ManagePinCodeSetupFragment_MembersInjector implements MembersInjector<ManagePinCodeSetupFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public ManagePinCodeSetupFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<ManagePinCodeSetupFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    return new ManagePinCodeSetupFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(ManagePinCodeSetupFragment instance) {
    // The provider is queried on every injectMembers call, and the static injectControllerStorage
    // can also be called directly to set the field without a provider.
    injectControllerStorage(instance, controllerStorageProvider.get());
  }

  public static void injectControllerStorage(ManagePinCodeSetupFragment instance,
      ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }
}
