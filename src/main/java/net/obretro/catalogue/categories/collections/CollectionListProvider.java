/*
 * Fetches a page of collections from the API using the query's page token and limit. It maps the
 * raw response into an ItemListPage that carries the title, the converted collections, the total
 * count and the next and previous tokens.
 */
package net.obretro.catalogue.categories.collections;

import io.reactivex.Observable;

import net.obretro.api.ObretroApiService;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListProvider;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.converters.CollectionConverter;
import net.obretro.model.raw.RawCollectionList;

public class CollectionListProvider implements ItemListProvider {

    private ObretroApiService apiService;

    public CollectionListProvider(ObretroApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery query) {

        // Only the token and the limit are used, so any ItemListQuery subtype is accepted without
        // a cast.
        Observable<RawCollectionList> networkRequest = apiService.collections(query.getPageToken(), query.getLimit());

        // map runs once per raw list emitted by the request, and it builds a new
        // CollectionConverter each time, so an error from the request passes through unchanged.
        return networkRequest.map(rawCollectionList ->
                new DefaultItemListPage.Builder()
                        .setTitle(rawCollectionList.title)
                        .setItems(new CollectionConverter().convertAll(rawCollectionList.collections))
                        .setTotal(rawCollectionList.total)
                        .setNextPageToken(rawCollectionList.nextPageToken)
                        .setPrevPageToken(rawCollectionList.prevPageToken)
                        .build()
        );
    }

}
