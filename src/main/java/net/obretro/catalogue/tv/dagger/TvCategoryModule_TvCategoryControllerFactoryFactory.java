/*
 * Produces TvCategoryController.Factory, the object that creates TV category controllers. It holds
 * providers for the six dependencies of TvCategoryModule.tvCategoryControllerFactory and resolves
 * all six each time get() runs. It passes them to the static tvCategoryControllerFactory method,
 * which invokes the module and checks that the result is non-null. The returned factory then
 * builds controllers that reuse the instances captured here.
 */
package net.obretro.catalogue.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.FavoriteManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.tv.TvCategoryController;
import net.obretro.catalogue.tv.TvChannelsProvider;
import net.obretro.catalogue.tv.promo.TvPromoDataProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class TvCategoryModule_TvCategoryControllerFactoryFactory implements Factory<TvCategoryController.Factory> {
    private final TvCategoryModule module;
    /**
     * get() passes these providers' values by position, so their order must match the parameter
     * order of the module's tvCategoryControllerFactory method.
     */
    private final Provider<TvChannelsProvider> channelsProvider;
    private final Provider<TvPromoDataProvider> promoDataProvider;
    private final Provider<FavoriteManager> favoriteManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<PurchaseResultsNotifier> purchaseNotifierProvider;
    private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

    /**
     * Stores providers only; no dependency is created while this factory itself is constructed.
     */
    public TvCategoryModule_TvCategoryControllerFactoryFactory(TvCategoryModule module,
                                                               Provider<TvChannelsProvider> channelsProvider,
                                                               Provider<TvPromoDataProvider> promoDataProvider,
                                                               Provider<FavoriteManager> favoriteManagerProvider,
                                                               Provider<UserManager> userManagerProvider,
                                                               Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
                                                               Provider<ErrorInfoConverter> errorInfoConverterProvider) {
        this.module = module;
        this.channelsProvider = channelsProvider;
        this.promoDataProvider = promoDataProvider;
        this.favoriteManagerProvider = favoriteManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.purchaseNotifierProvider = purchaseNotifierProvider;
        this.errorInfoConverterProvider = errorInfoConverterProvider;
    }

    @Override
    public TvCategoryController.Factory get() {
        // All six providers are resolved left to right on every call, so each get() returns a new
        // lambda capturing freshly provided dependencies. Because channelsProvider and
        // tvPromoDataProvider are unscoped in the module, two calls give controller factories
        // holding different provider instances.
        return tvCategoryControllerFactory(module, channelsProvider.get(), promoDataProvider.get(), favoriteManagerProvider.get(), userManagerProvider.get(), purchaseNotifierProvider.get(), errorInfoConverterProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same seven arguments in the same order.
     */
    public static TvCategoryModule_TvCategoryControllerFactoryFactory create(TvCategoryModule module,
                                                                             Provider<TvChannelsProvider> channelsProvider,
                                                                             Provider<TvPromoDataProvider> promoDataProvider,
                                                                             Provider<FavoriteManager> favoriteManagerProvider,
                                                                             Provider<UserManager> userManagerProvider,
                                                                             Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
                                                                             Provider<ErrorInfoConverter> errorInfoConverterProvider) {
        return new TvCategoryModule_TvCategoryControllerFactoryFactory(module, channelsProvider, promoDataProvider, favoriteManagerProvider, userManagerProvider, purchaseNotifierProvider, errorInfoConverterProvider);
    }

    /**
     * Takes concrete instances, so it works without a factory object; get() delegates here after
     * resolving its providers.
     */
    public static TvCategoryController.Factory tvCategoryControllerFactory(TvCategoryModule module,
                                                                           TvChannelsProvider channelsProvider,
                                                                           TvPromoDataProvider promoDataProvider,
                                                                           FavoriteManager favoriteManager,
                                                                           UserManager userManager,
                                                                           PurchaseResultsNotifier purchaseResultsNotifier,
                                                                           ErrorInfoConverter errorInfoConverter) {
        // The module returns a lambda, so the check passes; it would throw NullPointerException
        // with this message only if the module returned null.
        return Preconditions.checkNotNull(module.tvCategoryControllerFactory(channelsProvider, promoDataProvider, favoriteManager, userManager, purchaseResultsNotifier, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
