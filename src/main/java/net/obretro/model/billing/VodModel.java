/*
 * Holds a delivery type, two integer values named period and expires, and a list of
 * DomainSubscription entries; the @Parcel mark lets it travel through VodModel$$Parcelable.
 */
package net.obretro.model.billing;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class VodModel {
    public DeliveryType type;
    public int period;
    public int expires;
    public List<DomainSubscription> subscriptions;

    /**
     * VodModel$$Parcelable.read builds the model with this constructor and then fills the public
     * fields.
     */
    public VodModel() {
    }

    /**
     * This constructor leaves period and expires at their default of 0.
     */
    public VodModel(DeliveryType type, List<DomainSubscription> subscriptions) {
        this.type = type;
        this.subscriptions = subscriptions;
    }

    public VodModel(DeliveryType type, int period, int expires, List<DomainSubscription> subscriptions) {
        this.type = type;
        this.period = period;
        this.expires = expires;
        this.subscriptions = subscriptions;
    }

    public DeliveryType getType() {
        return type;
    }

    public int getPeriod() {
        return period;
    }

    public int getExpires() {
        return expires;
    }

    public List<DomainSubscription> getSubscriptions() {
        return subscriptions;
    }
}
