/*
 * Assembles the data manager for Weborama values from a network provider, a disk cache provider
 * and a default fallback, and passes them with a validator to DataManagerImpl. The persister
 * serializes through the supplied Gson. The same persister instance backs both the network
 * provider and the disk cache provider.
 */
package net.obretro.api.advert.weborama;

import android.content.Context;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import net.obretro.api.ExternalApiService;
import net.obretro.api.advert.DataManagerImpl;
import net.obretro.api.advert.DataProvider;
import net.obretro.api.advert.DiskCacheExpiringDataProvider;
import net.obretro.api.advert.ExpiringDataProvider;
import net.obretro.api.advert.ExpiringDataValidator;
import net.obretro.api.advert.LifespanExpiringDataFactory;
import net.obretro.api.advert.NetworkExpiringDataProvider;
import net.obretro.model.advert.weborama.Weborama;

public class WeboramaDataManager extends DataManagerImpl<Weborama> {

    /**
     * 24 hours, which is 86,400,000 ms, and far shorter than the 365-day LpdId lifespan. The
     * lifespan factory applies it to Weborama results fetched from the network.
     */
    private static final long WEBORAMA_LIFESPAN_MS = TimeUnit.HOURS.toMillis(24);

    public static WeboramaDataManager create(Context context, Gson gson,
                                             ExternalApiService externalApiService) {

        WeboramaNetworkDataProvider weboramaDataProvider = new WeboramaNetworkDataProvider(externalApiService);
        WeboramaExpiringDataPersister weboramaExpiringDataPersister = new WeboramaExpiringDataPersister(context, gson);
        LifespanExpiringDataFactory<Weborama> expiringDataFactory = new LifespanExpiringDataFactory<>(WEBORAMA_LIFESPAN_MS);
        // The network provider gets both the persister and the lifespan factory. The disk cache
        // provider below reuses this persister, so it reads the same preference keys.
        NetworkExpiringDataProvider<Weborama> networkExpiringDataProvider = new NetworkExpiringDataProvider<>(weboramaDataProvider,
                weboramaExpiringDataPersister, expiringDataFactory);
        // One validator instance is shared by the disk cache provider and the manager.
        ExpiringDataValidator dataValidator = new ExpiringDataValidator();
        DiskCacheExpiringDataProvider<Weborama> diskCacheExpiringDataProvider = new DiskCacheExpiringDataProvider<>(weboramaExpiringDataPersister, dataValidator);
        WeboramaFallbackDataProvider fallbackDataProvider = new WeboramaFallbackDataProvider();

        return new WeboramaDataManager(networkExpiringDataProvider, diskCacheExpiringDataProvider, fallbackDataProvider, dataValidator);
    }

    /**
     * Accepts any providers that match the interfaces. create() supplies the standard set.
     */
    public WeboramaDataManager(ExpiringDataProvider<Weborama> networkProvider,
                               ExpiringDataProvider<Weborama> diskCacheProvider,
                               DataProvider<Weborama> fallbackProvider,
                               ExpiringDataValidator dataValidator) {
        super(networkProvider, diskCacheProvider, fallbackProvider, dataValidator);
    }
}
