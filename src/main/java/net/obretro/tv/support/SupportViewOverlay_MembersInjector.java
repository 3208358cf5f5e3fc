/*
 * Sets the controller field of a SupportViewOverlay from a Provider. create and the constructor
 * only store the provider; each injectMembers call asks it for one controller and assigns it.
 */
package net.obretro.tv.support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportViewOverlay_MembersInjector
    implements MembersInjector<SupportViewOverlay> {
  private final Provider<SupportController> controllerProvider;

  public SupportViewOverlay_MembersInjector(Provider<SupportController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SupportViewOverlay> create(
      Provider<SupportController> controllerProvider) {
    return new SupportViewOverlay_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(SupportViewOverlay instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(
      SupportViewOverlay instance, SupportController controller) {
    // Writes the field directly, which requires the field to be visible in this package rather
    // than private.
    instance.controller = controller;
  }
}
