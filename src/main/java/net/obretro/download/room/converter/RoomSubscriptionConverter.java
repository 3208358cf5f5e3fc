/*
 * Converts subscriptions between domain and stored form in both directions. It copies id, title,
 * the bought flag and tariffs, and the domain expiration field is stored as expirationDate.
 * Tariffs are assigned by reference, so the source and result share the same tariffs object.
 * Neither direction accepts null input.
 */
package net.obretro.download.room.converter;

import net.obretro.download.room.model.RoomSubscription;
import net.obretro.model.billing.DomainSubscription;

public class RoomSubscriptionConverter extends BaseReverseConverter<DomainSubscription, RoomSubscription> {

    @Override
    public RoomSubscription convert(DomainSubscription input) {
        RoomSubscription subscription = new RoomSubscription();
        subscription.id = input.id;
        subscription.expirationDate = input.expiration;
        subscription.title = input.title;
        subscription.isBought = input.isBought;
        subscription.tariffs = input.tariffs;

        return subscription;
    }

    @Override
    public DomainSubscription reverseConvert(RoomSubscription input) {
        DomainSubscription subscription = new DomainSubscription();
        subscription.id = input.id;
        subscription.expiration = input.expirationDate;
        subscription.title = input.title;
        subscription.isBought = input.isBought;
        subscription.tariffs = input.tariffs;

        return subscription;
    }
}
