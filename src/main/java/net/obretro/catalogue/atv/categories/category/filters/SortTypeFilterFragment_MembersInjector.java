/*
 * Fills the injected factory field of SortTypeFilterFragment for Dagger. injectMembers takes a
 * SortTypeFilterController.Factory from the provider on each call and passes it to the static
 * injectFactory, which writes the field.
 */
package net.obretro.catalogue.atv.categories.category.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.filters.SortTypeFilterController;

public final class SortTypeFilterFragment_MembersInjector implements MembersInjector<SortTypeFilterFragment> {
  private final Provider<SortTypeFilterController.Factory> factoryProvider;

  public SortTypeFilterFragment_MembersInjector(
      Provider<SortTypeFilterController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SortTypeFilterFragment> create(
      Provider<SortTypeFilterController.Factory> factoryProvider) {
    return new SortTypeFilterFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SortTypeFilterFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SortTypeFilterFragment instance,
      SortTypeFilterController.Factory factory) {
    // A direct field write, which works only because factory is package-private and this class
    // sits in the same package.
    instance.factory = factory;
  }
}
