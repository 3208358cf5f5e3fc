/*
 * Yields a PurchaseLogger by calling LoggersModule.purchaseLogger on each get, holding only the
 * module reference.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.bundles.purchase.PurchaseLogger;

public final class LoggersModule_PurchaseLoggerFactory implements Factory<PurchaseLogger> {
  private final LoggersModule module;

  public LoggersModule_PurchaseLoggerFactory(LoggersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseLogger get() {
    // A null from the module raises NullPointerException with this message, so get never returns
    // null.
    return Preconditions.checkNotNull(
        module.purchaseLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseLogger> create(LoggersModule module) {
    return new LoggersModule_PurchaseLoggerFactory(module);
  }
}
