/*
 * Writes the storage provider's current value into the PIN fragment's controllerStorage field; the
 * fragment reads it in onActivityCreated to obtain its controller.
 */
package net.obretro.parentalcontrol.atv.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class TvPinRequiredFragment_MembersInjector
    implements MembersInjector<TvPinRequiredFragment> {
  private final Provider<ControllerStorage> controllerStorageProvider;

  public TvPinRequiredFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
  }

  public static MembersInjector<TvPinRequiredFragment> create(
      Provider<ControllerStorage> controllerStorageProvider) {
    return new TvPinRequiredFragment_MembersInjector(controllerStorageProvider);
  }

  @Override
  public void injectMembers(TvPinRequiredFragment instance) {
    // A value is taken from the provider on each injection, not cached in the injector.
    injectControllerStorage(instance, controllerStorageProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class shares the
   * fragment's package.
   */
  public static void injectControllerStorage(
      TvPinRequiredFragment instance, ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }
}
