/*
 * Supplies CollectionListNavigator to Dagger. It holds the NavigationModule and the fragment
 * provider, and on each get() it resolves the fragment and calls the module through the static
 * navigator method. That method rejects a null result.
 */
package net.obretro.catalogue.atv.categories.collection.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.categories.collection.CollectionListFragment;
import net.obretro.catalogue.categories.collections.CollectionListNavigator;

public final class CollectionListBindingModule_NavigationModule_NavigatorFactory implements Factory<CollectionListNavigator> {
  private final CollectionListBindingModule.NavigationModule module;

  private final Provider<CollectionListFragment> fragmentProvider;

  public CollectionListBindingModule_NavigationModule_NavigatorFactory(
      CollectionListBindingModule.NavigationModule module,
      Provider<CollectionListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CollectionListNavigator get() {
    // The fragment is resolved on every call, and the module builds a new navigator each time.
    return navigator(module, fragmentProvider.get());
  }

  public static CollectionListBindingModule_NavigationModule_NavigatorFactory create(
      CollectionListBindingModule.NavigationModule module,
      Provider<CollectionListFragment> fragmentProvider) {
    return new CollectionListBindingModule_NavigationModule_NavigatorFactory(module, fragmentProvider);
  }

  public static CollectionListNavigator navigator(
      CollectionListBindingModule.NavigationModule instance,
      CollectionListFragment fragment) {
    // A NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.navigator(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
