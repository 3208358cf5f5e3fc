/*
 * Supplies ControllerStorage to the active parental-controls fragment nested in
 * TvManageRestrictionsSelectFlowFragment for Dagger member injection. Each injection asks the
 * stored provider for a value and passes it to the Tv outer fragment's injectControllerStorage,
 * which the Tv inactive-fragment injector also calls.
 */
package net.obretro.parentalcontrol.atv.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class TvManageRestrictionsSelectFlowFragment_ManageActiveParentalControlsFragment_MembersInjector implements MembersInjector<TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public TvManageRestrictionsSelectFlowFragment_ManageActiveParentalControlsFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    return new TvManageRestrictionsSelectFlowFragment_ManageActiveParentalControlsFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(
      TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment instance) {
    // Uses the Tv outer fragment's helper, not the one in the manage package, even though both
    // take the same dependency.
    TvManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
  }
}
