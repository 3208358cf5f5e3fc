/*
 * Chooses the purchase action shown for a video from its purchase info, or returns null when there
 * is nothing to offer. A video available for purchase gets a caption chosen by subscription type,
 * checking DTO before TVOD. That caption has single- or multiple-tariff wording and carries the
 * cheapest purchase tariff's price. A video available by subscription gets the cheapest subscribe
 * tariff's price instead. When the purchase info has no models, or neither kind of availability
 * holds, null is returned.
 */
package net.obretro.tv.video.ui;

import android.support.v4.util.Pair;

import net.obretro.model2.Video;
import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.billing.PurchaseInfo;
import net.obretro.model2.billing.Tariff;
import net.obretro.tv.R;

public final class VideoPurchaseActions {

    /**
     * Only static use; no instances.
     */
    private VideoPurchaseActions() {}

    public static VideoAction create(Video video) {
        PurchaseInfo purchaseInfo = video.getPurchaseInfo();
        // Returns null when there are no models, before either availability check runs.
        if (purchaseInfo.models.isEmpty()) return null;

        if (video.isAvailableForPurchase()) {
            // The shown price is the cheapest purchase tariff overall, not necessarily a tariff of
            // the subscription whose caption is picked below.
            Tariff tariff = purchaseInfo.getCheapestTariffForPurchase();
            String priceString = tariff.getPriceValue();
            DomainSubscription dtoSubscription =
                    purchaseInfo.getFirstSubscription(DeliveryType.DTO);
            DomainSubscription tvodSubscription =
                    purchaseInfo.getFirstSubscription(DeliveryType.TVOD);

            Pair<String, String> info = null;
            int captionId;
            // Example: a DTO subscription with two tariffs gives the forever-multiple caption with
            // ("price", priceString), even when a TVOD subscription also exists.
            if (dtoSubscription != null) {
                if (dtoSubscription.getTariffs().size() > 1) {
                    captionId = R.string.fragment_purchase_button_forever_multiple;
                } else {
                    captionId = R.string.fragment_purchase_button_forever_single;
                }
                info = new Pair<>("price", priceString);
            } else if (tvodSubscription != null) {
                if (tvodSubscription.getTariffs().size() > 1) {
                    captionId = R.string.fragment_purchase_button_period_multiple;
                } else {
                    captionId = R.string.fragment_purchase_button_period_single;
                }
                info = new Pair<>("price", priceString);
            } else {
                // With neither a DTO nor a TVOD subscription, the default watch caption is used
                // and info stays null.
                captionId = R.string.watch_video_default;
            }
            // Both available branches return the same action id; only the caption and the optional
            // price pair differ.
            return new VideoAction(R.id.action_purchase, captionId, info);
        } else if (video.isAvailableForSubscribe()) {
            Tariff tariff = purchaseInfo.getCheapestTariffForSubscribe();
            int captionId;
            Pair<String, String> info = null;
            // With no subscribe tariff, the default watch caption is used with no price pair.
            if (tariff != null) {
                captionId = R.string.fragment_purchase_button_forever_multiple;
                info = new Pair<>("price", tariff.getPriceValue());
            } else {
                captionId = R.string.watch_video_default;
            }
            return new VideoAction(R.id.action_purchase, captionId, info);
        } else {
            return null;
        }
    }
}
