/*
 * Supplies CardsECommerceDataProvider objects by calling the module's no-argument provider method;
 * with no dependencies, get() just builds a new instance each time.
 */
package net.obretro.billing.store.cards.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.store.cards.CardsECommerceDataProvider;

public final class CardsStoreModule_CardsECommerceDataProviderFactory implements Factory<CardsECommerceDataProvider> {
  private final CardsStoreModule module;

  public CardsStoreModule_CardsECommerceDataProviderFactory(CardsStoreModule module) {
    this.module = module;
  }

  @Override
  public CardsECommerceDataProvider get() {
    return cardsECommerceDataProvider(module);
  }

  public static CardsStoreModule_CardsECommerceDataProviderFactory create(CardsStoreModule module) {
    return new CardsStoreModule_CardsECommerceDataProviderFactory(module);
  }

  public static CardsECommerceDataProvider cardsECommerceDataProvider(CardsStoreModule instance) {
    // Rejects a null return from the module with the quoted message, so consumers never receive
    // null.
    return Preconditions.checkNotNull(instance.cardsECommerceDataProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
