/*
 * Checked exception for billing failures, built from either a message or a wrapped cause.
 */
package net.obretro.billing.core;

public class BillingException extends Exception {

    public BillingException(String detailMessage) {
        super(detailMessage);
    }

    public BillingException(Throwable throwable) {
        super(throwable);
    }
}
