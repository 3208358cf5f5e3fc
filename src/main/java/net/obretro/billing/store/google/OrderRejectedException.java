/*
 * Order failure for a rejected order, carrying the payment result so a caller can act on it.
 */
package net.obretro.billing.store.google;

import net.obretro.model.billing.PaymentResult;

public class OrderRejectedException extends OrderException {

    /**
     * May be null if null was passed to either constructor.
     */
    private PaymentResult paymentResult;

    public OrderRejectedException(PaymentResult paymentResult) {
        this.paymentResult = paymentResult;
    }

    public OrderRejectedException(Throwable cause, PaymentResult paymentResult) {
        super(cause);
        this.paymentResult = paymentResult;
    }

    public PaymentResult getPaymentResult() {
        return paymentResult;
    }

}
