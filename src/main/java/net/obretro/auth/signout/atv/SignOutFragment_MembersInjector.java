/*
 * Fills the controller and background-controller fields of a SignOutFragment from two providers.
 * injectMembers pulls a value from each provider on every call and hands it to the static setters,
 * which can also be called directly with ready-made objects. The fields are assigned after
 * construction, so the fragment must be injected before it reads them.
 */
package net.obretro.auth.signout.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.views.atv.BackgroundController;

public final class SignOutFragment_MembersInjector implements MembersInjector<SignOutFragment> {
  private final Provider<SignOutController> controllerProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  public SignOutFragment_MembersInjector(
      Provider<SignOutController> controllerProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    this.controllerProvider = controllerProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  public static MembersInjector<SignOutFragment> create(
      Provider<SignOutController> controllerProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    return new SignOutFragment_MembersInjector(controllerProvider, backgroundControllerProvider);
  }

  @Override
  public void injectMembers(SignOutFragment instance) {
    // The controller is set before the background controller; neither setter checks for null, so
    // whatever a provider returns is stored as is.
    injectController(instance, controllerProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  public static void injectController(SignOutFragment instance, SignOutController controller) {
    instance.controller = controller;
  }

  public static void injectBackgroundController(
      SignOutFragment instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
