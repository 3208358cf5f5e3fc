/*
 * Supplies CardsStore objects. get() first pulls a CardsStoreChecker from its provider, then hands
 * it to CardsStoreDescriptionModule.cardsStore. No result is cached, so each get() yields a new
 * store with its own new DefaultStorePriceProvider.
 */
package net.obretro.billing.store.cards.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.cards.CardsStore;
import net.obretro.billing.store.cards.CardsStoreChecker;

public final class CardsStoreDescriptionModule_CardsStoreFactory implements Factory<CardsStore> {
  private final CardsStoreDescriptionModule module;

  private final Provider<CardsStoreChecker> storeCheckerProvider;

  public CardsStoreDescriptionModule_CardsStoreFactory(CardsStoreDescriptionModule module,
      Provider<CardsStoreChecker> storeCheckerProvider) {
    this.module = module;
    this.storeCheckerProvider = storeCheckerProvider;
  }

  @Override
  public CardsStore get() {
    return cardsStore(module, storeCheckerProvider.get());
  }

  public static CardsStoreDescriptionModule_CardsStoreFactory create(CardsStoreDescriptionModule module,
      Provider<CardsStoreChecker> storeCheckerProvider) {
    return new CardsStoreDescriptionModule_CardsStoreFactory(module, storeCheckerProvider);
  }

  public static CardsStore cardsStore(CardsStoreDescriptionModule instance, CardsStoreChecker storeChecker) {
    // Throws with the quoted message if the module method returns null; the static form lets
    // callers build a store without a factory instance.
    return Preconditions.checkNotNull(instance.cardsStore(storeChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
