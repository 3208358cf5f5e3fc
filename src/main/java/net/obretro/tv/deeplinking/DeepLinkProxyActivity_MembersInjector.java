/*
 * Sets DeepLinkProxyActivity's two injected fields, the navigation manager and the controller
 * factory, from their providers. The static inject methods write the fields directly, so those
 * fields cannot be private.
 */
package net.obretro.tv.deeplinking;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.navigation.NavigationManager;

public final class DeepLinkProxyActivity_MembersInjector implements MembersInjector<DeepLinkProxyActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DeepLinkProxyController.Factory> factoryProvider;

  public DeepLinkProxyActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DeepLinkProxyController.Factory> factoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeepLinkProxyActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DeepLinkProxyController.Factory> factoryProvider) {
    return new DeepLinkProxyActivity_MembersInjector(navigationManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DeepLinkProxyActivity instance) {
    // Both providers are read on every call; since each is a plain field write, the order of the
    // two has no effect.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectNavigationManager(
      DeepLinkProxyActivity instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectFactory(
      DeepLinkProxyActivity instance, DeepLinkProxyController.Factory factory) {
    instance.factory = factory;
  }
}
