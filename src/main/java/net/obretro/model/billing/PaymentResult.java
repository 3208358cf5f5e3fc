/*
 * Describes the outcome of a payment order: an order id, a status and a message, with predicates
 * over the status.
 */
package net.obretro.model.billing;

import org.parceler.Parcel;

@Parcel
public class PaymentResult {

    public enum Status {
        OPEN("open"), CLOSED("closed"), ERROR("error"), REJECTED("rejected"), NULL("");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        /**
         * Compares the given string with each constant's value and returns the first match. A
         * string that matches none, including null, yields NULL rather than throwing.
         */
        public static Status from(String status) {
            for (Status pStatus : values()) {
                if (pStatus.value.equals(status)) {
                    return pStatus;
                }
            }
            return NULL;
        }
    }

    public int orderId;
    public Status status;
    public String message;

    public PaymentResult() {
    }

    public PaymentResult(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only ERROR and REJECTED count as failures, so OPEN, CLOSED, NULL and an unset null status
     * all report ok.
     */
    public boolean isOk() {
        return status != Status.ERROR && status != Status.REJECTED;
    }

    public boolean isRejected() {
        return status == Status.REJECTED;
    }

    public boolean isClosed() {
        return status == Status.CLOSED;
    }

    public boolean isOpen() {
        return status == Status.OPEN;
    }
}
