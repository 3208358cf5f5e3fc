/*
 * Builds a PurchaseInfo for a video or an audio item. It zips the user's subscriptions from
 * SubscriptionsManager with store prices for every tariff and payment system pair found in the
 * item's raw purchase info, so conversion runs only after both have emitted. The price lookup is
 * subscribed on the io scheduler. Conversion then chains a TariffConverter holding the price map,
 * a SubscriptionConverter told whether download is allowed, and a PurchaseInfoConverter that turns
 * the raw purchase info into the domain object.
 */
package net.obretro.api;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.raw.RawPurchaseInfo;
import net.obretro.model.billing.raw.RawSubscription;
import net.obretro.model.converters.PurchaseInfoConverter;
import net.obretro.model.converters.SubscriptionConverter;
import net.obretro.model.converters.TariffConverter;
import net.obretro.model.raw.RawAudio;
import net.obretro.model.raw.RawVideo;

public class PurchaseInfoProvider {

    private final SubscriptionsManager subscriptionsManager;
    private final StorePriceProvider storePriceProvider;

    public PurchaseInfoProvider(SubscriptionsManager subscriptionsManager, StorePriceProvider storePriceProvider) {
        this.subscriptionsManager = subscriptionsManager;
        this.storePriceProvider = storePriceProvider;
    }

    public Observable<PurchaseInfo> getPurchaseInfo(RawVideo video) {
        // Because the price side comes from a Single, zip emits at most one PurchaseInfo even if
        // subscriptions emits more, and an error from either side fails the result.
        return Observable.zip(subscriptionsManager.getSubscriptions(), requestPriceMap(video.purchaseInfo),
                (subscriptions, priceMap) -> convertPurchaseInfo(video.downloadRestriction, video.deliveryRules, video.purchaseInfo, subscriptions, priceMap)
        );
    }

    public Observable<PurchaseInfo> getPurchaseInfo(RawAudio audio) {
        // Same as the video overload, reading the same four fields from the audio item.
        return Observable.zip(subscriptionsManager.getSubscriptions(), requestPriceMap(audio.purchaseInfo),
                (subscriptions, priceMap) -> convertPurchaseInfo(audio.downloadRestriction, audio.deliveryRules, audio.purchaseInfo, subscriptions, priceMap)
        );
    }

    private PurchaseInfo convertPurchaseInfo(VideoDownloadRestriction downloadRestriction,
                                             List<String> deliveryRules,
                                             RawPurchaseInfo purchaseInfo,
                                             List<DomainSubscription> userSubscriptions,
                                             Map<Integer, Price> priceMap) {

        TariffConverter tariffConverter = new TariffConverter(null, priceMap);
        // A missing restriction counts as not downloadable, as does a present one with enabled
        // false.
        boolean isDownloadable = ((downloadRestriction != null) && downloadRestriction.enabled);
        SubscriptionConverter subscriptionConverter = new SubscriptionConverter(tariffConverter, isDownloadable);
        return new PurchaseInfoConverter(subscriptionConverter, userSubscriptions, deliveryRules).convert(purchaseInfo);
    }

    private Observable<Map<Integer, Price>> requestPriceMap(RawPurchaseInfo purchaseInfo) {
        // The request list and the getPrice call are built when getPurchaseInfo is called, not on
        // subscribe, so a parse failure in PriceRequestFactory throws straight from
        // getPurchaseInfo.
        return storePriceProvider.getPrice(
                PriceRequestFactory.createPriceRequestsForRawSubscripions(findSubscriptions(purchaseInfo))
        ).subscribeOn(Schedulers.io()).toObservable();
    }

    private static List<RawSubscription> findSubscriptions(RawPurchaseInfo purchaseInfo) {
        List<RawSubscription> rawSubscriptions = new ArrayList<>();
        // Subscriptions from dto come before those from tvod; if both are null the list is empty
        // and the price request list is empty too.
        if(purchaseInfo.getDto() != null) {
            rawSubscriptions.addAll(purchaseInfo.getDto().getSubscriptions());
        }
        if(purchaseInfo.getTvod() != null) {
            rawSubscriptions.addAll(purchaseInfo.getTvod().getSubscriptions());
        }
        return rawSubscriptions;
    }
}
