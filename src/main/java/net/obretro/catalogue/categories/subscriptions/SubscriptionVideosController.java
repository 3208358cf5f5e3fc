/*
 * Pages videos from subscriptions by mapping page indexes onto item offsets for
 * SubscriptionVideosProvider.
 */
package net.obretro.catalogue.categories.subscriptions;

import java.util.List;

import net.obretro.catalogue.categories.VideoListController;
import net.obretro.model2.CompactVideo;

import rx.Observable;

public class SubscriptionVideosController extends VideoListController {

    private final SubscriptionVideosProvider provider;

    public SubscriptionVideosController(SubscriptionVideosProvider provider) {
        this.provider = provider;
    }

    @Override
    protected Observable<List<CompactVideo>> getPage(int pageIndex) {
        // The offset is page size times index. For example, index 3 with 10 per page asks for
        // items from 30 onward.
        return provider.getItems(getPageItemsCount()*pageIndex
                , getPageItemsCount());
    }

}
