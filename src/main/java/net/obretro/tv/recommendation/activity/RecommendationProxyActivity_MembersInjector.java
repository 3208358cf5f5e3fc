/*
 * Fills the two injected fields of RecommendationProxyActivity from providers held since
 * construction. injectMembers takes one instance from each provider per call, the navigation
 * manager first. It writes the fields directly, which works because they are package-private and
 * this class is in the same package.
 */
package net.obretro.tv.recommendation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;

public final class RecommendationProxyActivity_MembersInjector implements MembersInjector<RecommendationProxyActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<Navigation> navigationProvider;

  public RecommendationProxyActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<Navigation> navigationProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<RecommendationProxyActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<Navigation> navigationProvider) {
    return new RecommendationProxyActivity_MembersInjector(
        navigationManagerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(RecommendationProxyActivity instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * The static setters let a caller inject a single field with a value it already holds, without a
   * provider.
   */
  public static void injectNavigationManager(
      RecommendationProxyActivity instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectNavigation(RecommendationProxyActivity instance, Navigation navigation) {
    instance.navigation = navigation;
  }
}
