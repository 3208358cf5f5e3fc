/*
 * Produces VideoDataProvider instances from five dependencies: the API service, configuration
 * manager, subscriptions manager, price plan provider and user manager. get() reads each from its
 * provider and passes them to DataModule.videoDataProvider. The constructor only stores the module
 * and providers, so nothing is built until a value is first asked for, and every call builds
 * through the module again.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.billing.SubscriptionsManager;
import net.obretro.billing.core.store.PricePlanProvider;
import net.obretro.tv.video.VideoDataProvider;

public final class DataModule_VideoDataProviderFactory implements Factory<VideoDataProvider> {
  private final DataModule module;
  private final Provider<ObretroApiService> serviceProvider;
  private final Provider<ConfigurationManager> configurationManagerProvider;
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;
  private final Provider<PricePlanProvider> pricingPlanProvider;
  private final Provider<UserManager> userManagerProvider;

  /**
   * Parameter order here differs from the promo data factory, with the configuration manager
   * second and the user manager last. Callers must follow this class's own order, though
   * mismatched provider types would not compile.
   */
  public DataModule_VideoDataProviderFactory(DataModule module, Provider<ObretroApiService> serviceProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<PricePlanProvider> pricingPlanProvider, Provider<UserManager> userManagerProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert configurationManagerProvider != null;
    this.configurationManagerProvider = configurationManagerProvider;
    assert subscriptionsManagerProvider != null;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    assert pricingPlanProvider != null;
    this.pricingPlanProvider = pricingPlanProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Providers are resolved left to right in parameter order, and a null module result is converted
   * into NullPointerException with the message below.
   */
  @Override public VideoDataProvider get() {  
    return Preconditions.checkNotNull(
        module.videoDataProvider(serviceProvider.get(), configurationManagerProvider.get(), subscriptionsManagerProvider.get(), pricingPlanProvider.get(), userManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same object the constructor would, typed as Factory.
   */
  public static Factory<VideoDataProvider> create(DataModule module, Provider<ObretroApiService> serviceProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<PricePlanProvider> pricingPlanProvider, Provider<UserManager> userManagerProvider) {  
    return new DataModule_VideoDataProviderFactory(module, serviceProvider, configurationManagerProvider, subscriptionsManagerProvider, pricingPlanProvider, userManagerProvider);
  }
}
