/*
 * Fills the controllerStorage field of ManageRestrictionsResultFragment from a Provider.
 * injectMembers asks the provider for a ControllerStorage on each call and passes it to the static
 * injectControllerStorage, which writes the package-private field directly. create is a static
 * factory with the same effect as the constructor. The fragment calls into this path through
 * AndroidSupportInjection.inject in onCreate, before it reads the field.
 */
package net.obretro.parentalcontrol.atv.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class ManageRestrictionsResultFragment_MembersInjector implements MembersInjector<ManageRestrictionsResultFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public ManageRestrictionsResultFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<ManageRestrictionsResultFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    return new ManageRestrictionsResultFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(ManageRestrictionsResultFragment instance) {
    injectControllerStorage(instance, controllerStorageProvider.get());
  }

  public static void injectControllerStorage(ManageRestrictionsResultFragment instance,
      ControllerStorage controllerStorage) {
    // A direct field write works here because the field is package-private and this class is in
    // the same package.
    instance.controllerStorage = controllerStorage;
  }
}
