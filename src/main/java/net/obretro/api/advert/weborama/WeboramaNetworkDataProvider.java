/*
 * Requests Weborama data through ExternalApiService with one fixed URL. Unlike the LpdId provider,
 * every call sends the identical request.
 */
package net.obretro.api.advert.weborama;

import io.reactivex.Observable;

import net.obretro.api.ExternalApiService;
import net.obretro.api.advert.DataProvider;
import net.obretro.model.advert.weborama.Weborama;

public class WeboramaNetworkDataProvider implements DataProvider<Weborama> {

    /**
     * Fixed query that asks for JSON output and the top 10 clusters.
     */
    private static final String WEBORAMA_URL = "http://wam.solution.weborama.fr/fcgi-bin/dispatch.fcgi?d.A=prd&d.key=YOUR_WEBORAMA_KEY&d.format=json&d.top_clusters=10";


    private final ExternalApiService apiService;

    public WeboramaNetworkDataProvider(ExternalApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<Weborama> getData() {
        return apiService.getWeborama(WEBORAMA_URL);
    }
}
