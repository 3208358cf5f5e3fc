/*
 * Provides a GoogleStoreChecker to Dagger by resolving a Context and calling
 * GoogleStoreDescriptionModule.googleStoreChecker. get passes the module and the resolved Context
 * to the static googleStoreChecker, which adds a null check on the result. create wraps the module
 * and the Context provider in a new factory.
 */
package net.obretro.billing.store.google.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.GoogleStoreChecker;

public final class GoogleStoreDescriptionModule_GoogleStoreCheckerFactory implements Factory<GoogleStoreChecker> {
  private final GoogleStoreDescriptionModule module;

  private final Provider<Context> contextProvider;

  public GoogleStoreDescriptionModule_GoogleStoreCheckerFactory(
      GoogleStoreDescriptionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleStoreChecker get() {
    // The Context is resolved on each call, and with the module shown each call builds a new
    // GoogleStoreChecker from it.
    return googleStoreChecker(module, contextProvider.get());
  }

  public static GoogleStoreDescriptionModule_GoogleStoreCheckerFactory create(
      GoogleStoreDescriptionModule module, Provider<Context> contextProvider) {
    return new GoogleStoreDescriptionModule_GoogleStoreCheckerFactory(module, contextProvider);
  }

  public static GoogleStoreChecker googleStoreChecker(GoogleStoreDescriptionModule instance,
      Context context) {
    // The module shown returns a new object, so this check throws only if a subclass of the module
    // returns null.
    return Preconditions.checkNotNull(instance.googleStoreChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
