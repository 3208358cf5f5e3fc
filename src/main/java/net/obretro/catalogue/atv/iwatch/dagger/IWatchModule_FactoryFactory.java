/*
 * Provides IWatchController.Factory by calling IWatchModule.factory with the data provider, user
 * manager and error converter taken from their providers. get() resolves all three on every call.
 * Because of this, each call also builds a new IWatchDataProvider through that binding's own
 * factory. The static factory() method makes the same call with values the caller has already
 * resolved.
 */
package net.obretro.catalogue.atv.iwatch.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.catalogue.atv.iwatch.IWatchController;
import net.obretro.catalogue.atv.iwatch.IWatchDataProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class IWatchModule_FactoryFactory implements Factory<IWatchController.Factory> {
  private final IWatchModule module;

  private final Provider<IWatchDataProvider> providerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public IWatchModule_FactoryFactory(IWatchModule module,
      Provider<IWatchDataProvider> providerProvider, Provider<UserManager> userManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  /**
   * The providers are resolved left to right, so if the IWatchDataProvider binding throws, neither
   * the user manager nor the converter is requested.
   */
  @Override
  public IWatchController.Factory get() {
    // Throws a NullPointerException with the given message if the module returns null; the module
    // shown always returns a new factory.
    return Preconditions.checkNotNull(
        module.factory(providerProvider.get(), userManagerProvider.get(), errorInfoConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and providers without resolving them; nothing is built until get() is called.
   */
  public static IWatchModule_FactoryFactory create(IWatchModule module,
      Provider<IWatchDataProvider> providerProvider, Provider<UserManager> userManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new IWatchModule_FactoryFactory(module, providerProvider, userManagerProvider, errorInfoConverterProvider);
  }

  /**
   * Same null check as get(), but applied to values the caller passes in directly.
   */
  public static IWatchController.Factory factory(IWatchModule instance,
      IWatchDataProvider provider, UserManager userManager,
      ErrorInfoConverter errorInfoConverter) {
    return Preconditions.checkNotNull(
        instance.factory(provider, userManager, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
