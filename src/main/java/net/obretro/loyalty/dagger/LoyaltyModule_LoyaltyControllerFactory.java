/*
 * Dagger factory for LoyaltyController.Factory. get() resolves the balance provider and the error
 * converter from their Providers and passes both to LoyaltyModule.loyaltyController, which wraps
 * them in a lambda. Controllers are only built later, when that lambda is invoked.
 */
package net.obretro.loyalty.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.ErrorInfoConverter;
import net.obretro.loyalty.LoyaltyBalanceProvider;
import net.obretro.loyalty.LoyaltyController;

public final class LoyaltyModule_LoyaltyControllerFactory implements Factory<LoyaltyController.Factory> {
  private final LoyaltyModule module;

  /**
   * Supplies the LoyaltyBalanceProvider passed as the first argument to the module method.
   */
  private final Provider<LoyaltyBalanceProvider> providerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public LoyaltyModule_LoyaltyControllerFactory(LoyaltyModule module,
      Provider<LoyaltyBalanceProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public LoyaltyController.Factory get() {
    // Both dependencies are resolved on each get(). Each call therefore yields a separate factory
    // lambda, holding whatever instances the two providers returned at that moment.
    return loyaltyController(module, providerProvider.get(), errorInfoConverterProvider.get());
  }

  public static LoyaltyModule_LoyaltyControllerFactory create(LoyaltyModule module,
      Provider<LoyaltyBalanceProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new LoyaltyModule_LoyaltyControllerFactory(module, providerProvider, errorInfoConverterProvider);
  }

  public static LoyaltyController.Factory loyaltyController(LoyaltyModule instance,
      LoyaltyBalanceProvider loyaltyBalanceProvider, ErrorInfoConverter errorConverter) {
    // The null check fails fast with this message if the module ever returns a null factory.
    return Preconditions.checkNotNull(instance.loyaltyController(loyaltyBalanceProvider, errorConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
