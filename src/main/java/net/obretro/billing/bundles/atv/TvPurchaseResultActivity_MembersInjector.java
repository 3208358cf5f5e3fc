/*
 * Sets TvPurchaseResultActivity's injected BackgroundController. injectMembers asks the Provider
 * for a value on each call and passes it to the static setter. The setter writes the
 * package-visible field directly, which is why that field in the activity cannot be private.
 */
package net.obretro.billing.bundles.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.views.atv.BackgroundController;

public final class TvPurchaseResultActivity_MembersInjector implements MembersInjector<TvPurchaseResultActivity> {
  private final Provider<BackgroundController> backgroundControllerProvider;

  public TvPurchaseResultActivity_MembersInjector(
      Provider<BackgroundController> backgroundControllerProvider) {
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  public static MembersInjector<TvPurchaseResultActivity> create(
      Provider<BackgroundController> backgroundControllerProvider) {
    return new TvPurchaseResultActivity_MembersInjector(backgroundControllerProvider);
  }

  @Override
  public void injectMembers(TvPurchaseResultActivity instance) {
    // The provider is asked on every injection, so its scoping decides whether activities share
    // one controller.
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  public static void injectBackgroundController(TvPurchaseResultActivity instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
