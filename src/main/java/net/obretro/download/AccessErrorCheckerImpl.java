/*
 * Keeps stored download records in step with the user's subscriptions and purchases, and flags
 * items whose offline access has lapsed. The constructor subscribes to successful purchase
 * results, which refresh stored subscriptions, and to playback starts, which open a TVOD expiry
 * window. It then runs one full check. That check runs four steps in sequence on the io scheduler:
 * delete unused subscriptions, replace stored subscriptions with remote versions, recompute TVOD
 * expiration seconds, then set or clear SUBSCRIPTION_EXPIRED.
 */
package net.obretro.download;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PlaybackStateManager.PlaybackState;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.util.DownloadItemHelper;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.VodModel;
import net.obretro.utils.LangUtils;

import static io.reactivex.Observable.just;
import static java.lang.Integer.parseInt;
import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static net.obretro.download.util.DownloadItemHelper.extractAudio;
import static net.obretro.download.util.DownloadItemHelper.extractVideo;
import static net.obretro.utils.DateUtils.formatDate;
import static net.obretro.utils.DateUtils.parseDate;

public class AccessErrorCheckerImpl implements AccessErrorChecker {

    private final DownloadPersistenceManager persistenceManager;
    private final SubscriptionsManager subscriptionsManager;
    private final PurchaseResultsNotifier purchaseResultsNotifier;
    private final PlaybackStateManager playbackStateManager;

    /**
     * Subscriptions are made here and their Disposables are discarded, so the listeners stay
     * active for as long as their source streams run.
     */
    public AccessErrorCheckerImpl(DownloadPersistenceManager persistenceManager,
                                  SubscriptionsManager subscriptionsManager,
                                  PurchaseResultsNotifier purchaseResultsNotifier,
                                  PlaybackStateManager playbackStateManager) {
        this.persistenceManager = persistenceManager;
        this.subscriptionsManager = subscriptionsManager;
        this.purchaseResultsNotifier = purchaseResultsNotifier;
        this.playbackStateManager = playbackStateManager;

        observePurchaseEvents();
        observePlaybackEvents();

        // trigger check on start
        checkDownloadedItems().subscribe();
    }

    /**
     * andThen starts each step only after the previous one completes. Because onErrorComplete sits
     * at the end, an error in any step skips the remaining steps. The returned Completable still
     * completes normally, so callers cannot tell a partial check from a full one.
     */
    @Override
    public Completable checkDownloadedItems() {
        return deleteUnusedSubscriptions()
                .andThen(updateSubscriptions())
                .andThen(updatePurchases())
                .andThen(checkOfflineAccess())
                .onErrorComplete();
    }

    /**
     * For each item bought via TVOD whose model has a positive expires value, stores how many
     * seconds remain until its first subscription's expiration date. Example: an expiration 90
     * minutes from now gives 5400 seconds, and a date already passed is clamped to 0 by Math.max.
     * Items with expires 0 are left to updateExpirationDate.
     */
    private Completable updatePurchases() {
        return getDownloadItems()
                .flatMapCompletable(item -> {
                    // parseInt throws NumberFormatException for a non-numeric object id, which
                    // fails this step and, through checkDownloadedItems, ends the check.
                    int purchaseId = parseInt(item.getDownload().objectId);
                    PurchaseInfo purchase = getPurchaseInfo(item);
                    if (purchase.isBought(DeliveryType.TVOD)) {
                        VodModel tvod = purchase.getVodModel(DeliveryType.TVOD);
                        DomainSubscription subscription = LangUtils.first(tvod.getSubscriptions());
                        if (tvod.expires > 0) {
                            long time = parseDate(subscription.getExpiration()).getTime();
                            long seconds = MILLISECONDS.toSeconds(Math.max(0, time - System.currentTimeMillis()));
                            return persistenceManager.updatePurchaseExpiration(purchaseId, subscription.getId(), (int) seconds);
                        }
                    }
                    return Completable.complete();
                });
    }

    /**
     * Runs when playback of the given object starts. It acts on a non-episode item whose TVOD
     * model has expires 0 and whose first subscription is bought. With a period of 2 days, seconds
     * is 172800 and the expiration is set to now plus 48 hours. Any other case completes with no
     * write.
     */
    private Completable updateExpirationDate(String objectId) {
        return persistenceManager.getDownloadItem(objectId)
                .subscribeOn(Schedulers.io())
                .filter(filterByDownloadType())
                .flatMapCompletable(item -> {
                    PurchaseInfo purchase = getPurchaseInfo(item);
                    int purchaseId = parseInt(item.getDownload().objectId);

                    VodModel tvod = purchase.getVodModel(DeliveryType.TVOD);
                    if (tvod != null && tvod.expires == 0) {
                        DomainSubscription subscription = LangUtils.first(tvod.subscriptions);
                        if (subscription != null && subscription.isBought()) {
                            int seconds = (int) DAYS.toSeconds(tvod.period);
                            Date expirationDate = new Date(System.currentTimeMillis() + DAYS.toMillis(tvod.period));
                            // The subscription object is changed in place, so the new expiration
                            // is what updateSubscriptions writes below.
                            subscription.expiration = formatDate(expirationDate);

                            return persistenceManager.updatePurchaseExpiration(purchaseId, subscription.getId(), seconds)
                                    .andThen(persistenceManager.updateSubscriptions(Collections.singletonList(subscription)));
                        }
                    }
                    return Completable.complete();
                });
    }

    private void observePlaybackEvents() {
        // Each STARTED notification's numeric id is turned into a string to look up the download
        // by object id; notifications in other states are ignored.
        playbackStateManager.getPlaybackChanges()
                .subscribeOn(Schedulers.io())
                .filter(notification -> notification.getState() == PlaybackState.STARTED)
                .flatMapCompletable(notification -> updateExpirationDate(String.valueOf(notification.getId())))
                .subscribe();
    }

    private void observePurchaseEvents() {
        // monitor purchase results to update stored subscriptions
        purchaseResultsNotifier.getPurchaseResults()
                .subscribeOn(Schedulers.io())
                // only interested in successful cases
                .filter(PaymentResult::isOk)
                // now let's update subscriptions for downloads
                .flatMapCompletable(notification -> updateSubscriptions())
                .subscribe();
    }

    /**
     * Sets SUBSCRIPTION_EXPIRED on an item whose offline subscription has lapsed. It clears the
     * error to null only when the item currently holds SUBSCRIPTION_EXPIRED, so other stored
     * errors are left as they are. An item that is neither expired nor flagged gets no write.
     */
    private Completable checkOfflineAccess() {
        return getDownloadItems()
                .flatMapCompletable(item -> {
                    int purchaseId = parseInt(item.getDownload().objectId);
                    PurchaseInfo purchase = getPurchaseInfo(item);
                    AccessError accessError = DownloadItemHelper.extractAccessError(item);
                    if (isOfflineSubscriptionExpired(purchase)) {
                        return persistenceManager.updateVideoAccessError(purchaseId, AccessError.SUBSCRIPTION_EXPIRED);
                    } else if (accessError == AccessError.SUBSCRIPTION_EXPIRED) {
                        return persistenceManager.updateVideoAccessError(purchaseId, null);
                    }
                    return Completable.complete();
                });
    }

    /**
     * Returns false when there is no offline subscription. Returns true when the purchase is
     * bought via SVOD while the offline subscription is not bought. Otherwise it compares now with
     * the expiration date: yesterday yields true, tomorrow false.
     */
    private boolean isOfflineSubscriptionExpired(PurchaseInfo purchase) {
        DomainSubscription offlineSubscription = purchase.getOfflineSubscription();
        if (offlineSubscription != null) {

            // check if purchase is bought via SVOD but offline subscription is not bought
            if (purchase.isBought(DeliveryType.SVOD) && !offlineSubscription.isBought()) {
                return true;
            }

            Date date = parseDate(offlineSubscription.getExpiration());
            return new Date().after(date);
        }
        return false;
    }

    private Completable deleteUnusedSubscriptions() {
        // Its own onErrorComplete lets a failed delete pass, so the later steps of the check still
        // run.
        return this.persistenceManager.deleteUnusedSubscriptions()
                .onErrorComplete()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Replaces stored subscriptions with the remote copies that share their ids. An empty stored
     * list skips the remote fetch, and a failed fetch is treated as an empty list. An empty remote
     * list, or no id match, leaves storage untouched.
     */
    private Completable updateSubscriptions() {

        return this.persistenceManager.getSubscriptions()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(storedSubscriptions -> {

                    if (storedSubscriptions.isEmpty()) {
                        return Completable.complete();
                    }

                    return subscriptionsManager.getSubscriptions()
                            .subscribeOn(Schedulers.io())
                            .onErrorResumeNext(just(Collections.emptyList()))
                            .flatMapCompletable(remoteSubscriptions -> {

                                if (remoteSubscriptions.isEmpty()) {
                                    return Completable.complete();
                                }

                                List<DomainSubscription> actualSubscriptions = findSubscriptions(storedSubscriptions, remoteSubscriptions);
                                if (actualSubscriptions.isEmpty()) {
                                    return Completable.complete();
                                }
                                return persistenceManager.updateSubscriptions(actualSubscriptions);
                            });
                })
                .onErrorComplete();
    }

    private Observable<DownloadItem> getDownloadItems() {
        return Single.merge(persistenceManager.getVideoDownloadItems(), persistenceManager.getAudioDownloadItems())
                .subscribeOn(Schedulers.io())
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(filterByDownloadType());
    }

    private Predicate<? super DownloadItem> filterByDownloadType() {
        return item -> !(item instanceof EpisodeDownloadItem);
    }

    /**
     * Builds an id map of the remote subscriptions, where a later duplicate id overwrites an
     * earlier one. It then walks the stored list in order, keeping the remote match for each id.
     * Example: stored ids [1, 2] and remote ids [2, 3] give only remote subscription 2, so stored
     * 1 is not rewritten.
     */
    private List<DomainSubscription> findSubscriptions(List<DomainSubscription> stored,
                                                       List<DomainSubscription> serviceSubscriptions) {
        Map<Integer, DomainSubscription> serviceSubsMap = new HashMap<>();
        for (DomainSubscription serviceSubscription : serviceSubscriptions) {
            serviceSubsMap.put(serviceSubscription.getId(), serviceSubscription);
        }

        List<DomainSubscription> result = new ArrayList<>();
        for (DomainSubscription storedSubscription : stored) {
            DomainSubscription serviceSub = serviceSubsMap.get(storedSubscription.getId());
            if (serviceSub != null) {
                result.add(serviceSub);
            }
        }
        return result;
    }

    private PurchaseInfo getPurchaseInfo(DownloadItem item) {
        return item.getDownload().getType().isVideo()
                ? extractVideo(item).getPurchaseInfo()
                : extractAudio(item).getPurchaseInfo();

    }
}
