/*
 * Converts purchase info between its domain form and a list of stored rows. The domain form is a
 * map of VOD models keyed by model type, and each stored row stands for one model. A row keeps the
 * delivery type, expiry, period and a single subscription. The subscription's id is also held on
 * its own, so VideoProvider can reload the subscription by id before reverse conversion.
 */
package net.obretro.download.room.converter;

import java.util.ArrayList;
import java.util.List;

import net.obretro.download.room.model.RoomPurchaseInfo;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.VodModel;
import net.obretro.utils.LangUtils;

public class RoomPurchaseInfoConverter extends BaseReverseConverter<PurchaseInfo, List<RoomPurchaseInfo>> {

    private RoomSubscriptionConverter subscriptionConverter;

    public RoomPurchaseInfoConverter() {
        subscriptionConverter = new RoomSubscriptionConverter();
    }

    @Override
    public List<RoomPurchaseInfo> convert(PurchaseInfo input) {
        List<RoomPurchaseInfo> roomInfoList = new ArrayList<>();

        // Null models give an empty list.
        if (input.models != null) {
            for (VodModel vodModel : input.models.values()) {
                RoomPurchaseInfo roomInfo = new RoomPurchaseInfo();
                roomInfo.deliveryType = vodModel.type;
                roomInfo.expires = vodModel.expires;
                roomInfo.period = vodModel.period;

                // Only a model's first subscription is stored, and a model for which
                // LangUtils.first returns null produces no row. For example, one model with two
                // subscriptions and one with none give a single row holding the first
                // subscription.
                DomainSubscription domainSubscription = LangUtils.first(vodModel.getSubscriptions());
                if (domainSubscription != null) {
                    roomInfo.subscriptionId = domainSubscription.getId();
                    roomInfo.subscription = subscriptionConverter.convert(domainSubscription);

                    roomInfoList.add(roomInfo);
                }
            }
        }

        return roomInfoList;
    }

    @Override
    public PurchaseInfo reverseConvert(List<RoomPurchaseInfo> roomInfoList) {
        PurchaseInfo info = new PurchaseInfo();

        // The list must be non-null. Models are keyed by deliveryType, so a later row with the
        // same type replaces an earlier one.
        for (RoomPurchaseInfo roomPurchaseInfo : roomInfoList) {
            VodModel vodModel = new VodModel();
            vodModel.type = roomPurchaseInfo.deliveryType;
            vodModel.expires = roomPurchaseInfo.expires;
            vodModel.period = roomPurchaseInfo.period;

            // Every model gets a new subscriptions list, which stays empty when the row had no
            // subscription attached.
            vodModel.subscriptions = new ArrayList<>();
            if (roomPurchaseInfo.subscription != null) {
                DomainSubscription domainSubscription = subscriptionConverter.reverseConvert(roomPurchaseInfo.subscription);
                vodModel.subscriptions.add(domainSubscription);
            }

            info.models.put(vodModel.type, vodModel);
        }

        return info;
    }
}
