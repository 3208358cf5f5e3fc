/*
 * Assembles the data manager for LpdId values by wiring a network provider, a disk cache provider
 * and a default fallback into DataManagerImpl. One LpdIdExpiringDataPersister instance is given to
 * both the network and disk cache providers, so both work against the same stored preference keys.
 */
package net.obretro.api.advert.lpdid;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import net.obretro.api.ExternalApiService;
import net.obretro.api.advert.DataManagerImpl;
import net.obretro.api.advert.DataProvider;
import net.obretro.api.advert.DiskCacheExpiringDataProvider;
import net.obretro.api.advert.ExpiringDataProvider;
import net.obretro.api.advert.ExpiringDataValidator;
import net.obretro.api.advert.LifespanExpiringDataFactory;
import net.obretro.api.advert.NetworkExpiringDataProvider;
import net.obretro.model.advert.LpdId;

public class LpdIdDataManager extends DataManagerImpl<LpdId> {

    /**
     * 365 days, which is 31,536,000,000 ms. The lifespan factory applies this to LpdId values
     * fetched from the network.
     */
    private static final long LPDID_LIFESPAN_MS = TimeUnit.DAYS.toMillis(365);

    public static LpdIdDataManager create(Context context, ExternalApiService externalApiService) {
        LpdIdNetworkDataProvider lpdIdNetworkDataProvider = new LpdIdNetworkDataProvider(externalApiService);
        LpdIdExpiringDataPersister persister = new LpdIdExpiringDataPersister(context);
        LifespanExpiringDataFactory<LpdId> lpdIdExpiringDataFactory = new LifespanExpiringDataFactory<>(LPDID_LIFESPAN_MS);
        // The network provider receives both the persister and the lifespan factory. Reusing the
        // same persister below ties the disk cache reads to what is written here.
        NetworkExpiringDataProvider<LpdId> networkExpiringDataProvider = new NetworkExpiringDataProvider<>(lpdIdNetworkDataProvider,
                persister, lpdIdExpiringDataFactory);
        // The same validator instance goes to the disk cache provider and to the manager, so both
        // judge expiry with one object.
        ExpiringDataValidator dataValidator = new ExpiringDataValidator();
        DiskCacheExpiringDataProvider<LpdId> diskCacheExpiringDataProvider = new DiskCacheExpiringDataProvider<>(persister, dataValidator);
        LpdIdFallbackDataProvider fallbackDataProvider = new LpdIdFallbackDataProvider();

        return new LpdIdDataManager(networkExpiringDataProvider, diskCacheExpiringDataProvider, fallbackDataProvider, dataValidator);
    }

    /**
     * Accepts any providers that match the interfaces. create() supplies the standard set.
     */
    public LpdIdDataManager(ExpiringDataProvider<LpdId> networkProvider,
                            ExpiringDataProvider<LpdId> diskCacheProvider, DataProvider<LpdId> fallbackProvider,
                            ExpiringDataValidator dataValidator) {
        super(networkProvider, diskCacheProvider, fallbackProvider, dataValidator);
    }
}
