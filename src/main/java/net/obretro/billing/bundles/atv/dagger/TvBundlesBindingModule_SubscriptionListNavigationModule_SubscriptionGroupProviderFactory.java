/*
 * Supplies a SubscriptionGroupProvider inside the list subcomponent. get() resolves
 * SubscriptionsManager from its provider on each call and passes it to the static method. That
 * method calls the module's subscriptionGroupProvider and rejects a null result.
 */
package net.obretro.billing.bundles.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.SubscriptionsManager;
import net.obretro.bundles.subscriptions.SubscriptionGroupProvider;

public final class TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionGroupProviderFactory implements Factory<SubscriptionGroupProvider> {
  /**
   * The module instance is kept because subscriptionGroupProvider is an instance method on it.
   */
  private final TvBundlesBindingModule.SubscriptionListNavigationModule module;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  public TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionGroupProviderFactory(
      TvBundlesBindingModule.SubscriptionListNavigationModule module,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    this.module = module;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  @Override
  public SubscriptionGroupProvider get() {
    // Each call builds a new DefaultSubscriptionGroupPrrovider, so consumers share one only if it
    // is scoped elsewhere.
    return subscriptionGroupProvider(module, subscriptionsManagerProvider.get());
  }

  /**
   * A static entry point equal to the constructor.
   */
  public static TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionGroupProviderFactory create(
      TvBundlesBindingModule.SubscriptionListNavigationModule module,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    return new TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionGroupProviderFactory(module, subscriptionsManagerProvider);
  }

  public static SubscriptionGroupProvider subscriptionGroupProvider(
      TvBundlesBindingModule.SubscriptionListNavigationModule instance,
      SubscriptionsManager subscriptionsManager) {
    // If the module returned null, checkNotNull would throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.subscriptionGroupProvider(subscriptionsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
