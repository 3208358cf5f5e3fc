/*
 * Implements Dagger's Factory for MixplatPurchaseManager. It resolves the user manager and API
 * service from their providers on each get and passes them to the module method, which reorders
 * them for the manager's constructor.
 */
package net.obretro.billing.store.mixplat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.billing.store.mixplat.MixplatPurchaseManager;

public final class MixplatStoreModule_MixplatPurchaseManagerFactory implements Factory<MixplatPurchaseManager> {
  private final MixplatStoreModule module;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Source of the API service that the manager receives as its first constructor argument.
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  public MixplatStoreModule_MixplatPurchaseManagerFactory(MixplatStoreModule module,
      Provider<UserManager> userManagerProvider, Provider<ObretroApiService> apiServiceProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MixplatPurchaseManager get() {
    // Providers are read in the module method's parameter order, user manager then API service;
    // the module method itself swaps them for the constructor.
    return mixplatPurchaseManager(module, userManagerProvider.get(), apiServiceProvider.get());
  }

  public static MixplatStoreModule_MixplatPurchaseManagerFactory create(MixplatStoreModule module,
      Provider<UserManager> userManagerProvider, Provider<ObretroApiService> apiServiceProvider) {
    return new MixplatStoreModule_MixplatPurchaseManagerFactory(module, userManagerProvider, apiServiceProvider);
  }

  public static MixplatPurchaseManager mixplatPurchaseManager(MixplatStoreModule instance,
      UserManager userManager, ObretroApiService apiService) {
    // A null manager from the module method is rejected with an exception carrying this message.
    return Preconditions.checkNotNull(instance.mixplatPurchaseManager(userManager, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
