/*
 * Creates TvPromoDataProvider instances from four dependencies: the API service, user manager,
 * configuration manager and price plan provider. get() reads each from its provider and forwards
 * them to DataModule.tvPromoDataProvider. The constructor stores the module and providers without
 * resolving them, so no dependency is built until the first get(), and each later get() repeats
 * the lookups and the module call.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.billing.core.store.PricePlanProvider;
import net.obretro.catalogue.categories.tv.promo.TvPromoDataProvider;

public final class DataModule_TvPromoDataProviderFactory implements Factory<TvPromoDataProvider> {
  private final DataModule module;
  private final Provider<ObretroApiService> apiServiceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConfigurationManager> configurationManagerProvider;
  private final Provider<PricePlanProvider> pricingPlanProvider;

  /**
   * The four provider types are all distinct, so passing them in the wrong order fails to compile
   * rather than misrouting a dependency.
   */
  public DataModule_TvPromoDataProviderFactory(DataModule module, Provider<ObretroApiService> apiServiceProvider, Provider<UserManager> userManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<PricePlanProvider> pricingPlanProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert configurationManagerProvider != null;
    this.configurationManagerProvider = configurationManagerProvider;
    assert pricingPlanProvider != null;
    this.pricingPlanProvider = pricingPlanProvider;
  }

  /**
   * Providers are queried in this order: API service, user manager, configuration manager, price
   * plan provider. A null from the module method throws NullPointerException.
   */
  @Override public TvPromoDataProvider get() {  
    return Preconditions.checkNotNull(
        module.tvPromoDataProvider(apiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get(), pricingPlanProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TvPromoDataProvider> create(DataModule module, Provider<ObretroApiService> apiServiceProvider, Provider<UserManager> userManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<PricePlanProvider> pricingPlanProvider) {  
    return new DataModule_TvPromoDataProviderFactory(module, apiServiceProvider, userManagerProvider, configurationManagerProvider, pricingPlanProvider);
  }
}
