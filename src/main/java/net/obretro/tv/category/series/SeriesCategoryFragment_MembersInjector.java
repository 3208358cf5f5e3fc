/*
 * Injects a SeriesCategoryFragment in two steps: first the factory field inherited from
 * FeaturedCategoryFragment, through that class's injector, then its own controller field. Each
 * field has its own Provider, and each Provider is asked once per injectMembers call.
 */
package net.obretro.tv.category.series;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.catalogue.categories.featured.series.SeriesCategoryController;
import net.obretro.tv.category.FeaturedCategoryFragment_MembersInjector;

public final class SeriesCategoryFragment_MembersInjector
    implements MembersInjector<SeriesCategoryFragment> {
  private final Provider<CollectionDetailsController.Factory> factoryProvider;

  private final Provider<SeriesCategoryController> controllerProvider;

  public SeriesCategoryFragment_MembersInjector(
      Provider<CollectionDetailsController.Factory> factoryProvider,
      Provider<SeriesCategoryController> controllerProvider) {
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(SeriesCategoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set through FeaturedCategoryFragment_MembersInjector, which keeps
    // that injection logic in one place.
    FeaturedCategoryFragment_MembersInjector.injectFactory(instance, factoryProvider);
    // onCreate passes this controller to setController right after injection, so it must be filled
    // here.
    instance.controller = controllerProvider.get();
  }

  public static MembersInjector<SeriesCategoryFragment> create(
      Provider<CollectionDetailsController.Factory> factoryProvider,
      Provider<SeriesCategoryController> controllerProvider) {
    return new SeriesCategoryFragment_MembersInjector(factoryProvider, controllerProvider);
  }

  /**
   * This sets only the controller. The inherited factory is left as it was.
   */
  public static void injectController(
      SeriesCategoryFragment instance, Provider<SeriesCategoryController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
