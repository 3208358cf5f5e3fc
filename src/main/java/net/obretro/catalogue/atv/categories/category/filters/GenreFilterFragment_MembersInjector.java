/*
 * Fills the injected factory field of GenreFilterFragment for Dagger. injectMembers takes a
 * GenreFilterController.Factory from the provider on each call and passes it to the static
 * injectFactory.
 */
package net.obretro.catalogue.atv.categories.category.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.filters.GenreFilterController;

public final class GenreFilterFragment_MembersInjector implements MembersInjector<GenreFilterFragment> {
  private final Provider<GenreFilterController.Factory> factoryProvider;

  public GenreFilterFragment_MembersInjector(
      Provider<GenreFilterController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GenreFilterFragment> create(
      Provider<GenreFilterController.Factory> factoryProvider) {
    return new GenreFilterFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GenreFilterFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GenreFilterFragment instance,
      GenreFilterController.Factory factory) {
    // A direct field write, which works only because factory is package-private and this class
    // shares its package.
    instance.factory = factory;
  }
}
