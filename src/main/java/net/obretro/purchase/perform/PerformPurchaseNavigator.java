/*
 * Navigation the purchase controller needs: opening the tariff flow for a video, an audio item or
 * a subscription, and restoring pending transactions.
 */
package net.obretro.purchase.perform;

import java.util.List;

import net.obretro.model.Audio;
import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;

public interface PerformPurchaseNavigator {
    void purchase(Video video, List<DeliveryType> deliveryTypes, boolean downloadableOnly);
    void purchase(Audio audio, List<DeliveryType> deliveryTypes);
    void purchase(DomainSubscription subscription, int objectId);
    void restorePendingTransactions();
}
