/*
 * Immutable record of one store purchase attempt: its id, creation time, purchase data, order id,
 * receipt, status and attempt count. Instances are made only through Builder. Its copy constructor
 * lets a caller take an existing transaction, change a field such as status or attempt count, and
 * build a new instance.
 */
package net.obretro.billing.store.google;

import java.util.UUID;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.store.StoreTransaction;

public class GoogleStoreTransaction extends StoreTransaction {

    /**
     * Shared placeholder built with a fresh random id and the load-time timestamp. Its status and
     * data are null, and its order id and attempt count are 0.
     */
    public static final GoogleStoreTransaction NULL = new GoogleStoreTransaction.Builder().build();
    private final String  transactionId;
    private final long    timestamp;
    private final PurchaseData data;
    private final int orderId;
    private final String  receipt;
    private final Status status;
    private final int attemptCount;

    private GoogleStoreTransaction(GoogleStoreTransaction.Builder builder) {
        this.transactionId = builder.transactionId;
        this.timestamp = builder.timestamp;
        this.data = builder.data;
        this.receipt = builder.receipt;
        this.status = builder.status;
        this.orderId = builder.orderId;
        this.attemptCount = builder.attemptCount;
    }

    public PurchaseData getPurchaseData() {
        return data;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Status getStatus() {
        return status;
    }

    public int getAttemptCount() { return attemptCount; }

    /**
     * Stages a transaction moves through: an order is created, then paid, then verified.
     */
    public enum Status {
        ORDER_CREATED,
        PAID,
        VERIFIED
    }

    /**
     * Mutable builder; setters return the builder for chaining and build copies the current values
     * into a new transaction.
     */
    public static final class Builder {
        private String  transactionId;
        private long    timestamp;
        private int     orderId;
        private PurchaseData data;
        private String  receipt;
        private Status  status;
        private int attemptCount;

        /**
         * A new builder gets a random UUID and the current time. Status, data and receipt start
         * null, and orderId and attemptCount start at 0.
         */
        public Builder() {
            transactionId = UUID.randomUUID().toString();
            timestamp = System.currentTimeMillis();
        }

        /**
         * Copies every field, including id and timestamp, so the rebuilt transaction keeps its
         * identity.
         */
        public Builder(GoogleStoreTransaction otherTransaction) {
            transactionId = otherTransaction.transactionId;
            timestamp = otherTransaction.timestamp;
            receipt = otherTransaction.receipt;
            status = otherTransaction.status;
            data = otherTransaction.data;
            orderId = otherTransaction.orderId;
            attemptCount = otherTransaction.attemptCount;
        }

        public GoogleStoreTransaction.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public GoogleStoreTransaction.Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public GoogleStoreTransaction.Builder setStatus(Status status) {
            this.status = status;
            return this;
        }

        public GoogleStoreTransaction.Builder setOrderId(int orderId) {
            this.orderId = orderId;
            return this;
        }

        public GoogleStoreTransaction.Builder setData(PurchaseData data) {
            this.data = data;
            return this;
        }

        public GoogleStoreTransaction.Builder setReceipt(String receipt) {
            this.receipt = receipt;
            return this;
        }

        public GoogleStoreTransaction build() {
            return new GoogleStoreTransaction(this);
        }

        /**
         * Adds one to the count, so a copied transaction with 2 attempts becomes 3.
         */
        public GoogleStoreTransaction.Builder addAttempt() {
            attemptCount++;
            return this;
        }

        public GoogleStoreTransaction.Builder setAttemptCount(int attemptCount) {
            this.attemptCount = attemptCount;
            return this;
        }
    }
}
