/*
 * Implements Dagger's Factory for MixplatPurchaseFlowCreator. On get it resolves the purchase
 * manager, ecommerce tracker and ecommerce data provider, then passes them to the module method,
 * which returns a creator that captures them. Flows made by that creator share these three
 * instances and differ only in their purchase data and provider ordinal.
 */
package net.obretro.billing.store.mixplat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.store.mixplat.MixplatECommerceDataProvider;
import net.obretro.billing.store.mixplat.MixplatPurchaseFlowCreator;
import net.obretro.billing.store.mixplat.MixplatPurchaseManager;

public final class MixplatStoreModule_MixplatPurchaseFlowCreatorFactory implements Factory<MixplatPurchaseFlowCreator> {
  private final MixplatStoreModule module;

  private final Provider<MixplatPurchaseManager> purchaseManagerProvider;

  private final Provider<ECommerceAnalyticsTracker> eCommerceTrackerProvider;

  /**
   * Despite its name, this field is a Provider of the data provider; the data provider itself is
   * obtained by calling get on it.
   */
  private final Provider<MixplatECommerceDataProvider> eCommerceDataProvider;

  public MixplatStoreModule_MixplatPurchaseFlowCreatorFactory(
      MixplatStoreModule module,
      Provider<MixplatPurchaseManager> purchaseManagerProvider,
      Provider<ECommerceAnalyticsTracker> eCommerceTrackerProvider,
      Provider<MixplatECommerceDataProvider> eCommerceDataProvider) {
    this.module = module;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.eCommerceTrackerProvider = eCommerceTrackerProvider;
    this.eCommerceDataProvider = eCommerceDataProvider;
  }

  @Override
  public MixplatPurchaseFlowCreator get() {
    // The three dependencies are resolved at this call and then fixed inside the returned creator
    // for all flows it makes.
    return mixplatPurchaseFlowCreator(module, purchaseManagerProvider.get(), eCommerceTrackerProvider.get(), eCommerceDataProvider.get());
  }

  public static MixplatStoreModule_MixplatPurchaseFlowCreatorFactory create(
      MixplatStoreModule module,
      Provider<MixplatPurchaseManager> purchaseManagerProvider,
      Provider<ECommerceAnalyticsTracker> eCommerceTrackerProvider,
      Provider<MixplatECommerceDataProvider> eCommerceDataProvider) {
    return new MixplatStoreModule_MixplatPurchaseFlowCreatorFactory(module, purchaseManagerProvider, eCommerceTrackerProvider, eCommerceDataProvider);
  }

  public static MixplatPurchaseFlowCreator mixplatPurchaseFlowCreator(
      MixplatStoreModule instance, MixplatPurchaseManager purchaseManager,
      ECommerceAnalyticsTracker eCommerceTracker,
      MixplatECommerceDataProvider eCommerceDataProvider) {
    // Throws with this message if the module method returns null for the creator.
    return Preconditions.checkNotNull(instance.mixplatPurchaseFlowCreator(purchaseManager, eCommerceTracker, eCommerceDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
