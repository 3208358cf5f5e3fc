/*
 * Supplies the ControllerStorage dependency to the active parental-controls fragment nested in
 * ManageRestrictionsSelectFlowFragment during Dagger member injection. The provider is kept from
 * the constructor or create, and the field write itself is handed to the outer fragment's
 * injector, which the inactive-fragment injector also uses.
 */
package net.obretro.parentalcontrol.atv.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class ManageRestrictionsSelectFlowFragment_ManageActiveParentalControlsFragment_MembersInjector implements MembersInjector<ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public ManageRestrictionsSelectFlowFragment_ManageActiveParentalControlsFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    return new ManageRestrictionsSelectFlowFragment_ManageActiveParentalControlsFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(
      ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment instance) {
    // get() runs on each injection, so whether every fragment receives the same ControllerStorage
    // depends on how the provider is scoped.
    ManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
  }
}
