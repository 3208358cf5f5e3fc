/*
 * Fills the controllerStorage field of ManageRestrictionsSelectFlowFragment from a Provider.
 * injectMembers obtains a fresh value from the provider on each call and passes it to the static
 * injectControllerStorage, which assigns the package-private field. create is a static factory
 * with the same effect as the constructor. Both the active and inactive subclasses pass through
 * this path via AndroidSupportInjection.inject in the base onCreate.
 */
package net.obretro.parentalcontrol.atv.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class ManageRestrictionsSelectFlowFragment_MembersInjector implements MembersInjector<ManageRestrictionsSelectFlowFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public ManageRestrictionsSelectFlowFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<ManageRestrictionsSelectFlowFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    return new ManageRestrictionsSelectFlowFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(ManageRestrictionsSelectFlowFragment instance) {
    injectControllerStorage(instance, controllerStorageProvider.get());
  }

  public static void injectControllerStorage(ManageRestrictionsSelectFlowFragment instance,
      ControllerStorage controllerStorage) {
    // Works only because the field is package-private and this class sits in the same package.
    instance.controllerStorage = controllerStorage;
  }
}
