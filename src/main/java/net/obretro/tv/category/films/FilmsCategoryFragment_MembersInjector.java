/*
 * Fills the injected fields of FilmsCategoryFragment. It sets its own controller here and sets the
 * parent's factory through the parent's injector.
 */
package net.obretro.tv.category.films;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.catalogue.categories.featured.films.FilmsCategoryController;
import net.obretro.tv.category.FeaturedCategoryFragment_MembersInjector;

public final class FilmsCategoryFragment_MembersInjector implements MembersInjector<FilmsCategoryFragment> {
  private final Provider<CollectionDetailsController.Factory> factoryProvider;

  private final Provider<FilmsCategoryController> controllerProvider;

  public FilmsCategoryFragment_MembersInjector(
      Provider<CollectionDetailsController.Factory> factoryProvider,
      Provider<FilmsCategoryController> controllerProvider) {  
    // Java asserts, so a null provider is rejected here only when assertions are enabled at run
    // time.
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(FilmsCategoryFragment instance) {  
    // A null fragment is refused with an exception before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's factory is injected first, using the provider handed over whole. The controller
    // is then taken from its own provider.
    FeaturedCategoryFragment_MembersInjector.injectFactory(instance, factoryProvider);
    instance.controller = controllerProvider.get();
  }

  public static MembersInjector<FilmsCategoryFragment> create(
      Provider<CollectionDetailsController.Factory> factoryProvider,
      Provider<FilmsCategoryController> controllerProvider) {  
      return new FilmsCategoryFragment_MembersInjector(factoryProvider, controllerProvider);
  }

  /**
   * Sets only the controller, taking a fresh value from the provider on each call.
   */
  public static void injectController(FilmsCategoryFragment instance, Provider<FilmsCategoryController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
