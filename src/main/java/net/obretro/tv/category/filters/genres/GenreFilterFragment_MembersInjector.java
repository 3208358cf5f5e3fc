/*
 * Fills GenreFilterFragment's factory field from a Provider. injectMembers and the static
 * injectFactory both call the provider at the moment of injection, not when the injector is built.
 */
package net.obretro.tv.category.filters.genres;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.filters.GenreFilterController;

public final class GenreFilterFragment_MembersInjector
    implements MembersInjector<GenreFilterFragment> {
  private final Provider<GenreFilterController.Factory> factoryProvider;

  public GenreFilterFragment_MembersInjector(
      Provider<GenreFilterController.Factory> factoryProvider) {
    // The assert only runs when assertions are enabled, so a null provider may otherwise go
    // unnoticed until injection.
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(GenreFilterFragment instance) {
    // A null target fails at once with a message, instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.factory = factoryProvider.get();
  }

  public static MembersInjector<GenreFilterFragment> create(
      Provider<GenreFilterController.Factory> factoryProvider) {
    return new GenreFilterFragment_MembersInjector(factoryProvider);
  }

  /**
   * Unlike injectMembers, this does no null check on the instance.
   */
  public static void injectFactory(
      GenreFilterFragment instance, Provider<GenreFilterController.Factory> factoryProvider) {
    instance.factory = factoryProvider.get();
  }
}
