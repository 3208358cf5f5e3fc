/*
 * Writes the storage provider's current value into the fragment's controllerStorage field, which
 * the fragment then uses to find its controller.
 */
package net.obretro.parentalcontrol.atv.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class TvManageRestrictionsSelectFlowFragment_MembersInjector
    implements MembersInjector<TvManageRestrictionsSelectFlowFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public TvManageRestrictionsSelectFlowFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<TvManageRestrictionsSelectFlowFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    // Same as the constructor; exists so callers need no direct constructor access.
    return new TvManageRestrictionsSelectFlowFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(TvManageRestrictionsSelectFlowFragment instance) {
    injectControllerStorage(instance, controllerStorageProvider.get());
  }

  /**
   * Direct assignment to the package-private field, possible because this class shares the
   * fragment's package.
   */
  public static void injectControllerStorage(
      TvManageRestrictionsSelectFlowFragment instance,
      ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }
}
