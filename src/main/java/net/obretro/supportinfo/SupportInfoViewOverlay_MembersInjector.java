/*
 * Dagger members injector that fills the overlay's package-private controller field from a
 * provider. create wraps the provider, and injectMembers reads one controller from it per call.
 */
package net.obretro.supportinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportInfoViewOverlay_MembersInjector implements MembersInjector<SupportInfoViewOverlay> {
  private final Provider<SupportInfoController> controllerProvider;

  public SupportInfoViewOverlay_MembersInjector(
      Provider<SupportInfoController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SupportInfoViewOverlay> create(
      Provider<SupportInfoController> controllerProvider) {
    return new SupportInfoViewOverlay_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(SupportInfoViewOverlay instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(SupportInfoViewOverlay instance,
      SupportInfoController controller) {
    // Plain field assignment, which works only because the field is package-private and in the
    // same package.
    instance.controller = controller;
  }
}
