/*
 * Fetches and parses one VAST document, without following wrappers. The URL may be downgraded to
 * http, then goes through the URL processor and ExternalApiService, and the response is converted
 * to a Vast. Each step is chained with flatMap, so a failure at any step reaches the subscriber as
 * an error.
 */
package net.obretro.player.advert;

import io.reactivex.Observable;

import net.obretro.api.ExternalApiService;
import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;
import net.obretro.model.advert.Vast;
import net.obretro.model.advert.converter.VastConverter;

public class SingleVastProvider implements VastProvider {

    private final ExternalApiService service;
    private final VastUrlProcessor urlProcessor;
    private final VastConverter converter;
    private final boolean forceHttp;

    /**
     * Defaults to leaving https URLs unchanged.
     */
    public SingleVastProvider(ExternalApiService service, VastUrlProcessor urlProcessor) {
        this(service, urlProcessor, false);
    }

    public SingleVastProvider(ExternalApiService service, VastUrlProcessor urlProcessor, boolean forceHttp) {
        this.service = service;
        this.urlProcessor = urlProcessor;
        this.converter = new VastConverter();
        this.forceHttp = forceHttp;
    }

    @Override
    public Observable<Vast> getVast(String url, BlockId blockId, CreativeId creativeId) {
        if (forceHttp && url.startsWith("https://")) {
            url = url.replaceFirst("https://", "http://");
        }

        return urlProcessor.processUrl(url, blockId, creativeId)
                .flatMap(service::getVast)
                .flatMap(holder -> {
                    Vast vast;
                    // A conversion failure is emitted as an error item. TrackingVastProviderImpl
                    // later classifies such errors by their type or by the package of their cause.
                    try {
                        vast = converter.convert(holder);
                    } catch (Exception e) {
                        return Observable.error(e);
                    }

                    return Observable.just(vast);
                });
    }
}
