/*
 * Turns a video's purchase information into a single purchase action, or null when there is
 * nothing to offer.
 */
package net.obretro.video.atv.ui;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.Tariff;
import net.obretro.video.atv.R;

public final class VideoPurchaseActions {
    private VideoPurchaseActions() { }

    @Nullable
    public static VideoAction create(Video video) {
        PurchaseInfo purchaseInfo = video.getPurchaseInfo();
        // With no purchase models at all, no action is made.
        if (purchaseInfo.models.isEmpty()) return null;

        VideoAction action = null;
        Pair<String, String> format = null;
        if (video.isAvailableForPurchase()) {
            // The price shown in either subscription caption is the cheapest purchase tariff's
            // price, not the subscription's own.
            String priceStr = purchaseInfo.getCheapestTariffForPurchase().getPriceValue();

            DomainSubscription infiniteSubscription = purchaseInfo.getFirstSubscription(DeliveryType.DTO);
            DomainSubscription temporaryAccessSubscription = purchaseInfo.getFirstSubscription(DeliveryType.TVOD);
            int caption;
            // A DTO subscription is checked before TVOD, and more than one tariff picks the
            // multiple caption. Example: DTO with three tariffs gives the forever-multiple caption
            // with the cheapest purchase price. With neither type, the plain watch caption is used
            // without a price.
            if (infiniteSubscription != null) {
                caption = infiniteSubscription.getTariffs().size() > 1
                        ? R.string.video_atv__purchase_caption_forever_multiple
                        : R.string.video_atv__purchase_caption_forever_single;
                // The pair becomes a Strings property named price when VideoAction.asAction
                // renders the caption.
                format = new Pair<>("price", priceStr);
            } else if (temporaryAccessSubscription != null) {
                caption = temporaryAccessSubscription.getTariffs().size() > 1
                        ? R.string.video_atv__purchase_caption_period_multiple
                        : R.string.video_atv__purchase_caption_period_single;
                format = new Pair<>("price", priceStr);
            } else {
                caption = R.string.video_atv__action_watch;
            }

            action = new VideoAction(R.id.video_atv__action_purchase, caption, format);
        } else if (video.isAvailableForSubscribe()) {
            Tariff subscription = purchaseInfo.getCheapestTariffForSubscribe();
            int caption;
            if (subscription != null) {
                caption = R.string.video_atv__purchase_caption_forever_multiple;
                format = new Pair<>("price", subscription.getPriceValue());
            } else {
                caption = R.string.video_atv__action_watch;
            }
            action = new VideoAction(R.id.video_atv__action_purchase, caption, format);
        }

        return action;
    }
}
