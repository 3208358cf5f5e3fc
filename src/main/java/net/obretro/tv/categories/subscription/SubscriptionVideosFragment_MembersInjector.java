/*
 * Fills the controller field of a subscriptions fragment from a provider. injectMembers rejects a
 * null fragment and then assigns a controller taken from the provider. create wraps a provider in
 * a new injector, and the static injectController does the same assignment without the null check.
 */
package net.obretro.tv.categories.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.subscriptions.SubscriptionVideosController;

public final class SubscriptionVideosFragment_MembersInjector implements MembersInjector<SubscriptionVideosFragment> {
  private final Provider<SubscriptionVideosController> controllerProvider;

  public SubscriptionVideosFragment_MembersInjector(
      Provider<SubscriptionVideosController> controllerProvider) {
    // This check only runs when Java assertions are enabled at runtime.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(SubscriptionVideosFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two fragments share one controller depends on
    // how the provider is scoped.
    instance.controller = controllerProvider.get();
  }

  public static MembersInjector<SubscriptionVideosFragment> create(
      Provider<SubscriptionVideosController> controllerProvider) {
    return new SubscriptionVideosFragment_MembersInjector(controllerProvider);
  }

  public static void injectController(
      SubscriptionVideosFragment instance,
      Provider<SubscriptionVideosController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
