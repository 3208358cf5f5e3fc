/*
 * Sets the fragment's injected factory field from a provider, either through an injector instance
 * or through a static helper.
 */
package net.obretro.tv.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.collections.CollectionDetailsController;

public final class FeaturedCategoryFragment_MembersInjector implements MembersInjector<FeaturedCategoryFragment> {
  private final Provider<CollectionDetailsController.Factory> factoryProvider;

  public FeaturedCategoryFragment_MembersInjector(Provider<CollectionDetailsController.Factory> factoryProvider) {  
    // The assert runs only when assertions are enabled, so a null provider can otherwise get
    // through.
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeaturedCategoryFragment> create(Provider<CollectionDetailsController.Factory> factoryProvider) {  
      return new FeaturedCategoryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FeaturedCategoryFragment instance) {  
    // A null instance is rejected with an explicit message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.factory = factoryProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check for null, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectFactory(FeaturedCategoryFragment instance, Provider<CollectionDetailsController.Factory> factoryProvider) {
    instance.factory = factoryProvider.get();
  }
}
