/*
 * Order failure raised while creating an order, optionally wrapping a cause.
 */
package net.obretro.billing.store.google;

public class OrderCreationException extends OrderException {

    public OrderCreationException() {
    }

    public OrderCreationException(Throwable cause) {
        super(cause);
    }

}
