/*
 * Loads one page of videos for a featured group. It fetches the app configuration and the group's
 * raw video page together, then converts the raw items with a converter built from that
 * configuration. Only the TVOD content types are requested, and the work is subscribed on the I/O
 * scheduler.
 */
package net.obretro.catalogue.categories.featured;

import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.collections.CollectionDetailsProvider;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Configuration;
import net.obretro.model2.ContentItemType;
import net.obretro.model2.converters.CompactVideoConverter;
import net.obretro.model2.converters.ConfigurationHelper;
import net.obretro.model2.raw.RawVideoList;

import rx.Observable;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class FeaturedGroupDetailsProvider extends CollectionDetailsProvider {

    public FeaturedGroupDetailsProvider(ObretroApiService apiService, ConfigurationManager configurationManager) {
        super(apiService, configurationManager);
    }

    @Override
    public Observable<List<CompactVideo>> getItems(int collectionId, int offset, int limit) {
        // zip calls the combiner only once both sources have emitted, so a failure in either
        // request fails the whole page.
        return Observable.zip(
                configManager.getConfiguration(),
                apiService.featuredGroupDetails(collectionId, offset, limit, ContentItemType.TVOD.getValues()),
                new Func2<Configuration, RawVideoList, List<CompactVideo>>() {
                    @Override
                    public List<CompactVideo> call(Configuration config, RawVideoList raw) {
                        // A fresh converter is built on each call because it depends on the
                        // configuration fetched alongside the page.
                        CompactVideoConverter converter = new CompactVideoConverter(new ConfigurationHelper(config));
                        return converter.convertAll(raw.getItems());
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
