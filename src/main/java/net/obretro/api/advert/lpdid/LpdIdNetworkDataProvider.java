/*
 * Fetches an LpdId over the network. Each call builds a request URL with a fresh random number and
 * hands it to ExternalApiService.
 */
package net.obretro.api.advert.lpdid;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.Random;

import net.obretro.api.ExternalApiService;
import net.obretro.api.advert.DataProvider;
import net.obretro.model.advert.LpdId;

public class LpdIdNetworkDataProvider implements DataProvider<LpdId> {

    private static final String LPDID_URL_TEMPLATE = "http://ads.adfox.ru/226279/getid?pr=%d&t=json";

    private final ExternalApiService apiService;
    private final Random random;

    public LpdIdNetworkDataProvider(ExternalApiService apiService) {
        this.apiService = apiService;
        random = new Random();
    }

    @Override
    public Observable<LpdId> getData() {
        String lpdIdUrl = generateUrl();
        return apiService.getLpdId(lpdIdUrl);
    }

    private String generateUrl() {
        // The value falls in 0 to 999999. For example, 4217 fills the %d as pr=4217, so repeated
        // calls usually produce different URLs. The number is formatted with the device's default
        // locale.
        int x = random.nextInt(1000000);
        return String.format(Locale.getDefault(), LPDID_URL_TEMPLATE, x);
    }

}
