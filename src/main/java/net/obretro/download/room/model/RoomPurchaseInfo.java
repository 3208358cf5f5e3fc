/*
 * Plain data holder linking a video to a subscription purchase, with expiry, period, delivery type
 * and the nested subscription record.
 */
package net.obretro.download.room.model;

import net.obretro.model.billing.DeliveryType;

public class RoomPurchaseInfo {

    public long id;

    public long videoId;

    public int subscriptionId;

    public int expires;

    public int period;

    public DeliveryType deliveryType;

    public RoomSubscription subscription;

}
