/*
 * Keeps a featured-group list of catch-up content current by reloading it whenever the user state
 * changes or a successful purchase is reported. The constructor subscribes to both sources and
 * hands the subscription to the base controller. The nested Factory builds this subclass only for
 * CATCH_UP params and leaves every other content type to the parent factory.
 */
package net.obretro.catalogue.categories.featured;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.FeaturedContentType;
import net.obretro.model.billing.PaymentResult;

public class CatchUpListController extends FeaturedGroupController {

    public CatchUpListController(FeaturedGroupProvider contentProvider, ErrorInfoConverter errorInfoConverter,
                                 FirebaseAnalyticsTracker tracker, PurchaseResultsNotifier purchaseNotifier,
                                 UserManager userManager, FeaturedGroupParams params) {
        super(contentProvider, errorInfoConverter, tracker, params);

        // Both sources are mapped to a plain Object so that merge sees a single element type, and
        // the subscriber ignores the value. Only payment results whose isOk is true get through,
        // so failed purchases trigger nothing.
        addDisposableSubscription(Observable.merge(
                userManager.getUserStateChanges().map(o -> new Object()),
                purchaseNotifier.getPurchaseResults().filter(PaymentResult::isOk).map(o -> new Object())
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Cached data is always invalidated. A new first page is requested only while
                    // the controller is started, so a stopped controller just discards its stale
                    // state.
                    invalidate();
                    if (isStarted()) requestFirstPage();
                })
        );
    }

    public static class Factory extends FeaturedGroupController.Factory {

        private final PurchaseResultsNotifier purchaseNotifier;
        private final UserManager userManager;

        public Factory(FeaturedGroupProvider contentProvider,
                       ErrorInfoConverter errorInfoConverter,
                       FirebaseAnalyticsTracker tracker,
                       PurchaseResultsNotifier purchaseNotifier,
                       UserManager userManager) {
            super(contentProvider, errorInfoConverter, tracker);
            this.purchaseNotifier = purchaseNotifier;
            this.userManager = userManager;
        }

        @Override
        public FeaturedGroupController createController(FeaturedGroupParams params) {
            // CATCH_UP params get this subclass, with the purchase and user dependencies that the
            // parent factory does not hold. Any other content type falls through to the parent's
            // createController.
            if (params.getContentType() == FeaturedContentType.CATCH_UP) {
                return new CatchUpListController(featuredGroupProvider, errorInfoConverter, analyticsTracker, purchaseNotifier, userManager, params);
            } else {
                return super.createController(params);
            }
        }
    }
}
