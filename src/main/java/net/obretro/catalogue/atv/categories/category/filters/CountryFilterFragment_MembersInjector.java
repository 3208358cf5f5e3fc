/*
 * Lets Dagger fill CountryFilterFragment's factory field. That field is package-private, so this
 * class has to share its package.
 */
package net.obretro.catalogue.atv.categories.category.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.filters.CountryFilterController;

/**
 * Sets the injected factory field on CountryFilterFragment.
 */
public final class CountryFilterFragment_MembersInjector implements MembersInjector<CountryFilterFragment> {
  private final Provider<CountryFilterController.Factory> factoryProvider;

  public CountryFilterFragment_MembersInjector(
      Provider<CountryFilterController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CountryFilterFragment> create(
      Provider<CountryFilterController.Factory> factoryProvider) {
    return new CountryFilterFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CountryFilterFragment instance) {
    // Asks the provider for a value on every injection, so whether fragments share one factory
    // depends on how the provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The static form lets a caller assign a factory it already holds, without going through a
   * provider.
   */
  public static void injectFactory(CountryFilterFragment instance,
      CountryFilterController.Factory factory) {
    instance.factory = factory;
  }
}
