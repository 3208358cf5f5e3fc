/*
 * Holds a status, status code, message and subscription as public fields, which
 * PromoResult$$Parcelable reads and writes directly. isOk reduces the status to a boolean.
 */
package net.obretro.model;

import net.obretro.model.billing.DomainSubscription;

import org.parceler.Parcel;

@Parcel
public class PromoResult {
    public String             status;
    public DomainSubscription subscription;
    public String             statusCode;
    public String             message;

    /**
     * Calling equals on the literal keeps a null status from throwing; null or any other value
     * yields false.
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
