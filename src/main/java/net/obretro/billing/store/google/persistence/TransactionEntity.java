/*
 * Maps one stored store transaction to a row of the transactions table. Scalar fields become
 * columns, and the product and tariff objects are flattened into columns prefixed product_ and
 * tariff_. Room reads and writes the private fields through the matching getter and setter pairs,
 * so any new persisted field needs both.
 */
package net.obretro.billing.store.google.persistence;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "transactions")
public class TransactionEntity {

    /**
     * Shared blank instance from the no-argument constructor: empty id, zero numeric fields, and
     * null strings and embedded objects.
     */
    public static final TransactionEntity NULL = new TransactionEntity();

    /**
     * Primary key, so two entities with the same id map to the same row. It starts as the empty
     * string so that a fresh instance never puts null into the NOT NULL column.
     */
    @PrimaryKey
    @ColumnInfo(name = "transaction_id")
    @NonNull
    private String transactionId = "";

    @ColumnInfo(name = "timestamp")
    private long timestamp;

    @ColumnInfo(name = "order_id")
    private int orderId;

    @ColumnInfo(name = "payment_system_id")
    private int paymentSystemId;

    @ColumnInfo(name = "external_id")
    private String externalId;

    @ColumnInfo(name = "receipt")
    private String receipt;

    @ColumnInfo(name = "status")
    private String status;

    /**
     * The field name differs from its column, attempts_count. Renaming the column changes the
     * schema that the database validates on open.
     */
    @ColumnInfo(name = "attempts_count")
    private int attemptCount;

    /**
     * Embedded with a prefix, so ProductInfo's fields become product_ columns. A null productInfo
     * stores all of them as NULL.
     */
    @Embedded(prefix = "product_")
    private ProductInfo productInfo;

    /**
     * TariffInfo's fields, including its nested price, become tariff_ columns. They are all NULL
     * when tariffInfo is null.
     */
    @Embedded(prefix = "tariff_")
    private TariffInfo tariffInfo;

    public void setTransactionId(@NonNull String transactionId) {
        this.transactionId = transactionId;
    }

    @NonNull
    public String getTransactionId() {
        return transactionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public int getPaymentSystemId() {
        return paymentSystemId;
    }

    public void setPaymentSystemId(int paymentSystemId) {
        this.paymentSystemId = paymentSystemId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TariffInfo getTariffInfo() {
        return tariffInfo;
    }

    public void setTariffInfo(TariffInfo tariffInfo) {
        this.tariffInfo = tariffInfo;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }
}
