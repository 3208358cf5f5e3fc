/*
 * Drives the TV category screen. It loads grouped channels and shows them when at least one is
 * available, and otherwise falls back to subscription promo data. Every outcome is a
 * PresenterState lambda pushed into a replaying subject and applied to the view on the main
 * thread. User-state changes, successful purchases, successful favorite changes and retries force
 * a reload, and click handlers turn view events into navigator calls, so setNavigator must run
 * before any click.
 */
package net.obretro.catalogue.tv;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import net.obretro.api.FavoriteManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.tv.promo.TvPromoData;
import net.obretro.catalogue.tv.promo.TvPromoDataProvider;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.model.billing.PaymentResult;

public class TvCategoryController extends RxController<TvCategoryView> {

    public static final String NAME = TvCategoryController.class.getName();

    public interface Factory extends ControllerFactory<TvCategoryController> {}

    private static class PromoState implements PresenterState {

        private final TvPromoData promoData;

        PromoState(TvPromoData promoData) {
            this.promoData = promoData;
        }

        @Override
        public void apply(TvCategoryView view) {
            view.showTvSubscriptions(promoData.getSubscriptions());
        }
    }

    private final TvChannelsProvider channelsProvider;
    private final TvPromoDataProvider promoDataProvider;

    private final FavoriteManager  favoriteManager;
    private final UserManager      userManager;
    private final PurchaseResultsNotifier purchaseNotifier;
    private final ErrorInfoConverter errorInfoConverter;

    private TvChannelsNavigator navigator;

    /**
     * The latest state, replayed to each new subscriber. Its initial value is a trigger rather
     * than a render: applying it starts a load. So the first start fetches data, and a later
     * restart re-applies the last produced state instead of reloading.
     */
    private BehaviorSubject<PresenterState> stateSubject = BehaviorSubject.createDefault((PresenterState) view -> requestCurrentState());
    /**
     * States sent here reach the view only while subscribed, and a later start does not replay
     * them.
     */
    private PublishSubject<PresenterState> uiStateSubject = PublishSubject.create();

    public TvCategoryController(TvChannelsProvider channelsProvider,
                                TvPromoDataProvider promoDataProvider,
                                FavoriteManager favoriteManager,
                                UserManager userManager,
                                PurchaseResultsNotifier purchaseNotifier,
                                ErrorInfoConverter errorInfoConverter) {
        this.channelsProvider = channelsProvider;
        this.promoDataProvider = promoDataProvider;
        this.favoriteManager = favoriteManager;
        this.userManager = userManager;
        this.purchaseNotifier = purchaseNotifier;
        this.errorInfoConverter = errorInfoConverter;

        observeRemoteChanges();
    }

    private void observeRemoteChanges() {
        Observable<?> observable = Observable.merge(
                userManager.getUserStateChanges(),
                purchaseNotifier.getPurchaseResults().filter(PaymentResult::isOk),
                favoriteManager.getChanges().filter(FavoriteManager.FavoriteState::isSuccess)
        );
        // Subscribed from the constructor, so changes are watched even before start. Each event
        // only queues a reload through invalidate.
        addDisposableSubscription(observable.subscribe(o -> invalidate()));
    }

    public void setNavigator(TvChannelsNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();
        addStoppableSubscription(uiStateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> state.apply(getView())));
        // Both subjects deliver on the main thread, so the view calls inside any state run there.
        addStoppableSubscription(stateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> state.apply(getView())));
    }

    private void invalidate() {
        // Pushes a fresh trigger rather than loading directly. If the controller is started, the
        // trigger is applied on the main thread; otherwise the subject keeps it and the next start
        // runs it.
        stateSubject.onNext(view -> requestCurrentState());
    }

    /**
     * Emits a progress state first, then one result: the channel grid if any channel is available,
     * otherwise promo data wrapped in PromoState. An error from either source becomes an error
     * state. Every state goes back into stateSubject, so it is also what a restart replays.
     */
    private void requestCurrentState() {
        addDisposableSubscription(channelsProvider.getTvChannels()
                .subscribeOn(Schedulers.io())
                .flatMap(channelGroups -> {
                    if (isTvAvailable(channelGroups)) {
                        return Observable.just((PresenterState) view -> {
                            view.showTvChannels(channelGroups);
                        });
                    }

                    return promoDataProvider.getTvPromoData().map(PromoState::new);
                })
                .startWith((PresenterState) view -> {
                    view.showProgress();
                    view.resetScrollPosition();
                })
                .onErrorReturn(e -> view -> view.showError(errorInfoConverter.convert(e)))
                .subscribe(stateSubject::onNext));
    }

    /**
     * Stops at the first available channel in any group. Groups [unavailable] and [unavailable,
     * available] give true. An empty list, or only unavailable channels, gives false and leads to
     * the promo branch.
     */
    private boolean isTvAvailable(List<TvChannelGroup> channelGroups) {
        for (TvChannelGroup group : channelGroups) {
            for (TvChannel channel : group.getChannels()) {
                if (channel.isAvailable()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onRetry() {
        invalidate();
    }

    public void onChannelClicked(TvChannel channel) {
        if (channel.isAvailable()) {
            navigator.startChannelPlayback(channel, null);
        } else {
            // Unavailable channels open the first SVOD subscription from their purchase info,
            // while available ones play with no group.
            DomainSubscription subscription = channel.getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD);
            navigator.openSubscriptionDetails(subscription);
        }
    }

    public void onTvPromoRowClicked(DomainSubscription subscription) {
        navigator.openSubscriptionDetails(subscription);
    }

    public void onTvPromoItemClicked(DomainSubscription subscription) {
        navigator.openSubscriptionDetails(subscription);
    }

    public void onSubscriptionDetailsClicked(DomainSubscriptionExtended subscription) {
        navigator.openSubscriptionDetails(subscription);
    }

    public void onSubscriptionPurchaseClicked(DomainSubscriptionExtended subscription) {
        // Relies on the latest state being a PromoState, which only the promo branch emits.
        // Logged-in users go to purchase, and others go to authorization.
        PromoState state = (PromoState) stateSubject.getValue();
        if (state.promoData.getUserState().isLogged()) {
            navigator.purchaseSubscription(subscription);
        } else {
            navigator.startAuthorization();
        }
    }

    private interface PresenterState {

        void apply(TvCategoryView view);
    }
}
