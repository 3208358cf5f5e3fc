/*
 * Dagger factory for the cached price map. Calling get() here goes straight to cachedPrices(),
 * which creates a new HashMap each time, so the single shared map depends on the caller keeping
 * the first result.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import net.obretro.model.billing.Price;

public final class AppModule_CachedPricesFactory implements Factory<Map<Integer, Price>> {
  private final AppModule module;

  public AppModule_CachedPricesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Map<Integer, Price> get() {
    return cachedPrices(module);
  }

  public static AppModule_CachedPricesFactory create(AppModule module) {
    return new AppModule_CachedPricesFactory(module);
  }

  public static Map<Integer, Price> cachedPrices(AppModule instance) {
    // Rejects a null map with NullPointerException; the shown provider never returns null.
    return Preconditions.checkNotNull(instance.cachedPrices(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
