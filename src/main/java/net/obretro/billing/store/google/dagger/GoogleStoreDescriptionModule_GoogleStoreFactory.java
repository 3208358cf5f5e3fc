/*
 * Builds a GoogleStore for Dagger from a GoogleStoreChecker and a GooglePriceProvider, each taken
 * from its own provider. get resolves the checker first and then the price provider, and passes
 * both with the module to the static googleStore. That method calls
 * GoogleStoreDescriptionModule.googleStore and throws on a null result.
 */
package net.obretro.billing.store.google.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.GooglePriceProvider;
import net.obretro.billing.store.google.GoogleStore;
import net.obretro.billing.store.google.GoogleStoreChecker;

public final class GoogleStoreDescriptionModule_GoogleStoreFactory implements Factory<GoogleStore> {
  private final GoogleStoreDescriptionModule module;

  private final Provider<GoogleStoreChecker> storeCheckerProvider;

  /**
   * Named priceProvider although it is a Provider of GooglePriceProvider. Its get returns the
   * price provider object that is passed on to the module.
   */
  private final Provider<GooglePriceProvider> priceProvider;

  public GoogleStoreDescriptionModule_GoogleStoreFactory(GoogleStoreDescriptionModule module,
      Provider<GoogleStoreChecker> storeCheckerProvider,
      Provider<GooglePriceProvider> priceProvider) {
    this.module = module;
    this.storeCheckerProvider = storeCheckerProvider;
    this.priceProvider = priceProvider;
  }

  @Override
  public GoogleStore get() {
    // Both dependencies are resolved on every call, and with the module shown each call yields a
    // new GoogleStore wrapping whatever those providers return.
    return googleStore(module, storeCheckerProvider.get(), priceProvider.get());
  }

  public static GoogleStoreDescriptionModule_GoogleStoreFactory create(
      GoogleStoreDescriptionModule module, Provider<GoogleStoreChecker> storeCheckerProvider,
      Provider<GooglePriceProvider> priceProvider) {
    return new GoogleStoreDescriptionModule_GoogleStoreFactory(module, storeCheckerProvider, priceProvider);
  }

  public static GoogleStore googleStore(GoogleStoreDescriptionModule instance,
      GoogleStoreChecker storeChecker, GooglePriceProvider priceProvider) {
    // The module method shown always constructs a GoogleStore, so this throws a
    // NullPointerException only when a subclass of the module returns null.
    return Preconditions.checkNotNull(instance.googleStore(storeChecker, priceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
