/*
 * Supplies a GoogleStoreManager by passing the Context from its provider to
 * GoogleStoreModule.storeManager each time get is called, with nothing cached here.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.GoogleStoreManager;

public final class GoogleStoreModule_StoreManagerFactory implements Factory<GoogleStoreManager> {
  private final GoogleStoreModule module;

  private final Provider<Context> contextProvider;

  public GoogleStoreModule_StoreManagerFactory(
      GoogleStoreModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleStoreManager get() {
    // The Context is fetched again on every call, and a null manager from the module becomes a
    // NullPointerException carrying this message instead of being returned.
    return Preconditions.checkNotNull(
        module.storeManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleStoreManager> create(
      GoogleStoreModule module, Provider<Context> contextProvider) {
    return new GoogleStoreModule_StoreManagerFactory(module, contextProvider);
  }
}
