/*
 * Sets the one injected field of SubscriptionRestrictionsFragment for Dagger. injectMembers takes
 * a value from the provider and passes it to the static setter, which writes backgroundController
 * directly. For that reason the field has to stay non-private and visible in this package.
 */
package net.obretro.billing.bundles.atv.restrictions;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.views.atv.BackgroundController;

public final class SubscriptionRestrictionsFragment_MembersInjector implements MembersInjector<SubscriptionRestrictionsFragment> {
  private final Provider<BackgroundController> backgroundControllerProvider;

  public SubscriptionRestrictionsFragment_MembersInjector(Provider<BackgroundController> backgroundControllerProvider) {
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  public static MembersInjector<SubscriptionRestrictionsFragment> create(Provider<BackgroundController> backgroundControllerProvider) {
    return new SubscriptionRestrictionsFragment_MembersInjector(backgroundControllerProvider);
  }

  @Override
  public void injectMembers(SubscriptionRestrictionsFragment instance) {
    // Calls get anew on every injection; nothing is cached in this class.
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  public static void injectBackgroundController(SubscriptionRestrictionsFragment instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
