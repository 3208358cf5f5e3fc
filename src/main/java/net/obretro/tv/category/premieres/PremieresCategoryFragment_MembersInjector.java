/*
 * Injects a PremieresCategoryFragment in two steps: first the factory field it inherits, through
 * FeaturedCategoryFragment_MembersInjector.injectFactory, then its own controller field. Each
 * field has its own Provider, and each Provider is asked once for every injectMembers call.
 */
package net.obretro.tv.category.premieres;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.catalogue.categories.featured.premieres.PremieresCategoryController;
import net.obretro.tv.category.FeaturedCategoryFragment_MembersInjector;

public final class PremieresCategoryFragment_MembersInjector
    implements MembersInjector<PremieresCategoryFragment> {
  private final Provider<CollectionDetailsController.Factory> factoryProvider;

  private final Provider<PremieresCategoryController> controllerProvider;

  public PremieresCategoryFragment_MembersInjector(
      Provider<CollectionDetailsController.Factory> factoryProvider,
      Provider<PremieresCategoryController> controllerProvider) {
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(PremieresCategoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first through the base-class injector, which keeps the base
    // fragment's injection logic in one place.
    FeaturedCategoryFragment_MembersInjector.injectFactory(instance, factoryProvider);
    // The controller is read by onCreate right after injection, so it has to be set here.
    instance.controller = controllerProvider.get();
  }

  public static MembersInjector<PremieresCategoryFragment> create(
      Provider<CollectionDetailsController.Factory> factoryProvider,
      Provider<PremieresCategoryController> controllerProvider) {
    return new PremieresCategoryFragment_MembersInjector(factoryProvider, controllerProvider);
  }

  /**
   * This static helper sets only the controller. The inherited factory is not touched, so it suits
   * only callers that set the base field on their own.
   */
  public static void injectController(
      PremieresCategoryFragment instance, Provider<PremieresCategoryController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
