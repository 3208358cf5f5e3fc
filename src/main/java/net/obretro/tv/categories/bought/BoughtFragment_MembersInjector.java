/*
 * Dagger members injector for BoughtFragment. It resolves the BoughtController from its provider
 * and writes it into the fragment's package-private field. injectMembers rejects a null fragment
 * with a NullPointerException.
 */
package net.obretro.tv.categories.bought;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.bought.BoughtController;

public final class BoughtFragment_MembersInjector implements MembersInjector<BoughtFragment> {
  private final Provider<BoughtController> controllerProvider;

  public BoughtFragment_MembersInjector(
      Provider<BoughtController> controllerProvider) {
    // The assert is checked only when assertions are enabled.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<BoughtFragment> create(
      Provider<BoughtController> controllerProvider) {
    return new BoughtFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(BoughtFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = controllerProvider.get();
  }

  /**
   * This static helper calls get() on the given provider itself, so it does not use the stored
   * one.
   */
  public static void injectController(BoughtFragment instance,
      Provider<BoughtController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
