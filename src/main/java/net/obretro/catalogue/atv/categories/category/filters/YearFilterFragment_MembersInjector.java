/*
 * Fills the injected factory field of YearFilterFragment for Dagger. injectMembers takes a
 * YearFilterController.Factory from the provider on each call and passes it to the static
 * injectFactory.
 */
package net.obretro.catalogue.atv.categories.category.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.filters.YearFilterController;

public final class YearFilterFragment_MembersInjector implements MembersInjector<YearFilterFragment> {
  private final Provider<YearFilterController.Factory> factoryProvider;

  public YearFilterFragment_MembersInjector(
      Provider<YearFilterController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<YearFilterFragment> create(
      Provider<YearFilterController.Factory> factoryProvider) {
    return new YearFilterFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(YearFilterFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(YearFilterFragment instance,
      YearFilterController.Factory factory) {
    // A direct field write, which works only because factory is package-private and this class
    // shares its package.
    instance.factory = factory;
  }
}
