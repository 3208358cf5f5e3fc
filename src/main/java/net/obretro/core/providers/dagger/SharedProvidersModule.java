/*
 * Dagger module that builds two shared objects: a PurchaseInfoProvider from the subscriptions
 * manager and the store price source, and a SeriesProvider that takes that PurchaseInfoProvider
 * along with the API service and the configuration, download and user managers. Neither method
 * carries a scope annotation here, so Dagger builds a new instance each time it resolves one.
 */
package net.obretro.core.providers.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.core.providers.SeriesProviderImpl;
import net.obretro.download.ObretroDownloadManager;

@Module
public class SharedProvidersModule {

    @Provides
    PurchaseInfoProvider purchaseInfoProvider(SubscriptionsManager subscriptionsManager,
                                              StorePriceProvider storePriceProvider) {
        return new PurchaseInfoProvider(subscriptionsManager, storePriceProvider);
    }

    @Provides
    public SeriesProvider seriesProvider(ObretroApiService apiService,
                                         ConfigurationManager configurationManager,
                                         ObretroDownloadManager downloadManager,
                                         UserManager userManager,
                                         PurchaseInfoProvider purchaseInfoProvider) {
        // The constructor takes the download manager before the configuration manager, the reverse
        // of this method's parameters, so keep that order if either list changes.
        return new SeriesProviderImpl(
                apiService,
                downloadManager,
                configurationManager,
                userManager,
                purchaseInfoProvider
        );
    }

}
