/*
 * Sets the backgroundController field of an AtvAuthInputFragment from a Provider supplied at
 * construction; injectMembers fetches one value and passes it to the static setter.
 */
package net.obretro.auth.atv.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.views.atv.BackgroundController;

public final class AtvAuthInputFragment_MembersInjector implements MembersInjector<AtvAuthInputFragment> {
  private final Provider<BackgroundController> backgroundControllerProvider;

  public AtvAuthInputFragment_MembersInjector(
      Provider<BackgroundController> backgroundControllerProvider) {
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  public static MembersInjector<AtvAuthInputFragment> create(
      Provider<BackgroundController> backgroundControllerProvider) {
    return new AtvAuthInputFragment_MembersInjector(backgroundControllerProvider);
  }

  @Override
  public void injectMembers(AtvAuthInputFragment instance) {
    // A fresh get() runs on each injection; whether it returns a shared instance depends on the
    // provider.
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  public static void injectBackgroundController(AtvAuthInputFragment instance,
      BackgroundController backgroundController) {
    // Direct field write, so the field cannot be private.
    instance.backgroundController = backgroundController;
  }
}
