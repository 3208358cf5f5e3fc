/*
 * Fills the fragment's package-private factory field from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectFactory, which only assigns
 * the field. create is a static shortcut for the constructor.
 */
package net.obretro.catalogue.gifts.atv.activation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.gifts.activate.GiftActivationController;

public final class GiftActivationFragment_MembersInjector implements MembersInjector<GiftActivationFragment> {
  private final Provider<GiftActivationController.Factory> factoryProvider;

  public GiftActivationFragment_MembersInjector(
      Provider<GiftActivationController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GiftActivationFragment> create(
      Provider<GiftActivationController.Factory> factoryProvider) {
    return new GiftActivationFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GiftActivationFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      GiftActivationFragment instance, GiftActivationController.Factory factory) {
    instance.factory = factory;
  }
}
