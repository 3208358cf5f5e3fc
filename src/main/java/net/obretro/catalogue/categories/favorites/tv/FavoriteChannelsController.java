/*
 * Backs the favorite TV channels list: it loads pages through FavoriteChannelsProvider and keeps
 * the list current by listening to three event streams from the moment it is constructed. User
 * state changes and successful purchases simply reload the list through invalidate(). Favorite
 * changes for TV channels are routed by whether the controller is started. While started, each
 * removal result resolves the pending removal through successfulRemove or failedRemove. While
 * stopped, any successful change reloads the list. Clicks go to a FavoriteChannelNavigator, which
 * must be set with setNavigator before the first click.
 */
package net.obretro.catalogue.categories.favorites.tv;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.FavoriteManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.BaseRemovableItemListController;
import net.obretro.catalogue.categories.favorites.FavoritesListQuery;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.CatalogueContentType;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.PaymentResult;

public class FavoriteChannelsController extends BaseRemovableItemListController {

    public static final String NAME = FavoriteChannelsController.class.getName();

    /**
     * Used both to watch favorite changes and to send removal requests.
     */
    private final FavoriteManager favoriteManager;
    /**
     * Stays null until setNavigator is called, so onTvChannelClicked fails with a
     * NullPointerException before that.
     */
    private FavoriteChannelNavigator navigator;

    public FavoriteChannelsController(FavoriteChannelsProvider provider,
                                      ErrorInfoConverter errorInfoConverter,
                                      UserManager userManager,
                                      FavoriteManager favoriteManager,
                                      PurchaseResultsNotifier purchaseNotifier) {
        super(provider, errorInfoConverter);
        // This has to be assigned before observeChanges runs, because that method reads the field
        // rather than a parameter.
        this.favoriteManager = favoriteManager;
        observeChanges(userManager, purchaseNotifier);
    }

    /**
     * The subscriptions made here are handed to addDisposableSubscription, so the base class owns
     * them and their disposal.
     */
    private void observeChanges(UserManager userManager, PurchaseResultsNotifier purchaseResults) {
        // Each event is mapped to a plain Object so that the two differently typed streams can
        // merge into one reload signal. Only purchases with isOk true count, and invalidate runs
        // on the Android main thread.
        Disposable loginBus = Observable.merge(
                userManager.getUserStateChanges().map(state -> new Object()),
                purchaseResults.getPurchaseResults().filter(PaymentResult::isOk).map(result -> new Object())
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(update -> invalidate());
        addDisposableSubscription(loginBus);

        // The merged stream is subscribed for its doOnNext side effects only, and its values are
        // ignored.
        Disposable favoriteBus = observeFavoriteChanges(favoriteManager).subscribe();
        addDisposableSubscription(favoriteBus);
    }

    /**
     * isStarted() is checked again for each event when it arrives, so one change goes to exactly
     * one branch. For example, a successful REMOVE while started calls successfulRemove(id), and
     * the same event while stopped calls invalidate().
     */
    private Observable<FavoriteManager.FavoriteState> observeFavoriteChanges(FavoriteManager favoriteManager) {
        Observable<FavoriteManager.FavoriteState> favoritesChanges = favoriteManager
                .getChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(state -> state.getContentType() == CatalogueContentType.TV_CHANNEL);

        return Observable.merge(
                favoritesChanges.filter(state -> isStarted())
                        .filter(state -> state.getAction() == FavoriteManager.RequestAction.REMOVE)
                        .doOnNext(state -> {
                            int id = state.getId();
                            if(!state.isSuccess()) {
                                failedRemove(id);
                            } else {
                                successfulRemove(id);
                            }
                        }),
                favoritesChanges.filter(state -> !isStarted())
                        .filter(FavoriteManager.FavoriteState::isSuccess)
                        .doOnNext(state -> invalidate())
        );
    }

    @Override
    public int getId(Object item) {
        // Throws ClassCastException if the list holds anything other than a TvChannel.
        return ((TvChannel) item).getId();
    }

    @Override
    protected ItemListQuery createQuery(int page) {
        // Paging values come from the base controller. The cast in FavoriteChannelsProvider
        // depends on this being a FavoritesListQuery.
        return new FavoritesListQuery(
                getSkipItemsCount(),
                getNextPageToken(page),
                getPageItemsCount()
        );
    }

    @Override
    public void sendRemovalRequest(Object item) {
        // The result comes back asynchronously through favoriteManager.getChanges() and is handled
        // in observeFavoriteChanges.
        favoriteManager.removeChannel(getId(item));
    }

    public void setNavigator(FavoriteChannelNavigator navigator) {
        this.navigator = navigator;
    }

    public void onTvChannelClicked(TvChannel channel) {
        // An available channel plays right away, and any other channel opens the purchase flow. A
        // successful purchase then reloads the list through the purchase stream.
        if (channel.isAvailable()) {
            navigator.startPlayback(channel);
        } else {
            navigator.purchaseTvChannel(channel);
        }
    }

    /**
     * Holds the dependencies so that each createController call builds a new controller with its
     * own subscriptions.
     */
    public static class Factory implements ControllerFactory<FavoriteChannelsController> {

        private final FavoriteChannelsProvider provider;
        private final ErrorInfoConverter errorInfoConverter;
        private final UserManager userManager;
        private final FavoriteManager favoriteManager;
        private final PurchaseResultsNotifier purchaseNotifier;

        public Factory(FavoriteChannelsProvider provider,
                       ErrorInfoConverter errorInfoConverter,
                       UserManager userManager,
                       FavoriteManager favoriteManager,
                       PurchaseResultsNotifier purchaseNotifier) {
            this.provider = provider;
            this.errorInfoConverter = errorInfoConverter;
            this.userManager = userManager;
            this.favoriteManager = favoriteManager;
            this.purchaseNotifier = purchaseNotifier;
        }

        @Override
        public FavoriteChannelsController createController() {
            return new FavoriteChannelsController(provider, errorInfoConverter, userManager,
                    favoriteManager, purchaseNotifier);
        }
    }
}
