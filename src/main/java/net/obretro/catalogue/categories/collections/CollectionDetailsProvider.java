/*
 * Loads one page of a featured collection as an ItemListPage. For each query it zips three
 * Observables: configuration, subscriptions and the raw group content for the collection id, page
 * token and limit. It then converts the raw group with a converter built from the first two. It
 * copies the title and page tokens onto the page and picks the item list by the group's content
 * type.
 */
package net.obretro.catalogue.categories.collections;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ConverterFactory;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListProvider;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.FeaturedContentType;
import net.obretro.model.FeaturedGroup;

public class CollectionDetailsProvider implements ItemListProvider {

    private final ObretroApiService apiService;
    private final ConfigurationManager configManager;
    private final SubscriptionsManager subscriptionManager;

    public CollectionDetailsProvider(ObretroApiService apiService, ConfigurationManager configManager,
                                     SubscriptionsManager subscriptionManager) {
        this.apiService = apiService;
        this.configManager = configManager;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery query) {

        // The query must be a CollectionDetailsQuery, and any other ItemListQuery subtype throws a
        // ClassCastException here.
        CollectionDetailsQuery detailsQuery = (CollectionDetailsQuery) query;

        return Observable.zip(
                configManager.getConfiguration(),
                subscriptionManager.getSubscriptions(),
                apiService.featuredGroupContent(detailsQuery.getCollectionId(), null, null, query.getPageToken(), detailsQuery.getLimit()),
                (configuration, subscriptions, rawFeaturedGroup) -> {
                    // A fresh converter is built for each page, so it reflects the configuration
                    // and subscriptions emitted alongside that page.
                    FeaturedGroup featuredGroup = ConverterFactory.newFeaturedGroupConverter(configuration, subscriptions).convert(rawFeaturedGroup);
                    DefaultItemListPage.Builder builder = new DefaultItemListPage.Builder()
                            .setTitle(featuredGroup.getHeader().getTitle())
                            .setNextPageToken(featuredGroup.getNextPageToken())
                            .setPrevPageToken(featuredGroup.getPreviousPageToken());
                    FeaturedContentType contentType = featuredGroup.getContentType();
                    // Only the list matching the group's content type becomes the page items.
                    switch (contentType) {
                        case AUDIO:
                            builder.setItems(featuredGroup.getAudioList());
                            break;
                        case VIDEO:
                            builder.setItems(featuredGroup.getVideos());
                            // Only video pages carry a total count; audio and catch-up pages leave
                            // the total unset on the builder.
                            builder.setTotal(featuredGroup.getVideosTotalCount());
                            break;
                        case CATCH_UP:
                            builder.setItems(featuredGroup.getCatchUps());
                            break;
                        // Any other content type yields a page with a title and tokens but no
                        // items set.
                        default:
                            break;
                    }
                    return builder.build();
                });
    }

    /**
     * Extends the base query with the collection id that the provider passes to the API.
     */
    public static class CollectionDetailsQuery extends ItemListQuery {

        private final int collectionId;

        public CollectionDetailsQuery(int collectionId, String pageToken, int limit) {
            super(pageToken, limit);
            this.collectionId = collectionId;
        }

        public int getCollectionId() {
            return collectionId;
        }
    }

}
