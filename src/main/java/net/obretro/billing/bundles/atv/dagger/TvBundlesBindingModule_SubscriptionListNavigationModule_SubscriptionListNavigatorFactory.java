/*
 * Supplies a SubscriptionListNavigator inside the list subcomponent. get() resolves the current
 * TvSubscriptionsListFragment and BundlesNavigation, then calls the static method. The static
 * method calls the module's subscriptionListNavigator and rejects a null result. The navigator is
 * built from the fragment's host activity.
 */
package net.obretro.billing.bundles.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.bundles.atv.list.TvSubscriptionsListFragment;
import net.obretro.bundles.subscriptions.SubscriptionListNavigator;
import net.obretro.navigation.BundlesNavigation;

public final class TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionListNavigatorFactory implements Factory<SubscriptionListNavigator> {
  /**
   * The module instance is held because subscriptionListNavigator is an instance method on it.
   */
  private final TvBundlesBindingModule.SubscriptionListNavigationModule module;

  private final Provider<TvSubscriptionsListFragment> fragmentProvider;

  private final Provider<BundlesNavigation> bundlesNavigationProvider;

  public TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionListNavigatorFactory(
      TvBundlesBindingModule.SubscriptionListNavigationModule module,
      Provider<TvSubscriptionsListFragment> fragmentProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.bundlesNavigationProvider = bundlesNavigationProvider;
  }

  @Override
  public SubscriptionListNavigator get() {
    // The fragment is resolved at call time. Its getActivity() is read inside the module, so this
    // should run while the fragment is attached.
    return subscriptionListNavigator(module, fragmentProvider.get(), bundlesNavigationProvider.get());
  }

  /**
   * A static entry point equal to the constructor.
   */
  public static TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionListNavigatorFactory create(
      TvBundlesBindingModule.SubscriptionListNavigationModule module,
      Provider<TvSubscriptionsListFragment> fragmentProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider) {
    return new TvBundlesBindingModule_SubscriptionListNavigationModule_SubscriptionListNavigatorFactory(module, fragmentProvider, bundlesNavigationProvider);
  }

  public static SubscriptionListNavigator subscriptionListNavigator(
      TvBundlesBindingModule.SubscriptionListNavigationModule instance,
      TvSubscriptionsListFragment fragment, BundlesNavigation bundlesNavigation) {
    // Throws a NullPointerException with this message if the module returns null. The module shown
    // always returns a new DefaultSubscriptionListNavigator.
    return Preconditions.checkNotNull(instance.subscriptionListNavigator(fragment, bundlesNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
