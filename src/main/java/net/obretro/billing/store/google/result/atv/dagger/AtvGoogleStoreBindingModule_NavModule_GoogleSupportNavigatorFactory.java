/*
 * Produces GoogleSupportNavigator values on demand. get() pulls a Context from contextProvider at
 * call time and passes it, with the held NavModule, to the static googleSupportNavigator. That
 * method calls the module and rejects a null result through checkNotNull. Nothing is cached here,
 * so every get() yields a new AtvGoogleSupportNavigator.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.GoogleSupportNavigator;

public final class AtvGoogleStoreBindingModule_NavModule_GoogleSupportNavigatorFactory implements Factory<GoogleSupportNavigator> {
  private final AtvGoogleStoreBindingModule.NavModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stores the module and provider only; the Context is not resolved until get().
   */
  public AtvGoogleStoreBindingModule_NavModule_GoogleSupportNavigatorFactory(
      AtvGoogleStoreBindingModule.NavModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSupportNavigator get() {
    // The Context is fetched again on every call, so each navigator receives whatever the provider
    // returns at that moment.
    return googleSupportNavigator(module, contextProvider.get());
  }

  public static AtvGoogleStoreBindingModule_NavModule_GoogleSupportNavigatorFactory create(
      AtvGoogleStoreBindingModule.NavModule module, Provider<Context> contextProvider) {
    return new AtvGoogleStoreBindingModule_NavModule_GoogleSupportNavigatorFactory(module, contextProvider);
  }

  public static GoogleSupportNavigator googleSupportNavigator(
      AtvGoogleStoreBindingModule.NavModule instance, Context context) {
    return Preconditions.checkNotNull(instance.googleSupportNavigator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
