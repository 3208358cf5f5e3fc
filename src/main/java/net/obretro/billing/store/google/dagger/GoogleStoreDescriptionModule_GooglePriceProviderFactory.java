/*
 * Provides a GooglePriceProvider to Dagger by resolving a Context and calling
 * GoogleStoreDescriptionModule.googlePriceProvider. get passes the module and the resolved Context
 * to the static googlePriceProvider, which adds a null check on the module's result. create wraps
 * the module and the Context provider in a new factory.
 */
package net.obretro.billing.store.google.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.GooglePriceProvider;

public final class GoogleStoreDescriptionModule_GooglePriceProviderFactory implements Factory<GooglePriceProvider> {
  private final GoogleStoreDescriptionModule module;

  private final Provider<Context> contextProvider;

  public GoogleStoreDescriptionModule_GooglePriceProviderFactory(
      GoogleStoreDescriptionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePriceProvider get() {
    // The Context provider is asked on every call, and with the module shown each call constructs
    // a new GooglePriceProvider.
    return googlePriceProvider(module, contextProvider.get());
  }

  public static GoogleStoreDescriptionModule_GooglePriceProviderFactory create(
      GoogleStoreDescriptionModule module, Provider<Context> contextProvider) {
    return new GoogleStoreDescriptionModule_GooglePriceProviderFactory(module, contextProvider);
  }

  public static GooglePriceProvider googlePriceProvider(GoogleStoreDescriptionModule instance,
      Context context) {
    // The module shown returns a newly constructed object, so this check throws only if a subclass
    // of the non-final module returns null.
    return Preconditions.checkNotNull(instance.googlePriceProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
