/*
 * Sets the injected factory field of a YearFilterFragment from a Provider, and runs when the
 * fragment's onCreate injects itself. The Provider is asked again on every injection, so whether
 * fragments share one factory depends on how the provider is bound. The static injectFactory
 * writes the same field but has no null check on the instance.
 */
package net.obretro.tv.category.filters.year;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.filters.YearFilterController;

public final class YearFilterFragment_MembersInjector implements MembersInjector<YearFilterFragment> {
  private final Provider<YearFilterController.Factory> factoryProvider;

  public YearFilterFragment_MembersInjector(
      Provider<YearFilterController.Factory> factoryProvider) {
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(YearFilterFragment instance) {
    // A null fragment fails here with an explicit message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.factory = factoryProvider.get();
  }

  public static MembersInjector<YearFilterFragment> create(
      Provider<YearFilterController.Factory> factoryProvider) {
    return new YearFilterFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(
      YearFilterFragment instance, Provider<YearFilterController.Factory> factoryProvider) {
    instance.factory = factoryProvider.get();
  }
}
