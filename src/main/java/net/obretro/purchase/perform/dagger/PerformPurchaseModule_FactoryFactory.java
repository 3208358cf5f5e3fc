/*
 * Dagger binding that exposes PerformPurchaseModule.factory as a Factory. The constructor, or
 * create(), stores the module and two providers. Each get() resolves both providers and passes the
 * results to the static factory method, which calls the module and rejects a null result.
 */
package net.obretro.purchase.perform.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.pending.PendingPurchaseProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.purchase.perform.PerformPurchaseController;

public final class PerformPurchaseModule_FactoryFactory
    implements Factory<PerformPurchaseController.Factory> {
  private final PerformPurchaseModule module;

  private final Provider<PendingPurchaseProvider> pendingPurchaseProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public PerformPurchaseModule_FactoryFactory(
      PerformPurchaseModule module,
      Provider<PendingPurchaseProvider> pendingPurchaseProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.pendingPurchaseProvider = pendingPurchaseProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public PerformPurchaseController.Factory get() {
    // Each get() asks both providers again and calls the module again, so it produces a new
    // controller factory every time.
    return factory(
        module, pendingPurchaseProvider.get(), errorInfoConverterProvider.get());
  }

  public static PerformPurchaseModule_FactoryFactory create(
      PerformPurchaseModule module,
      Provider<PendingPurchaseProvider> pendingPurchaseProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new PerformPurchaseModule_FactoryFactory(
        module, pendingPurchaseProvider, errorInfoConverterProvider);
  }

  public static PerformPurchaseController.Factory factory(
      PerformPurchaseModule instance,
      PendingPurchaseProvider pendingPurchaseProvider,
      ErrorInfoConverter errorInfoConverter) {
    // A null from the module method raises NullPointerException with this message instead of being
    // handed to the graph.
    return Preconditions.checkNotNull(
        instance.factory(pendingPurchaseProvider, errorInfoConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
