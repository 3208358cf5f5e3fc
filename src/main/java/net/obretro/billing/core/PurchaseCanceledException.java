/*
 * Billing exception for a cancelled purchase, built from either a message or a wrapped cause.
 */
package net.obretro.billing.core;

public class PurchaseCanceledException extends BillingException {

    public PurchaseCanceledException(String detailMessage) {
        super(detailMessage);
    }

    public PurchaseCanceledException(Throwable throwable) {
        super(throwable);
    }
}
