/*
 * Order failure signalling that the order was canceled, optionally wrapping a cause.
 */
package net.obretro.billing.store.google;

public class OrderCanceledException extends OrderException {

    public OrderCanceledException() {
    }

    public OrderCanceledException(Throwable cause) {
        super(cause);
    }
}
