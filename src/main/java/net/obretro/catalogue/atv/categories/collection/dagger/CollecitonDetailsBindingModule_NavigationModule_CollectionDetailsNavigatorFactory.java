/*
 * Supplies CollectionDetailsNavigator to Dagger. It keeps the NavigationModule instance and one
 * Provider per parameter of the module method. Each get() pulls one value from every provider, in
 * parameter order, and hands them to the static collectionDetailsNavigator method, which calls the
 * module and rejects a null result. Nothing is cached here, so every get() builds a new navigator.
 */
package net.obretro.catalogue.atv.categories.collection.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.categories.collection.CollectionDetailsFragment;
import net.obretro.catalogue.categories.collections.CollectionDetailsNavigator;
import net.obretro.commons.navigation.Navigation;
import net.obretro.navigation.AudioNavigation;
import net.obretro.navigation.VideoNavigation;

public final class CollecitonDetailsBindingModule_NavigationModule_CollectionDetailsNavigatorFactory implements Factory<CollectionDetailsNavigator> {
  /**
   * Module instance whose collectionDetailsNavigator method does the construction; it is kept so
   * the static helper has a receiver.
   */
  private final CollecitonDetailsBindingModule.NavigationModule module;

  private final Provider<CollectionDetailsFragment> fragmentProvider;

  private final Provider<VideoNavigation> videoNavigationProvider;

  private final Provider<AudioNavigation> audioNavigationProvider;

  private final Provider<Navigation> navigationProvider;

  public CollecitonDetailsBindingModule_NavigationModule_CollectionDetailsNavigatorFactory(
      CollecitonDetailsBindingModule.NavigationModule module,
      Provider<CollectionDetailsFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<AudioNavigation> audioNavigationProvider,
      Provider<Navigation> navigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.videoNavigationProvider = videoNavigationProvider;
    this.audioNavigationProvider = audioNavigationProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CollectionDetailsNavigator get() {
    // Providers are queried in parameter order on every call: fragment, video, audio, then general
    // navigation.
    return collectionDetailsNavigator(module, fragmentProvider.get(), videoNavigationProvider.get(), audioNavigationProvider.get(), navigationProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor.
   */
  public static CollecitonDetailsBindingModule_NavigationModule_CollectionDetailsNavigatorFactory create(
      CollecitonDetailsBindingModule.NavigationModule module,
      Provider<CollectionDetailsFragment> fragmentProvider,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<AudioNavigation> audioNavigationProvider,
      Provider<Navigation> navigationProvider) {
    return new CollecitonDetailsBindingModule_NavigationModule_CollectionDetailsNavigatorFactory(module, fragmentProvider, videoNavigationProvider, audioNavigationProvider, navigationProvider);
  }

  /**
   * Static so that callers holding already-resolved arguments can skip the Provider indirection.
   */
  public static CollectionDetailsNavigator collectionDetailsNavigator(
      CollecitonDetailsBindingModule.NavigationModule instance,
      CollectionDetailsFragment fragment,
      VideoNavigation videoNavigation,
      AudioNavigation audioNavigation,
      Navigation navigation) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.collectionDetailsNavigator(fragment, videoNavigation, audioNavigation, navigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
