/*
 * Fills the controllerStorage field of SelectAgeFragment from a Provider. injectMembers asks the
 * provider for a ControllerStorage on each call and passes it to the static
 * injectControllerStorage, which writes the package-private field. create is a static factory with
 * the same effect as the constructor, and the fragment reaches this through
 * AndroidSupportInjection.inject in onCreate.
 */
package net.obretro.parentalcontrol.atv.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class SelectAgeFragment_MembersInjector implements MembersInjector<SelectAgeFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public SelectAgeFragment_MembersInjector(Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<SelectAgeFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    return new SelectAgeFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(SelectAgeFragment instance) {
    injectControllerStorage(instance, controllerStorageProvider.get());
  }

  public static void injectControllerStorage(SelectAgeFragment instance,
      ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }
}
