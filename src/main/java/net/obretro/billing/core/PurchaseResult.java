/*
 * Holds a purchase outcome as one of three statuses; the public field and no-argument constructor
 * let the Parcel wrapper set it directly.
 */
package net.obretro.billing.core;

import org.parceler.Parcel;

@Parcel
public class PurchaseResult {

    public enum Status {
        OK, ERROR, PENDING
    }

    public Status status;

    public PurchaseResult() {
    }

    public PurchaseResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Null-safe: a result with no status counts as not OK.
     */
    public boolean isOk() {
        return Status.OK.equals(status);
    }

    @Override
    public String toString() {
        return "PurchaseResult{" +
                "status=" + status +
                '}';
    }
}
