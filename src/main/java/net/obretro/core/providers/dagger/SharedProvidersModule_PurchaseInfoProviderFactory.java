/*
 * Dagger factory for the module's PurchaseInfoProvider method. get() resolves a
 * SubscriptionsManager and a StorePriceProvider from their providers at call time. It hands them,
 * with the module instance, to the static helper, which calls the module method and rejects a null
 * result.
 */
package net.obretro.core.providers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.SubscriptionsManager;

public final class SharedProvidersModule_PurchaseInfoProviderFactory implements Factory<PurchaseInfoProvider> {
  private final SharedProvidersModule module;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<StorePriceProvider> storePriceProvider;

  public SharedProvidersModule_PurchaseInfoProviderFactory(
      SharedProvidersModule module,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<StorePriceProvider> storePriceProvider) {
    this.module = module;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.storePriceProvider = storePriceProvider;
  }

  @Override
  public PurchaseInfoProvider get() {
    // Dependencies are fetched on every call rather than once at construction, so each get() sees
    // whatever those providers return at that moment.
    return purchaseInfoProvider(
        module, subscriptionsManagerProvider.get(), storePriceProvider.get());
  }

  public static SharedProvidersModule_PurchaseInfoProviderFactory create(
      SharedProvidersModule module,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<StorePriceProvider> storePriceProvider) {
    return new SharedProvidersModule_PurchaseInfoProviderFactory(
        module, subscriptionsManagerProvider, storePriceProvider);
  }

  public static PurchaseInfoProvider purchaseInfoProvider(
      SharedProvidersModule instance,
      SubscriptionsManager subscriptionsManager,
      StorePriceProvider storePriceProvider) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.purchaseInfoProvider(subscriptionsManager, storePriceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
