/*
 * Supplies GoogleStoreChecker instances by reading an Android Context from its provider and
 * passing it to GoogleStoreModule.storeChecker each time get() runs.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.GoogleStoreChecker;

public final class GoogleStoreModule_StoreCheckerFactory implements Factory<GoogleStoreChecker> {
  private final GoogleStoreModule module;
  private final Provider<Context> contextProvider;

  public GoogleStoreModule_StoreCheckerFactory(GoogleStoreModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is requested on every call, and storeChecker as shown builds a new checker around
   * it. A null result would throw NullPointerException with the message below.
   */
  @Override public GoogleStoreChecker get() {  
    return Preconditions.checkNotNull(
        module.storeChecker(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleStoreChecker> create(GoogleStoreModule module, Provider<Context> contextProvider) {  
    return new GoogleStoreModule_StoreCheckerFactory(module, contextProvider);
  }
}
