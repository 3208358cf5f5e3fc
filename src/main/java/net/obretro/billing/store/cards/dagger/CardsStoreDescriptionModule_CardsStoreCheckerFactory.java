/*
 * Supplies CardsStoreChecker objects by calling CardsStoreDescriptionModule.cardsStoreChecker with
 * a Context taken from its provider. get() asks the provider again and builds a new checker on
 * every call, since nothing here caches the result.
 */
package net.obretro.billing.store.cards.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.cards.CardsStoreChecker;

public final class CardsStoreDescriptionModule_CardsStoreCheckerFactory implements Factory<CardsStoreChecker> {
  private final CardsStoreDescriptionModule module;

  private final Provider<Context> contextProvider;

  public CardsStoreDescriptionModule_CardsStoreCheckerFactory(CardsStoreDescriptionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardsStoreChecker get() {
    return cardsStoreChecker(module, contextProvider.get());
  }

  public static CardsStoreDescriptionModule_CardsStoreCheckerFactory create(CardsStoreDescriptionModule module,
      Provider<Context> contextProvider) {
    return new CardsStoreDescriptionModule_CardsStoreCheckerFactory(module, contextProvider);
  }

  public static CardsStoreChecker cardsStoreChecker(CardsStoreDescriptionModule instance, Context context) {
    // A null from the module method throws here with the quoted message instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(instance.cardsStoreChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
