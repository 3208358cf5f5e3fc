/*
 * Unchecked exception for unavailable billing; the billing error converter maps it to dedicated
 * Google Play texts.
 */
package net.obretro.billing.core;

public class BillingUnavailableException extends RuntimeException {
    public BillingUnavailableException() {
        super();
    }

    public BillingUnavailableException(String message) {
        super(message);
    }
}
