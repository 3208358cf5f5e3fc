/*
 * Pages through the items of one search group for a query fixed at construction, using the
 * ItemListController machinery with SearchGroupQuery requests. User state changes and successful
 * purchases are merged into a single signal that invalidates the list and reloads the first page
 * while the controller is started. Clicks are routed to the SearchNavigator set by setNavigator. A
 * click on an unavailable channel reads the user state from the last loaded page.
 */
package net.obretro.catalogue.categories.search.extended;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.SearchNavigator;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchGroupPage;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListController;
import net.obretro.itemlist.ItemListProvider;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.EpisodeSearchItem;
import net.obretro.model.Member;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PaymentResult;

public class SearchGroupController extends ItemListController {

    /**
     * Fixed for the controller's lifetime; SearchGroupControllerProvider compares it to decide
     * whether to reuse this controller.
     */
    private final String searchQuery;

    private SearchNavigator navigator;

    public SearchGroupController(ItemListProvider itemListProvider,
                                 UserManager userManager,
                                 PurchaseResultsNotifier purchaseResultsNotifier,
                                 ErrorInfoConverter errorInfoConverter,
                                 String searchQuery) {
        super(itemListProvider, errorInfoConverter);
        this.searchQuery = searchQuery;

        // Both sources are mapped to a plain Object because only the arrival of an event matters,
        // not its content; failed purchases are filtered out first.
        addDisposableSubscription(
                Observable.merge(
                        userManager.getUserStateChanges().map(userState -> new Object()),
                        purchaseResultsNotifier.getPurchaseResults()
                                .filter(PaymentResult::isOk)
                                .map(paymentResult -> new Object())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The list is always invalidated, but the first page is requested only while
                    // started.
                    invalidate();
                    if (isStarted()) {
                        requestFirstPage();
                    }
                })
        );
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    @Override
    protected ItemListQuery createQuery(int page) {
        // getNextPageToken turns the page index into a token, and the page size comes from the
        // base class.
        return new SearchGroupQuery(searchQuery, getNextPageToken(page), getPageItemsCount());
    }

    public void setNavigator(SearchNavigator navigator) {
        this.navigator = navigator;
    }

    public void onVideoClicked(CompactVideo video) {
        navigator.openVideo(video, null);
    }

    public void onMemberClicked(Member member) {
        navigator.openMember(member, null);
    }

    public void onChannelClicked(TvChannel channel) {
        if (channel.isAvailable()) {
            navigator.openChannel(channel);
        } else {
            // Assumes the last loaded page is a SearchGroupPage; its user state decides between
            // buying the first SVOD subscription and authentication.
            SearchGroupPage currentPage = (SearchGroupPage) getData().getLastPage();
            if (currentPage.getUserState().isLogged()) {
                DomainSubscription subscription = channel.getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD);
                navigator.openPurchase(subscription);
            } else {
                navigator.openAuth();
            }
        }
    }

    public void onAudioClicked(CompactAudio audio) {
        navigator.openAudio(audio);
    }

    public void onEpisodeItemClicked(EpisodeSearchItem searchItem) {
        navigator.startEpisodePlayback(searchItem);
    }

}
