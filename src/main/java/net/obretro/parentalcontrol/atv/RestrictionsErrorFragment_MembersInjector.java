/*
 * Dagger members injector that sets the controllerStorage field of RestrictionsErrorFragment.
 * injectMembers asks the provider for a value on every call and assigns it through the static
 * helper.
 */
package net.obretro.parentalcontrol.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class RestrictionsErrorFragment_MembersInjector implements MembersInjector<RestrictionsErrorFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public RestrictionsErrorFragment_MembersInjector(Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<RestrictionsErrorFragment> create(Provider<ControllerStorage> controllerStorageProvider) {
    return new RestrictionsErrorFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(RestrictionsErrorFragment instance) {
    injectControllerStorage(instance, controllerStorageProvider.get());
  }

  public static void injectControllerStorage(RestrictionsErrorFragment instance, ControllerStorage controllerStorage) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.controllerStorage = controllerStorage;
  }
}
