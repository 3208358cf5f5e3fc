/*
 * Produces GoogleStoreErrorInfoConverter instances for Dagger. On each get() it resolves the
 * Android Context and the core BillingErrorInfoConverter from providers and passes them to
 * GoogleBaseModule.googleStoreErrorInfoConverter, which builds a new converter every time.
 */
package net.obretro.billing.store.google.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.BillingErrorInfoConverter;
import net.obretro.billing.store.google.GoogleStoreErrorInfoConverter;

public final class GoogleBaseModule_GoogleStoreErrorInfoConverterFactory implements Factory<GoogleStoreErrorInfoConverter> {
  private final GoogleBaseModule module;

  /**
   * The Context binding lives outside GoogleBaseModule and is read only when get() runs, not at
   * construction.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the core converter that the Google-specific converter is built around.
   */
  private final Provider<BillingErrorInfoConverter> errorInfoConverterProvider;

  public GoogleBaseModule_GoogleStoreErrorInfoConverterFactory(GoogleBaseModule module,
      Provider<Context> contextProvider,
      Provider<BillingErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public GoogleStoreErrorInfoConverter get() {
    // Context is resolved before the core converter, matching the module method's parameter order.
    return googleStoreErrorInfoConverter(module, contextProvider.get(), errorInfoConverterProvider.get());
  }

  public static GoogleBaseModule_GoogleStoreErrorInfoConverterFactory create(GoogleBaseModule module,
      Provider<Context> contextProvider,
      Provider<BillingErrorInfoConverter> errorInfoConverterProvider) {
    return new GoogleBaseModule_GoogleStoreErrorInfoConverterFactory(module, contextProvider, errorInfoConverterProvider);
  }

  public static GoogleStoreErrorInfoConverter googleStoreErrorInfoConverter(GoogleBaseModule instance,
      Context context, BillingErrorInfoConverter converter) {
    // checkNotNull turns a null module result into an immediate NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.googleStoreErrorInfoConverter(context, converter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
