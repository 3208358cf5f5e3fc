/*
 * Fills the two injected fields of CartoonsCategoryFragment. It sets the controller declared on
 * this class itself and leaves the factory on the parent class to the parent's injector.
 */
package net.obretro.tv.category.cartoons;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.catalogue.categories.featured.cartoons.CartoonsCategoryController;
import net.obretro.tv.category.FeaturedCategoryFragment_MembersInjector;

public final class CartoonsCategoryFragment_MembersInjector implements MembersInjector<CartoonsCategoryFragment> {
  private final Provider<CollectionDetailsController.Factory> factoryProvider;

  private final Provider<CartoonsCategoryController> controllerProvider;

  public CartoonsCategoryFragment_MembersInjector(
      Provider<CollectionDetailsController.Factory> factoryProvider,
      Provider<CartoonsCategoryController> controllerProvider) {  
    // These are Java asserts, so the null checks on the providers run only when the JVM has
    // assertions enabled.
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(CartoonsCategoryFragment instance) {  
    // A null fragment is refused with an exception before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a value taken from it, to the parent's injector. The
    // parent's field is set before this class's own controller.
    FeaturedCategoryFragment_MembersInjector.injectFactory(instance, factoryProvider);
    instance.controller = controllerProvider.get();
  }

  public static MembersInjector<CartoonsCategoryFragment> create(
      Provider<CollectionDetailsController.Factory> factoryProvider,
      Provider<CartoonsCategoryController> controllerProvider) {  
      return new CartoonsCategoryFragment_MembersInjector(factoryProvider, controllerProvider);
  }

  /**
   * Static form for callers that inject only the controller. Like injectMembers, it calls get on
   * the provider each time it is used.
   */
  public static void injectController(CartoonsCategoryFragment instance, Provider<CartoonsCategoryController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
