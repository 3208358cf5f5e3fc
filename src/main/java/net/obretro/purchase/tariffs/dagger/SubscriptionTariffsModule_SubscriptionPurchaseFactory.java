/*
 * Turns a DomainSubscription and an object id into a Product by asking both Providers on each
 * get(). It then calls the module through the static subscriptionPurchase, which rejects a null
 * result.
 */
package net.obretro.purchase.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.store.Product;
import net.obretro.model.billing.DomainSubscription;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionTariffsModule_SubscriptionPurchaseFactory implements Factory<Product> {
  private final SubscriptionTariffsModule module;

  private final Provider<DomainSubscription> subscriptionProvider;

  // The id is a boxed Integer because a Provider holds objects. It is unboxed when passed to the
  // int parameter of subscriptionPurchase.
  private final Provider<Integer> objectIdProvider;

  public SubscriptionTariffsModule_SubscriptionPurchaseFactory(SubscriptionTariffsModule module,
      Provider<DomainSubscription> subscriptionProvider, Provider<Integer> objectIdProvider) {
    this.module = module;
    this.subscriptionProvider = subscriptionProvider;
    this.objectIdProvider = objectIdProvider;
  }

  @Override
  public Product get() {
    // Unboxing objectIdProvider.get() throws NullPointerException if that Provider yields null,
    // before the module method runs.
    return subscriptionPurchase(module, subscriptionProvider.get(), objectIdProvider.get());
  }

  public static SubscriptionTariffsModule_SubscriptionPurchaseFactory create(
      SubscriptionTariffsModule module, Provider<DomainSubscription> subscriptionProvider,
      Provider<Integer> objectIdProvider) {
    return new SubscriptionTariffsModule_SubscriptionPurchaseFactory(module, subscriptionProvider, objectIdProvider);
  }

  public static Product subscriptionPurchase(SubscriptionTariffsModule instance,
      DomainSubscription subscription, int objectId) {
    return Preconditions.checkNotNull(instance.subscriptionPurchase(subscription, objectId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
