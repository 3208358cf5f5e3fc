/*
 * Turns purchase requests for a video, an audio item or a subscription into PurchaseParams and
 * opens the tariff screen with them. It uses the context and navigation helpers fixed at
 * construction. Restoring pending transactions is handed to the pending-purchase navigation
 * instead.
 */
package net.obretro.purchase.perform;

import android.content.Context;

import java.util.List;

import net.obretro.billing.core.pending.PendingPurchaseNavigation;
import net.obretro.model.Audio;
import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseParams;
import net.obretro.navigation.PurchaseNavigation;

public class DefaultPerformPurchaseNavigator implements PerformPurchaseNavigator {

    private final Context context;
    private final PurchaseNavigation purchaseNavigation;
    private final PendingPurchaseNavigation pendingNavigation;

    public DefaultPerformPurchaseNavigator(Context context,
                                           PurchaseNavigation purchaseNavigation,
                                           PendingPurchaseNavigation pendingNavigation) {
        this.context = context;
        this.purchaseNavigation = purchaseNavigation;
        this.pendingNavigation = pendingNavigation;
    }

    @Override
    public void purchase(Video video, List<DeliveryType> deliveryTypes, boolean downloadableOnly) {
        // Only the video path sets downloadableOnly; the audio and subscription paths do not touch
        // it.
        PurchaseParams params = new PurchaseParams.Builder()
                .video(video)
                .deliveryTypes(deliveryTypes)
                .downloadableOnly(downloadableOnly)
                .build();
        // All three purchase overloads end in this same showTariffs call with the stored context.
        // They differ only in how the params are built.
        purchaseNavigation.showTariffs(context, params);
    }

    @Override
    public void purchase(Audio audio, List<DeliveryType> deliveryTypes) {
        PurchaseParams params = new PurchaseParams.Builder()
                .audio(audio)
                .deliveryTypes(deliveryTypes)
                .build();
        purchaseNavigation.showTariffs(context, params);
    }

    @Override
    public void purchase(DomainSubscription subscription, int objectId) {
        // A subscription request carries no delivery types, and objectId is passed together with
        // the subscription in a single builder call.
        PurchaseParams params = new PurchaseParams.Builder()
                .subscription(subscription, objectId)
                .build();
        purchaseNavigation.showTariffs(context, params);
    }

    @Override
    public void restorePendingTransactions() {
        // Only this method uses pendingNavigation, and it gets the same context as the tariff
        // screen.
        pendingNavigation.processPendingPurchases(context);
    }
}
