/*
 * Unchecked exception for a failed purchase, with an optional detail message.
 */
package net.obretro.billing.core;

public class PurchaseException extends RuntimeException {
    public PurchaseException() {
        super();
    }

    public PurchaseException(String detailMessage) {
        super(detailMessage);
    }
}
