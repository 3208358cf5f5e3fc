/*
 * Supplies the controller field of a CollectionListFragment from a stored provider. This happens
 * either through injectMembers on an instance or through the static injectController helper;
 * create builds the instance.
 */
package net.obretro.tv.categories.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.collections.CollectionListController;

public final class CollectionListFragment_MembersInjector implements MembersInjector<CollectionListFragment> {
  private final Provider<CollectionListController> controllerProvider;

  public CollectionListFragment_MembersInjector(Provider<CollectionListController> controllerProvider) {
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(CollectionListFragment instance) {
    // A null target fails with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The package-private field is written directly from the same package.
    instance.controller = controllerProvider.get();
  }

  public static MembersInjector<CollectionListFragment> create(Provider<CollectionListController> controllerProvider) {
    return new CollectionListFragment_MembersInjector(controllerProvider);
  }

  /**
   * This static helper skips the null check that injectMembers performs.
   */
  public static void injectController(CollectionListFragment instance, Provider<CollectionListController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
