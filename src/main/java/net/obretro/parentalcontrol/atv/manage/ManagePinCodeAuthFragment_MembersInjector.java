/*
 * Injects the controller storage into the PIN-auth fragment: injectMembers asks the provider for a
 * value on each call and assigns it through the static helper, which writes the package-private
 * field directly.
 */
package net.obretro.parentalcontrol.atv.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class ManagePinCodeAuthFragment_MembersInjector
    implements MembersInjector<ManagePinCodeAuthFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public ManagePinCodeAuthFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<ManagePinCodeAuthFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    return new ManagePinCodeAuthFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(ManagePinCodeAuthFragment instance) {
    // Runs when the fragment calls its injection in onActivityCreated, before the controller
    // lookup reads this field.
    injectControllerStorage(instance, controllerStorageProvider.get());
  }

  public static void injectControllerStorage(
      ManagePinCodeAuthFragment instance, ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }
}
