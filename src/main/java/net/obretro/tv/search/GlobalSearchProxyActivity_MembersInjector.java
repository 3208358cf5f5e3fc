/*
 * Fills the navigationManager field of a GlobalSearchProxyActivity. The constructor or create
 * keeps a Provider, and injectMembers asks it for a NavigationManager on each call and hands that
 * to the static injectNavigationManager, which does the field write.
 */
package net.obretro.tv.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.navigation.NavigationManager;

public final class GlobalSearchProxyActivity_MembersInjector implements MembersInjector<GlobalSearchProxyActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public GlobalSearchProxyActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<GlobalSearchProxyActivity> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new GlobalSearchProxyActivity_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(GlobalSearchProxyActivity instance) {
    // A new get() on every injection means the activity receives whatever instance the Provider's
    // scope yields at that moment.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(
      GlobalSearchProxyActivity instance, NavigationManager navigationManager) {
    // A direct field write, which works only because the field is non-private and this class sits
    // in the same package.
    instance.navigationManager = navigationManager;
  }
}
