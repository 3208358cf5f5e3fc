/*
 * Immutable outcome of restoring one purchase, tagged with a Status and carrying only the fields
 * that status fills. OK and FAILED carry the payment result and purchase data, ERROR carries the
 * throwable, and SKIP carries nothing. The four static factories all go through Builder, and any
 * field a factory does not set stays null, so callers should read only the getters that match the
 * status.
 */
package net.obretro.billing.store.google.restoration;

import net.obretro.billing.core.PurchaseData;
import net.obretro.model.billing.PaymentResult;

public class RestoreResult {
    private final Status status;
    private final PaymentResult paymentResult;
    private final PurchaseData purchaseData;
    private final Throwable error;

    /**
     * Private, so Builder.build is the only way in; the builder's fields are copied once and never
     * change afterwards.
     */
    private RestoreResult(Builder builder) {
        this.status = builder.status;
        this.paymentResult = builder.paymentResult;
        this.purchaseData = builder.purchaseData;
        this.error = builder.error;
    }

    public Status getStatus() {
        return status;
    }

    public PaymentResult getPaymentResult() {
        return paymentResult;
    }

    public PurchaseData getPurchaseData() {
        return purchaseData;
    }

    public Throwable getError() {
        return error;
    }

    /**
     * OK and FAILED hold the same two fields, so callers tell them apart only by status.
     */
    public static RestoreResult ok(PaymentResult paymentResult, PurchaseData purchaseData) {
        return new Builder()
                .setStatus(Status.OK)
                .setPaymentResult(paymentResult)
                .setPurchaseData(purchaseData)
                .build();
    }

    public static RestoreResult failed(PaymentResult paymentResult, PurchaseData purchaseData) {
        return new Builder()
                .setStatus(Status.FAILED)
                .setPaymentResult(paymentResult)
                .setPurchaseData(purchaseData)
                .build();
    }

    /**
     * An ERROR result has a null payment result and null purchase data.
     */
    public static RestoreResult error(Throwable error) {
        return new Builder()
                .setStatus(Status.ERROR)
                .setError(error)
                .build();
    }

    /**
     * SKIP leaves every field except status null.
     */
    public static RestoreResult skip() {
        return new Builder()
                .setStatus(Status.SKIP)
                .build();
    }

    public enum Status {
        OK, FAILED, ERROR, SKIP
    }

    /**
     * Each setter returns the builder for chaining; a status that is never set stays null in the
     * built result.
     */
    public static final class Builder {
        private RestoreResult.Status status;
        private PaymentResult paymentResult;
        private PurchaseData purchaseData;
        private Throwable error;

        public Builder setStatus(RestoreResult.Status status) {
            this.status = status;
            return this;
        }

        public Builder setPaymentResult(PaymentResult paymentResult) {
            this.paymentResult = paymentResult;
            return this;
        }

        public Builder setPurchaseData(PurchaseData purchaseData) {
            this.purchaseData = purchaseData;
            return this;
        }

        public Builder setError(Throwable error) {
            this.error = error;
            return this;
        }

        public RestoreResult build() {
            return new RestoreResult(this);
        }
    }
}
