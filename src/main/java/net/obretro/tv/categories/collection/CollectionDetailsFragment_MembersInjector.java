/*
 * Fills the factory field of a CollectionDetailsFragment with a value taken from the stored
 * provider. This happens either through injectMembers on an instance of this class or through the
 * static injectFactory helper; create is a plain factory for the former.
 */
package net.obretro.tv.categories.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.collections.CollectionDetailsController;

public final class CollectionDetailsFragment_MembersInjector implements MembersInjector<CollectionDetailsFragment> {
  private final Provider<CollectionDetailsController.Factory> factoryProvider;

  public CollectionDetailsFragment_MembersInjector(Provider<CollectionDetailsController.Factory> factoryProvider) {
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(CollectionDetailsFragment instance) {
    // A null target is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The direct field write works because the field is package-private and this class is in the
    // same package.
    instance.factory = factoryProvider.get();
  }

  public static MembersInjector<CollectionDetailsFragment> create(Provider<CollectionDetailsController.Factory> factoryProvider) {
    return new CollectionDetailsFragment_MembersInjector(factoryProvider);
  }

  /**
   * Unlike injectMembers, this helper does no null check on the instance.
   */
  public static void injectFactory(CollectionDetailsFragment instance, Provider<CollectionDetailsController.Factory> factoryProvider) {
    instance.factory = factoryProvider.get();
  }
}
