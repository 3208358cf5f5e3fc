/*
 * Builds the final request URL for matching VAST URLs. It waits for targeting data, then rewrites
 * the URL's query through ImhoVastUrlBuilder. processUrl zips the given URL and IDs with the
 * outputs of three data providers and an eid1 value made from the same inputs. Once all seven
 * sources have an item, it applies the builder chain. The nested Matcher decides which URLs this
 * processor handles, and the nested Factory gives a new processor with the shared providers for
 * each request.
 */
package net.obretro.player.advert;

import io.reactivex.Observable;
import io.reactivex.functions.Function7;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;
import net.obretro.api.advert.DataProvider;
import net.obretro.api.advert.eid1.Eid1;
import net.obretro.api.advert.eid1.Eid1Factory;
import net.obretro.api.advert.eid3.Eid3;
import net.obretro.model.advert.LpdId;
import net.obretro.model.advert.weborama.Weborama;

import okhttp3.HttpUrl;

public class ImhoVastUrlProcessor implements VastUrlProcessor {

    private final DataProvider<Weborama> weboramaDataManager;
    private final DataProvider<LpdId> lpdIdDataManager;
    private final DataProvider<Eid3> eid3Provider;

    private final Eid1Factory eid1Factory;

    private final ImhoVastUrlBuilder.Factory urlBuilderFactory;

    private ImhoVastUrlProcessor(DataProvider<Weborama> weboramaDataManager,
                                 DataProvider<LpdId> lpdIdDataManager,
                                 DataProvider<Eid3> eid3Provider,
                                 Eid1Factory eid1Factory,
                                 ImhoVastUrlBuilder.Factory urlBuilderFactory) {
        this.weboramaDataManager = weboramaDataManager;
        this.lpdIdDataManager = lpdIdDataManager;
        this.eid3Provider = eid3Provider;

        this.eid1Factory = eid1Factory;

        this.urlBuilderFactory = urlBuilderFactory;
    }

    @Override
    public Observable<String> processUrl(String vastUrl, BlockId blockId, CreativeId creativeId) {
        // zip combines the n-th item of every source, so with three single-item just sources the
        // result emits at most one URL. If a provider completes without emitting, the result is
        // empty; if a provider fails, the result ends with that error.
        return Observable.zip(
                Observable.just(vastUrl),
                Observable.just(blockId),
                Observable.just(creativeId),
                weboramaDataManager.getData(),
                getEid1(vastUrl, blockId, creativeId),
                eid3Provider.getData(),
                lpdIdDataManager.getData(),
                new Function7<String, BlockId, CreativeId, Weborama, Eid1, Eid3, LpdId, String>() {
                    @Override
                    public String apply(String vastUrl, BlockId blockId, CreativeId creativeId,
                                        Weborama weborama, Eid1 eid1, Eid3 eid3, LpdId lpdId) {
                        // An unparseable URL is returned unchanged rather than failing the stream.
                        HttpUrl httpUrl = HttpUrl.parse(vastUrl);

                        if (httpUrl == null) {
                            return vastUrl;
                        }

                        // New parameters are appended in the order of these calls, after those
                        // already in the URL.
                        return urlBuilderFactory.create(httpUrl)
                                .position(creativeId)
                                .weborama(weborama)
                                .pr(blockId)
                                .random(creativeId)
                                .eid1(eid1)
                                .eid3(eid3)
                                .lpdId(lpdId)
                                .build();
                    }
                }
        );
    }

    private Observable<Eid1> getEid1(String vastUrl, BlockId blockId, CreativeId creativeId) {
        // just takes a ready value, so eid1Factory.create runs when processUrl is called, not when
        // the result is subscribed to.
        return Observable.just(eid1Factory.create(vastUrl, blockId, creativeId));
    }

    public static class Factory implements VastUrlProcessor.Factory {
        private final DataProvider<Weborama> weboramaDataManager;
        private final DataProvider<LpdId> lpdIdDataManager;
        private final DataProvider<Eid3> eid3Provider;
        private final Eid1Factory eid1Factory;
        private final ImhoVastUrlBuilder.Factory urlBuilderFactory;

        public Factory(DataProvider<Weborama> weboramaDataManager,
                       DataProvider<LpdId> lpdIdDataManager,
                       DataProvider<Eid3> eid3Provider,
                       Eid1Factory eid1Factory,
                       ImhoVastUrlBuilder.Factory urlBuilderFactory) {
            this.weboramaDataManager = weboramaDataManager;
            this.lpdIdDataManager = lpdIdDataManager;
            this.eid3Provider = eid3Provider;
            this.eid1Factory = eid1Factory;
            this.urlBuilderFactory = urlBuilderFactory;
        }

        @Override
        public VastUrlProcessor create() {
            // Each call gives a new processor holding the same shared providers, factory and
            // builder factory.
            return new ImhoVastUrlProcessor(weboramaDataManager, lpdIdDataManager, eid3Provider,
                    eid1Factory, urlBuilderFactory);
        }
    }

    public static class Matcher implements VastUrlProcessor.Matcher {

        private static final String IMHO_HOST = "v.adfox.ru";
        private static final String IMHO_OWNER_ID = "/226279/";

        private final VastUrlProcessor.Factory factory;

        public Matcher(VastUrlProcessor.Factory factory) {
            this.factory = factory;
        }

        @Override
        public boolean matches(String url) {
            // Either check is enough: the host need only contain the constant as a substring, and
            // the owner path is searched for anywhere in the raw string, query included.
            return isTargetHostRequest(url, IMHO_HOST) || url.contains(IMHO_OWNER_ID);
        }

        @Override
        public VastUrlProcessor createProcessor() {
            // Each call returns a new processor from the factory.
            return factory.create();
        }

        private static boolean isTargetHostRequest(String url, String targetHost) {
            // parse returns null for strings that are not well-formed http or https URLs, which
            // counts as no host match.
            HttpUrl httpUrl = HttpUrl.parse(url);
            return httpUrl != null && httpUrl.host().contains(targetHost);
        }
    }
}
