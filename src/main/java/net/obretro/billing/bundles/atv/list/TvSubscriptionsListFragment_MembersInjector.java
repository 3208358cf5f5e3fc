/*
 * A Dagger MembersInjector that fills the fragment's controller and navigator fields from two
 * providers. injectMembers asks each provider for a value once per call, the controller first and
 * then the navigator. The static inject methods write a field directly, so callers can set a
 * single dependency without a provider.
 */
package net.obretro.billing.bundles.atv.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.bundles.subscriptions.SubscriptionListController;
import net.obretro.bundles.subscriptions.SubscriptionListNavigator;

public final class TvSubscriptionsListFragment_MembersInjector implements MembersInjector<TvSubscriptionsListFragment> {
  private final Provider<SubscriptionListController> controllerProvider;

  private final Provider<SubscriptionListNavigator> navigatorProvider;

  /**
   * The providers are stored and only queried inside injectMembers, so each injection gets
   * whatever the provider returns at that moment.
   */
  public TvSubscriptionsListFragment_MembersInjector(Provider<SubscriptionListController> controllerProvider, Provider<SubscriptionListNavigator> navigatorProvider) {
    this.controllerProvider = controllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TvSubscriptionsListFragment> create(Provider<SubscriptionListController> controllerProvider, Provider<SubscriptionListNavigator> navigatorProvider) {
    return new TvSubscriptionsListFragment_MembersInjector(controllerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(TvSubscriptionsListFragment instance) {
    injectController(instance, controllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writing the field directly requires it to be at least package-visible, which is why the
   * fragment's injected fields are not private.
   */
  public static void injectController(TvSubscriptionsListFragment instance, SubscriptionListController controller) {
    instance.controller = controller;
  }

  public static void injectNavigator(TvSubscriptionsListFragment instance, SubscriptionListNavigator navigator) {
    instance.navigator = navigator;
  }
}
