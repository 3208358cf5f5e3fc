/*
 * Supplies PurchaseViewDelegate by passing a Context from its provider to the module's
 * purchaseViewDelegate method. Get and the static method share that path.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.PurchaseViewDelegate;

public final class TvBillingBindingModule_PurchaseViewDelegateFactory implements Factory<PurchaseViewDelegate> {
  private final TvBillingBindingModule module;

  private final Provider<Context> contextProvider;

  public TvBillingBindingModule_PurchaseViewDelegateFactory(TvBillingBindingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseViewDelegate get() {
    // No caching happens here. The single instance implied by @Singleton on the module method has
    // to come from the component that wraps this factory.
    return purchaseViewDelegate(module, contextProvider.get());
  }

  public static TvBillingBindingModule_PurchaseViewDelegateFactory create(
      TvBillingBindingModule module, Provider<Context> contextProvider) {
    return new TvBillingBindingModule_PurchaseViewDelegateFactory(module, contextProvider);
  }

  public static PurchaseViewDelegate purchaseViewDelegate(TvBillingBindingModule module,
      Context context) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.purchaseViewDelegate(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
