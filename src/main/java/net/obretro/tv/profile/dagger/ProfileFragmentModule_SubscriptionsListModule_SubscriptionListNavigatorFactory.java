/*
 * Dagger factory for the SubscriptionListNavigator binding. It holds the subscription-list module
 * plus providers for the fragment and BundlesNavigation. get() resolves both providers and calls
 * the module's @Provides method through the static helper, which refuses a null result. The static
 * helper lets callers that already hold the fragment and navigation skip the providers.
 */
package net.obretro.tv.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.bundles.subscriptions.SubscriptionListNavigator;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.tv.profile.ProfileFragment;

public final class ProfileFragmentModule_SubscriptionsListModule_SubscriptionListNavigatorFactory implements Factory<SubscriptionListNavigator> {
  private final ProfileFragmentModule.SubscriptionsListModule module;

  private final Provider<ProfileFragment> fragmentProvider;

  private final Provider<BundlesNavigation> bundlesNavigationProvider;

  public ProfileFragmentModule_SubscriptionsListModule_SubscriptionListNavigatorFactory(
      ProfileFragmentModule.SubscriptionsListModule module,
      Provider<ProfileFragment> fragmentProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.bundlesNavigationProvider = bundlesNavigationProvider;
  }

  @Override
  public SubscriptionListNavigator get() {
    // Both providers are resolved on each get(), fragment first, and nothing is cached. Each call
    // therefore builds a new navigator around the fragment's current activity.
    return subscriptionListNavigator(module, fragmentProvider.get(), bundlesNavigationProvider.get());
  }

  public static ProfileFragmentModule_SubscriptionsListModule_SubscriptionListNavigatorFactory create(
      ProfileFragmentModule.SubscriptionsListModule module,
      Provider<ProfileFragment> fragmentProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider) {
    return new ProfileFragmentModule_SubscriptionsListModule_SubscriptionListNavigatorFactory(module, fragmentProvider, bundlesNavigationProvider);
  }

  public static SubscriptionListNavigator subscriptionListNavigator(
      ProfileFragmentModule.SubscriptionsListModule instance, ProfileFragment fragment,
      BundlesNavigation bundlesNavigation) {
    // A null from the module method causes checkNotNull to throw here rather than hand null to the
    // dependent code.
    return Preconditions.checkNotNull(instance.subscriptionListNavigator(fragment, bundlesNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
