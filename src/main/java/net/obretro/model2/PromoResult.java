/*
 * Holds the outcome of a promo request: a status, message and status code, plus the subscription
 * it yields.
 */
package net.obretro.model2;

import net.obretro.model2.billing.DomainSubscription;

import org.parceler.Parcel;

@Parcel
public class PromoResult {

    public DomainSubscription subscription;

    public String status;
    public String message;
    public String statusCode;

    /**
     * Case-sensitive and null-safe: "ok" gives true, while "OK" or a null status gives false.
     */
    public boolean isOk() {
        return "ok".equals(status);
    }

    public String getStatus() {
        return status;
    }

    public DomainSubscription getSubscription() {
        return subscription;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
