/*
 * Routes each purchase request to a purchase screen: a video opens the video purchase activity,
 * and a subscription, TV package or TV channel opens the subscription purchase activity. Packages
 * and channels are not subscriptions themselves, so they are turned into one first.
 */
package net.obretro.tv.bundles;

import android.content.Context;

import net.obretro.billing.PurchaseManager;
import net.obretro.model2.TvChannel;
import net.obretro.model2.TvPackage;
import net.obretro.model2.Video;
import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.billing.PurchaseInfo;
import net.obretro.tv.bundles.purchase.susbcription.SubscriptionPurchaseActivity;
import net.obretro.tv.bundles.purchase.video.VideoPurchaseActivity;

public class AndroidTvPurchaseManager implements PurchaseManager {

    @Override
    public void purchase(Context context, Video video) {
        VideoPurchaseActivity.show(context, video);
    }

    @Override
    public void purchase(Context context, DomainSubscription subscription) {
        SubscriptionPurchaseActivity.show(context, subscription);
    }

    @Override
    public void purchase(Context context, TvPackage tvPackage) {
        // The subscription shown is the first one with SVOD delivery in the package's purchase
        // info, and the screen gets whatever that lookup returns.
        PurchaseInfo purchaseInfo = tvPackage.getPurchaseInfo();
        SubscriptionPurchaseActivity.show(context, purchaseInfo.getFirstSubscription(DeliveryType.SVOD));
    }

    @Override
    public void purchase(Context context, TvChannel tvChannel) {
        // Same lookup as for a package, taken from the channel's purchase info.
        PurchaseInfo purchaseInfo = tvChannel.getPurchaseInfo();
        SubscriptionPurchaseActivity.show(context, purchaseInfo.getFirstSubscription(DeliveryType.SVOD));
    }
}
