/*
 * Base for item-list providers that load videos through the API service and turn each raw video
 * list into an item list page. videoPageConverter returns a BiFunction that combines a
 * Configuration with a RawVideoList, a form that suits joining the two streams, for example with
 * zip.
 */
package net.obretro.catalogue.categories;

import io.reactivex.functions.BiFunction;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListProvider;
import net.obretro.model.Configuration;
import net.obretro.model.converters.CompactVideoConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.raw.RawVideoList;

public abstract class VideoListProvider implements ItemListProvider {

    protected final ObretroApiService apiService;
    protected final ConfigurationManager configManager;

    public VideoListProvider(ObretroApiService apiService, ConfigurationManager configManager) {
        this.apiService = apiService;
        this.configManager = configManager;
    }

    /**
     * A new converter is built for each page from the configuration passed in. Title, total and
     * both page tokens are copied unchanged from the raw response, so paging can continue from
     * nextPageToken or prevPageToken.
     */
    protected BiFunction<Configuration, RawVideoList, ItemListPage> videoPageConverter() {
        return (configuration, videos) -> {
            CompactVideoConverter converter = new CompactVideoConverter(new ConfigurationHelper(configuration));
            return new DefaultItemListPage.Builder()
                    .setTitle(videos.title)
                    .setItems(converter.convertAll(videos.videos))
                    .setTotal(videos.total)
                    .setNextPageToken(videos.nextPageToken)
                    .setPrevPageToken(videos.prevPageToken)
                    .build();
        };
    }

}
