/*
 * Order failure during verification, carrying the order id so the order can be identified.
 */
package net.obretro.billing.store.google;

public class OrderVerificationException extends OrderException {

    private int orderId;

    public OrderVerificationException(int orderId) {
        this.orderId = orderId;
    }

    public OrderVerificationException(Throwable cause, int orderId) {
        super(cause);
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

}
