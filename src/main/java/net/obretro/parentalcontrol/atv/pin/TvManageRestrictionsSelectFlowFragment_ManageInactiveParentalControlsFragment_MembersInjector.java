/*
 * Supplies ControllerStorage to the inactive parental-controls fragment nested in
 * TvManageRestrictionsSelectFlowFragment for Dagger member injection. The constructor and create
 * only capture the provider. Each injectMembers call pulls a value from it and forwards it to the
 * Tv outer fragment's injectControllerStorage, which the Tv active-fragment injector shares.
 */
package net.obretro.parentalcontrol.atv.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class TvManageRestrictionsSelectFlowFragment_ManageInactiveParentalControlsFragment_MembersInjector implements MembersInjector<TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public TvManageRestrictionsSelectFlowFragment_ManageInactiveParentalControlsFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    return new TvManageRestrictionsSelectFlowFragment_ManageInactiveParentalControlsFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(
      TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment instance) {
    // Whatever the provider returns, including null, goes straight to the helper, because nothing
    // here checks it.
    TvManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
  }
}
