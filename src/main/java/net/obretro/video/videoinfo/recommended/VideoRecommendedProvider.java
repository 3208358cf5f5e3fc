/*
 * Fetches one page of recommendations for a video and turns it into an ItemListPage. getItems
 * pairs the API's recommendation response with the current configuration through Observable.zip.
 * It then converts the raw items to CompactVideo with a configuration-aware converter and copies
 * the title, total and both page tokens into a DefaultItemListPage. VideoRecommendedQuery extends
 * the generic query with the id of the target video.
 */
package net.obretro.video.videoinfo.recommended;

import io.reactivex.Observable;

import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.VideoListProvider;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.CompactVideo;
import net.obretro.model.converters.CompactVideoConverter;
import net.obretro.model.converters.ConfigurationHelper;

public class VideoRecommendedProvider extends VideoListProvider {

    public VideoRecommendedProvider(ObretroApiService apiService, ConfigurationManager configManager) {
        super(apiService, configManager);
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery query) {

        // The cast requires a VideoRecommendedQuery, which is what
        // VideoRecommendedController.createQuery builds. Any other ItemListQuery throws
        // ClassCastException here.
        VideoRecommendedQuery recommendedQuery = (VideoRecommendedQuery) query;

        int videoId = recommendedQuery.getVideoId();
        String nextPageToken = recommendedQuery.getPageToken();
        int limit = recommendedQuery.getLimit();

        // zip emits only after both sources have emitted and pairs their items in order. An error
        // from either source ends the combined stream with that error.
        return Observable.zip(apiService.videoRecommendations(videoId, nextPageToken, limit),
                configManager.getConfiguration(),
                (rawVideoList, configuration) -> {
                    // A new helper and converter are built for each page from the configuration
                    // paired with this response.
                    ConfigurationHelper configHelper = new ConfigurationHelper(configuration);
                    List<CompactVideo> videoList = new CompactVideoConverter(configHelper)
                                                                            .convertAll(rawVideoList.getItems());

                    return new DefaultItemListPage.Builder()
                            .setTitle(rawVideoList.title)
                            .setItems(videoList)
                            .setTotal(rawVideoList.total)
                            .setNextPageToken(rawVideoList.nextPageToken)
                            .setPrevPageToken(rawVideoList.prevPageToken)
                            .build();
                });
    }

    public static final class VideoRecommendedQuery extends ItemListQuery {
        private int videoId;

        public VideoRecommendedQuery(int videoId, String token, int limit) {
            super(token, limit);
            this.videoId = videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public int getVideoId() {
            return videoId;
        }
    }
}
