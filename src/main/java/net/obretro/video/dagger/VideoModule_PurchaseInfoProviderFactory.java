/*
 * Supplies a PurchaseInfoProvider by resolving a SubscriptionsManager and a StorePriceProvider
 * from their providers and passing them to VideoModule.purchaseInfoProvider. get() forwards to the
 * static provideInstance, which calls each dependency provider once. It then hands both instances
 * to proxyPurchaseInfoProvider, which refuses a null result. Nothing is cached here, so every
 * get() asks the module again.
 */
package net.obretro.video.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.SubscriptionsManager;

public final class VideoModule_PurchaseInfoProviderFactory implements Factory<PurchaseInfoProvider> {
  private final VideoModule module;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<StorePriceProvider> storePriceProvider;

  /**
   * Only stores the module and providers without invoking them, so a dependency that cannot be
   * built fails at get(), not here.
   */
  public VideoModule_PurchaseInfoProviderFactory(VideoModule module,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<StorePriceProvider> storePriceProvider) {
    this.module = module;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.storePriceProvider = storePriceProvider;
  }

  @Override
  public PurchaseInfoProvider get() {
    return provideInstance(module, subscriptionsManagerProvider, storePriceProvider);
  }

  public static PurchaseInfoProvider provideInstance(VideoModule module,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<StorePriceProvider> storePriceProvider) {
    // Java evaluates arguments left to right, so the subscriptions manager is resolved before the
    // store price provider.
    return proxyPurchaseInfoProvider(module, subscriptionsManagerProvider.get(), storePriceProvider.get());
  }

  public static VideoModule_PurchaseInfoProviderFactory create(VideoModule module,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<StorePriceProvider> storePriceProvider) {
    return new VideoModule_PurchaseInfoProviderFactory(module, subscriptionsManagerProvider, storePriceProvider);
  }

  public static PurchaseInfoProvider proxyPurchaseInfoProvider(VideoModule instance,
      SubscriptionsManager subscriptionsManager, StorePriceProvider storePriceProvider) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.purchaseInfoProvider(subscriptionsManager, storePriceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
