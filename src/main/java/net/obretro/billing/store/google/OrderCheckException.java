/*
 * Order failure raised while checking an order, optionally with a cause.
 */
package net.obretro.billing.store.google;

public class OrderCheckException extends OrderException {

    public OrderCheckException() {
    }

    public OrderCheckException(Throwable cause) {
        super(cause);
    }
}
