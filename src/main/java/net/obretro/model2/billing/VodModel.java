/*
 * Holds a delivery type, a period, an expiry value and a list of DomainSubscription objects. The
 * two-argument constructor leaves period and expires at 0. The no-argument one leaves every field
 * at its default for the parcel wrapper to fill.
 */
package net.obretro.model2.billing;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class VodModel {

    public DeliveryType type;
    public int period;
    public int expires;
    public List<DomainSubscription> subscriptions;

    public VodModel() {
    }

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
