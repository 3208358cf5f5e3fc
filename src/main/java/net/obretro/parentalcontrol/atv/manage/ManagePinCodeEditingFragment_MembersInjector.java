/*
 * Dagger member injector for ManagePinCodeEditingFragment. It keeps a Provider of
 * ControllerStorage, and on each injectMembers call it takes an instance from the provider and
 * writes it straight into the fragment's package-visible controllerStorage field.
 */
package net.obretro.parentalcontrol.atv.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class ManagePinCodeEditingFragment_MembersInjector implements MembersInjector<ManagePinCodeEditingFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public ManagePinCodeEditingFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<ManagePinCodeEditingFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    return new ManagePinCodeEditingFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(ManagePinCodeEditingFragment instance) {
    // The provider is asked again on every call, so each injected fragment gets whatever the
    // provider returns at that moment.
    injectControllerStorage(instance, controllerStorageProvider.get());
  }

  public static void injectControllerStorage(ManagePinCodeEditingFragment instance,
      ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }
}
