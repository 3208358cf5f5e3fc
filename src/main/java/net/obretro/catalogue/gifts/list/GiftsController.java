/*
 * Drives the gift list screen: it removes activated gifts from the bound view, routes activate and
 * close clicks, and defers activation until the user logs in. The constructor subscribes to
 * GiftsManager changes, keeping only ACTIVATED events. It also subscribes to UserManager state
 * changes and runs queued PendingActions whenever a logged-in state arrives. Both streams are
 * observed on the main thread. An activation arriving with no view bound is parked in giftEvent
 * and replayed by bindView. setNavigator must be called before any click handler runs, since both
 * activation paths dereference giftsNavigator.
 */
package net.obretro.catalogue.gifts.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.UserManager;
import net.obretro.catalogue.gifts.analytics.GiftsEvent;
import net.obretro.catalogue.gifts.core.GiftEvent;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.core.pending.PendingAction;
import net.obretro.core.pending.PendingActionsManager;

public class GiftsController extends RxController<GiftsView> {

    private final GiftsManager       giftsManager;
    private final FirebaseAnalyticsTracker eventsTracker;
    private       PendingActionsManager    pendingActionsManager;

    private GiftsNavigator giftsNavigator;
    /**
     * Holds only the latest ACTIVATED event seen while unbound. If two gifts activate before a
     * view binds, only the second is removed on bind.
     */
    private GiftEvent       giftEvent;

    public GiftsController(GiftsManager giftsManager,
                           FirebaseAnalyticsTracker eventsTracker,
                           UserManager userManager,
                           PendingActionsManager pendingActionsManager) {
        this.giftsManager = giftsManager;
        this.eventsTracker = eventsTracker;
        this.pendingActionsManager = pendingActionsManager;

        addDisposableSubscription(
                giftsManager.getGiftsChanges()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(event -> event.getType() == GiftEvent.Type.ACTIVATED)
                        .subscribe(giftEvent -> {
                            GiftsView view = getView();
                            if (view != null) {
                                view.removeGift(giftEvent.getGift());
                            } else {
                                this.giftEvent = giftEvent;
                            }
                        }));

        // The subscription runs for the controller's lifetime, so queued actions fire on any later
        // logged-in emission, not only the first.
        addDisposableSubscription(
                userManager.getUserStateChanges()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userState -> {
                            if (userState.isLogged()) {
                                pendingActionsManager.performActions();
                            }
                        }));

        // Logged once per controller construction, not on each bindView.
        eventsTracker.logEvent(GiftsEvent.onViewShown(GiftsEvent.View.CARDS));
    }

    @Override
    public void bindView(GiftsView view) {
        // super.bindView runs first so that getView() below returns the view just bound.
        super.bindView(view);
        if (giftEvent != null) {
            getView().removeGift(giftEvent.getGift());
            // Cleared after replay so that rebinding another view does not remove the same gift
            // twice.
            giftEvent = null;
        }
    }

    public void setNavigator(GiftsNavigator navigator) {
        giftsNavigator = navigator;
    }

    public void onActivateClicked(GiftData giftData) {
        eventsTracker.logEvent(GiftsEvent.onActionClicked(GiftsEvent.Action.ACTIVATE, giftData.getGift()));
        // The branch uses the user state captured in GiftData, not a fresh read from UserManager.
        if (giftData.getUserState().isLogged()) {
            giftsNavigator.startGiftActivation(giftData.getGift());
        } else {
            // The queued action is run by performActions in the user-state subscription once a
            // logged-in state arrives, and then opens activation for this gift.
            pendingActionsManager.performLater(new ActivateGiftAction(giftData));
            giftsNavigator.startAuthorization();
        }
    }

    public void onCloseClicked(GiftData giftData) {
        eventsTracker.logEvent(GiftsEvent.onActionClicked(GiftsEvent.Action.CLOSE, giftData.getGift()));
        // The gift is postponed in GiftsManager and removed from the view directly; getView() is
        // not null-checked here, so a view is expected to be bound.
        giftsManager.postponeGift(giftData.getGift());
        getView().removeGift(giftData.getGift());
    }

    /**
     * A non-static inner class, so perform reads the controller's giftsNavigator at run time and
     * uses whichever navigator is set then.
     */
    private class ActivateGiftAction implements PendingAction {

        private GiftData giftData;

        private ActivateGiftAction(GiftData giftData) {
            this.giftData = giftData;
        }

        @Override
        public boolean perform() {
            giftsNavigator.startGiftActivation(giftData.getGift());
            // Reports success unconditionally after starting activation.
            return true;
        }

    }

    /**
     * Holds the four dependencies and builds a new controller on each createController call. Each
     * controller therefore opens its own two subscriptions and logs its own view-shown event.
     */
    public static class Factory implements ControllerFactory<GiftsController> {

        private final GiftsManager giftsManager;
        private final FirebaseAnalyticsTracker eventsTracker;
        private final UserManager     userManager;

        private final PendingActionsManager pendingActionsManager;

        public Factory(GiftsManager giftsManager,
                       FirebaseAnalyticsTracker eventsTracker,
                       UserManager userManager,
                       PendingActionsManager pendingActionsManager) {
            this.giftsManager = giftsManager;
            this.eventsTracker = eventsTracker;
            this.userManager = userManager;
            this.pendingActionsManager = pendingActionsManager;
        }

        @Override
        public GiftsController createController() {
            return new GiftsController(giftsManager, eventsTracker, userManager, pendingActionsManager);
        }

    }
}
