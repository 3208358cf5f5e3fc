/*
 * Fills SortTypeFilterFragment's factory field from a Provider. injectMembers and the static
 * injectFactory each call the provider at injection time, so every injected instance gets whatever
 * the provider returns on that call.
 */
package net.obretro.tv.category.filters.sort;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.filters.SortTypeFilterController;

public final class SortTypeFilterFragment_MembersInjector
    implements MembersInjector<SortTypeFilterFragment> {
  private final Provider<SortTypeFilterController.Factory> factoryProvider;

  public SortTypeFilterFragment_MembersInjector(
      Provider<SortTypeFilterController.Factory> factoryProvider) {
    // Checked only when assertions are enabled.
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(SortTypeFilterFragment instance) {
    // A null target fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.factory = factoryProvider.get();
  }

  public static MembersInjector<SortTypeFilterFragment> create(
      Provider<SortTypeFilterController.Factory> factoryProvider) {
    return new SortTypeFilterFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(
      SortTypeFilterFragment instance,
      Provider<SortTypeFilterController.Factory> factoryProvider) {
    // This static form skips the null check that injectMembers performs.
    instance.factory = factoryProvider.get();
  }
}
