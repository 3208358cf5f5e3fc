/*
 * Dagger factory for the SubscriptionGroupProvider binding. get() takes a SubscriptionsManager
 * from its provider and passes it through the static helper to the module's @Provides method. The
 * helper also rejects a null result. create() and the constructor build equivalent factories, and
 * the helper can be called directly when a manager is already at hand.
 */
package net.obretro.tv.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.SubscriptionsManager;
import net.obretro.bundles.subscriptions.SubscriptionGroupProvider;

public final class ProfileFragmentModule_SubscriptionsListModule_SubscriptionGroupProviderFactory implements Factory<SubscriptionGroupProvider> {
  private final ProfileFragmentModule.SubscriptionsListModule module;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  public ProfileFragmentModule_SubscriptionsListModule_SubscriptionGroupProviderFactory(
      ProfileFragmentModule.SubscriptionsListModule module,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    this.module = module;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  @Override
  public SubscriptionGroupProvider get() {
    // The manager provider is queried on every get(). The module method is unscoped, so each call
    // yields a new group provider.
    return subscriptionGroupProvider(module, subscriptionsManagerProvider.get());
  }

  public static ProfileFragmentModule_SubscriptionsListModule_SubscriptionGroupProviderFactory create(
      ProfileFragmentModule.SubscriptionsListModule module,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    return new ProfileFragmentModule_SubscriptionsListModule_SubscriptionGroupProviderFactory(module, subscriptionsManagerProvider);
  }

  public static SubscriptionGroupProvider subscriptionGroupProvider(
      ProfileFragmentModule.SubscriptionsListModule instance,
      SubscriptionsManager subscriptionsManager) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.subscriptionGroupProvider(subscriptionsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
