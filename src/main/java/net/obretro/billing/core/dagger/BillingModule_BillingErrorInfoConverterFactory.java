/*
 * Dagger factory that produces BillingErrorInfoConverter by calling the module's
 * billingErrorInfoConverter method. Each get call resolves Context and the base ErrorInfoConverter
 * from their providers and passes them through the static helper. The helper turns a null result
 * into a NullPointerException with a fixed message. The factory keeps no instance, so every get
 * calls the module method again.
 */
package net.obretro.billing.core.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.BillingErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;

public final class BillingModule_BillingErrorInfoConverterFactory implements Factory<BillingErrorInfoConverter> {
  private final BillingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ErrorInfoConverter> baseErrorInfoConverterProvider;

  public BillingModule_BillingErrorInfoConverterFactory(BillingModule module, Provider<Context> contextProvider, Provider<ErrorInfoConverter> baseErrorInfoConverterProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseErrorInfoConverterProvider = baseErrorInfoConverterProvider;
  }

  @Override 
  public BillingErrorInfoConverter get() {  
    // The two providers are resolved in argument order, Context first, and only when get is
    // called.
    return billingErrorInfoConverter(module, contextProvider.get(), baseErrorInfoConverterProvider.get());
  }

  public static BillingModule_BillingErrorInfoConverterFactory create(BillingModule module, Provider<Context> contextProvider, Provider<ErrorInfoConverter> baseErrorInfoConverterProvider) {  
    return new BillingModule_BillingErrorInfoConverterFactory(module, contextProvider, baseErrorInfoConverterProvider);
  }

  /**
   * Can be called without a factory instance. Preconditions.checkNotNull throws
   * NullPointerException if the module method returns null.
   */
  public static BillingErrorInfoConverter billingErrorInfoConverter(BillingModule instance, Context context, ErrorInfoConverter baseErrorInfoConverter) {  
    return Preconditions.checkNotNull(instance.billingErrorInfoConverter(context, baseErrorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
