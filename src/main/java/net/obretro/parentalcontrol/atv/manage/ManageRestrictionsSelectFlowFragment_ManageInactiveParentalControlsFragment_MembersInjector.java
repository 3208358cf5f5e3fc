/*
 * Supplies ControllerStorage to the inactive parental-controls fragment nested in
 * ManageRestrictionsSelectFlowFragment for Dagger member injection. It holds only the provider and
 * hands the assignment to the outer fragment's injectControllerStorage. The active-fragment
 * injector takes the same path, so any change to how the field is set belongs in that one helper.
 */
package net.obretro.parentalcontrol.atv.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class ManageRestrictionsSelectFlowFragment_ManageInactiveParentalControlsFragment_MembersInjector implements MembersInjector<ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public ManageRestrictionsSelectFlowFragment_ManageInactiveParentalControlsFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    return new ManageRestrictionsSelectFlowFragment_ManageInactiveParentalControlsFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(
      ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment instance) {
    // The provider is queried on each call and its value is not cached here.
    ManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
  }
}
