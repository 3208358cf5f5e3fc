/*
 * Controls the list of videos the user has bought, reloading it when the user's state changes or a
 * purchase succeeds. The constructor sets up the reload subscription and registers it with the
 * base controller through addDisposableSubscription. Video clicks go to a navigator that must be
 * set first. The nested Factory creates controllers that share the provider, error converter, user
 * manager and purchase notifier.
 */
package net.obretro.catalogue.categories.bought;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListController;
import net.obretro.itemlist.ItemListView;
import net.obretro.model.CompactVideo;
import net.obretro.model.billing.PaymentResult;
import net.obretro.navigation.SceneTransitionData;

public class BoughtController extends ItemListController<ItemListView> {

    public static final String NAME = BoughtController.class.getName();

    private VideoListNavigator navigator;

    public BoughtController(BoughtDataProvider provider, ErrorInfoConverter errorHandler, UserManager userManager,
                            PurchaseResultsNotifier purchaseNotifier) {
        super(provider, errorHandler);

        // Reload the list when the user state changes or a purchase succeeds
        addDisposableSubscription(
                Observable.merge(
                        userManager.getUserStateChanges().map(state -> new Object()),
                        purchaseNotifier.getPurchaseResults().filter(PaymentResult::isOk).map(result -> new Object()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            // The list is invalidated on every event, but a new first page is
                            // requested only while the controller is started.
                            invalidate();

                            if (isStarted()) {
                                requestFirstPage();
                            }
                        })
        );
    }

    public void setNavigator(VideoListNavigator navigator) {
        this.navigator = navigator;
    }

    public void onVideoClicked(CompactVideo video, SceneTransitionData transitionData) {
        navigator.openVideoDetails(video, transitionData);
    }

    /**
     * Holds the shared dependencies so that each createController call builds a new controller
     * wired to the same instances.
     */
    public static class Factory implements ControllerFactory<BoughtController> {

        private final BoughtDataProvider provider;
        private final ErrorInfoConverter errorInfoConverter;
        private final UserManager userManager;
        private final PurchaseResultsNotifier purchaseNotifier;

        public Factory(BoughtDataProvider provider, ErrorInfoConverter errorInfoConverter,
                       UserManager userManager, PurchaseResultsNotifier purchaseNotifier) {
            this.provider = provider;
            this.errorInfoConverter = errorInfoConverter;
            this.userManager = userManager;
            this.purchaseNotifier = purchaseNotifier;
        }

        @Override
        public BoughtController createController() {
            return new BoughtController(provider, errorInfoConverter, userManager, purchaseNotifier);
        }
    }
}
