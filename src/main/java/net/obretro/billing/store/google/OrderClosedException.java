/*
 * Order failure for an order that is already closed, carrying the payment result that came with
 * it.
 */
package net.obretro.billing.store.google;

import net.obretro.model.billing.PaymentResult;

public class OrderClosedException extends OrderException {

    /**
     * May be null if null was passed to either constructor.
     */
    private PaymentResult paymentResult;

    public OrderClosedException(PaymentResult paymentResult) {
        this.paymentResult = paymentResult;
    }

    public OrderClosedException(Throwable cause, PaymentResult paymentResult) {
        super(cause);
        this.paymentResult = paymentResult;
    }

    public PaymentResult getPaymentResult() {
        return paymentResult;
    }

}
