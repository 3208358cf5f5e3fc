/*
 * Produces TvPromoDataProvider from four dependencies: the API service, user manager,
 * configuration manager and store price provider. Each get() resolves the four providers and
 * forwards them to the static tvPromoDataProvider method, which calls
 * TvCategoryModule.tvPromoDataProvider and rejects null. Its output type is what
 * TvCategoryModule_TvCategoryControllerFactoryFactory requests through its promoDataProvider
 * field.
 */
package net.obretro.catalogue.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.UserManager;
import net.obretro.catalogue.tv.promo.TvPromoDataProvider;

public final class TvCategoryModule_TvPromoDataProviderFactory implements Factory<TvPromoDataProvider> {
    /**
     * The module's method carries no scope and constructs a new TvPromoDataProvider on every call.
     */
    private final TvCategoryModule module;
    private final Provider<ObretroApiService> apiServiceProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ConfigurationManager> configManagerProvider;
    /**
     * Provider order mirrors the module method's parameters: API service, user manager,
     * configuration, then store prices, with the user manager placed before configuration.
     */
    private final Provider<StorePriceProvider> storePriceProvider;

    public TvCategoryModule_TvPromoDataProviderFactory(TvCategoryModule module,
                                                       Provider<ObretroApiService> apiServiceProvider,
                                                       Provider<UserManager> userManagerProvider,
                                                       Provider<ConfigurationManager> configManagerProvider,
                                                       Provider<StorePriceProvider> storePriceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.userManagerProvider = userManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.storePriceProvider = storePriceProvider;
    }

    @Override
    public TvPromoDataProvider get() {
        // Resolves the dependencies left to right on each call, so repeated get() calls build
        // separate TvPromoDataProvider instances.
        return tvPromoDataProvider(module, apiServiceProvider.get(), userManagerProvider.get(), configManagerProvider.get(), storePriceProvider.get());
    }

    /**
     * Static construction path that takes providers and defers all resolution to get().
     */
    public static TvCategoryModule_TvPromoDataProviderFactory create(TvCategoryModule module,
                                                                     Provider<ObretroApiService> apiServiceProvider,
                                                                     Provider<UserManager> userManagerProvider,
                                                                     Provider<ConfigurationManager> configManagerProvider,
                                                                     Provider<StorePriceProvider> storePriceProvider) {
        return new TvCategoryModule_TvPromoDataProviderFactory(module, apiServiceProvider, userManagerProvider, configManagerProvider, storePriceProvider);
    }

    public static TvPromoDataProvider tvPromoDataProvider(TvCategoryModule module,
                                                          ObretroApiService apiService,
                                                          UserManager userManager,
                                                          ConfigurationManager configManager,
                                                          StorePriceProvider storePriceProvider) {
        // A null from the module raises NullPointerException with this message; the module's new
        // expression cannot yield null, so the value passes through.
        return Preconditions.checkNotNull(module.tvPromoDataProvider(apiService, userManager, configManager, storePriceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
