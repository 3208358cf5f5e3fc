/*
 * Produces a TvPromoController by fetching a TvPromoDataProvider from the stored provider and
 * passing it to DataModule.tvPromoController each time get() is called.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.categories.tv.promo.TvPromoController;
import net.obretro.catalogue.categories.tv.promo.TvPromoDataProvider;

public final class DataModule_TvPromoControllerFactory implements Factory<TvPromoController> {
  private final DataModule module;
  private final Provider<TvPromoDataProvider> tvPromoDataProvider;

  /**
   * Null checks here are asserts, active only when assertions are enabled.
   */
  public DataModule_TvPromoControllerFactory(DataModule module, Provider<TvPromoDataProvider> tvPromoDataProvider) {
    assert module != null;
    this.module = module;
    assert tvPromoDataProvider != null;
    this.tvPromoDataProvider = tvPromoDataProvider;
  }

  /**
   * A fresh module call happens on every get(), and a null return becomes a NullPointerException
   * with the message below.
   */
  @Override public TvPromoController get() {  
    return Preconditions.checkNotNull(
        module.tvPromoController(tvPromoDataProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TvPromoController> create(DataModule module, Provider<TvPromoDataProvider> tvPromoDataProvider) {  
    return new DataModule_TvPromoControllerFactory(module, tvPromoDataProvider);
  }
}
