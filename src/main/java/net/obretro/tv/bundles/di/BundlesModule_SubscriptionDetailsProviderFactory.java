package net.obretro.tv.bundles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.billing.core.store.PricePlanProvider;
import net.obretro.bundles.details.SubscriptionDetailsProvider;

/**
 * Turns BundlesModule.subscriptionDetailsProvider into a Dagger Factory by pairing the module with
 * a Provider for each of its four parameters. A get() call resolves the api service, user manager,
 * configuration manager and price plan provider in that order, then passes them to the module. A
 * null result is refused. Each get() may produce a new SubscriptionDetailsProvider, because the
 * module method is unscoped.
 */
public final class BundlesModule_SubscriptionDetailsProviderFactory implements Factory<SubscriptionDetailsProvider> {
  private final BundlesModule module;
  private final Provider<ObretroApiService> apiServiceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConfigurationManager> configurationManagerProvider;
  /**
   * Named pricingPlanProvider to match the module parameter, though it supplies a
   * PricePlanProvider.
   */
  private final Provider<PricePlanProvider> pricingPlanProvider;

  /**
   * Each assert guards one argument only when assertions are enabled at run time; without them,
   * null providers are kept as they are.
   */
  public BundlesModule_SubscriptionDetailsProviderFactory(BundlesModule module, Provider<ObretroApiService> apiServiceProvider, Provider<UserManager> userManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<PricePlanProvider> pricingPlanProvider) {  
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

  @Override 
  public SubscriptionDetailsProvider get() {  
    // The providers are read at call time, not at construction, so a dependency that changes
    // between calls is picked up; a null from the module raises NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
    module.subscriptionDetailsProvider(apiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get(), pricingPlanProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with the same argument order, which must match the module
   * method's parameters.
   */
  public static Factory<SubscriptionDetailsProvider> create(BundlesModule module, Provider<ObretroApiService> apiServiceProvider, Provider<UserManager> userManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<PricePlanProvider> pricingPlanProvider) {  
    return new BundlesModule_SubscriptionDetailsProviderFactory(module, apiServiceProvider, userManagerProvider, configurationManagerProvider, pricingPlanProvider);
  }
}
