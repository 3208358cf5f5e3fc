/*
 * Holds a payment outcome as an order id, a status and a message. Status.from maps a lowercase
 * text value to its constant and falls back to NULL.
 */
package net.obretro.model2.billing;

import org.parceler.Parcel;

@Parcel
public class PaymentResult {

    public enum Status {
        OPEN("open"),
        CLOSED("closed"),
        ERROR("error"),
        NULL("");

        Status(String value) {
            this.value = value;
        }

        private final String value;

        public static Status from(String status) {
            for (Status s : Status.values()) {
                // The match is exact and case-sensitive, so "open" gives OPEN, while "OPEN" and
                // null both give NULL.
                if(s.value.equals(status)) return s;
            }

            return NULL;
        }
    }

    public int orderId;
    public Status status;
    public String message;

    public int getOrderId() {
        return orderId;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
