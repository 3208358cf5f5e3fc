/*
 * Static factories build Kibana log events for the steps of a Google Play order: creating, paying,
 * consuming, verifying, checking and cancelling it. Each factory starts from either an ERROR
 * event, tagged with the billing source and a lowercase error type, or an INFO event with a
 * lowercase info_type. It then attaches parameters taken from the purchase data, the store
 * transaction, the payment result or the thrown error. These parameters are wrapped in small
 * presenter classes that copy out only selected fields. Event instances are made only through
 * these factories.
 */
package net.obretro.billing.store.google.analytics;

import net.obretro.analytics.kibana.KibanaErrorSource;
import net.obretro.analytics.kibana.KibanaEvent;
import net.obretro.analytics.kibana.KibanaEventType;
import net.obretro.analytics.kibana.KibanaUtils;
import net.obretro.api.ApiError;
import net.obretro.api.ApiErrorException;
import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.StoreData;
import net.obretro.billing.store.google.GoogleStoreTransaction;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.Tariff;
import net.obretro.model.billing.raw.RawPaymentResult;

public final class KibanaOrderEvent extends KibanaEvent {

    /**
     * Private, so the event type and its tag parameters are always set by the newInfoEvent or
     * newErrorEvent helpers below.
     */
    private KibanaOrderEvent(KibanaEventType type) {
        super(type);
    }

    /*
    ERRORS
     */

    public static KibanaEvent errorOrderCreateFailed(PurchaseData purchaseData, Throwable e) {
        // Used when creating the order threw. Only purchase data exists here, so no transaction
        // fields are added.
        KibanaEvent event = newErrorEvent(ErrorType.ORDER_CREATE);
        addErrorParams(event, e);
        addPurchaseDataParams(event, purchaseData);
        return event;
    }

    /**
     * Always adds the generic error fields through KibanaUtils. Only an ApiErrorException whose
     * ApiError is non-null also adds error_code, and error_exception when that text is non-null.
     * Any other throwable gets just the generic fields.
     */
    private static void addErrorParams(KibanaEvent event, Throwable e) {
        KibanaUtils.addErrorParams(event, e);
        if (e instanceof ApiErrorException) {
            ApiError apiError = ((ApiErrorException) e).getError();
            if (apiError != null) {
                event.addParam("error_code", apiError.getCode());
                String errorException = apiError.getException();
                if (errorException != null) {
                    event.addParam("error_exception", errorException);
                }
            }
        }
    }

    public static KibanaEvent errorOrderCreateFailed(PurchaseData purchaseData, PaymentResult paymentResult) {
        // Overload for a failure reported through a PaymentResult instead of an exception, so no
        // error fields are added, only the purchase and the result.
        KibanaEvent event = newErrorEvent(ErrorType.ORDER_CREATE);
        addPurchaseDataParams(event, purchaseData);
        addPaymentResultParams(event, paymentResult);
        return event;
    }

    public static KibanaEvent errorOrderCancelFailed(GoogleStoreTransaction transaction, Throwable e) {
        // The transaction parameters also pull in the transaction's purchase data when it has any.
        KibanaEvent event = newErrorEvent(ErrorType.ORDER_CANCEL);
        addErrorParams(event, e);
        addTransactionParams(event, transaction);
        return event;
    }

    public static KibanaEvent errorPurchaseFailed(GoogleStoreTransaction transaction, Throwable e) {
        // Logged under the order_pay error type.
        KibanaEvent event = newErrorEvent(ErrorType.ORDER_PAY);
        addErrorParams(event, e);
        addTransactionParams(event, transaction);
        return event;
    }

    public static KibanaEvent errorPurchaseConsume(PurchaseData purchaseData, Throwable e) {
        // Takes purchase data directly, so the event carries product, tariff and store but no
        // transaction fields.
        KibanaEvent event = newErrorEvent(ErrorType.PURCHASE_CONSUME);
        addErrorParams(event, e);
        addPurchaseDataParams(event, purchaseData);
        return event;
    }

    public static KibanaEvent errorOrderVerifyFailed(GoogleStoreTransaction transaction, Throwable e) {
        // Exception variant of the verify failure; the next overload records a PaymentResult
        // instead of error fields.
        KibanaEvent event = newErrorEvent(ErrorType.ORDER_VERIFY);
        addErrorParams(event, e);
        addTransactionParams(event, transaction);
        return event;
    }

    public static KibanaEvent errorOrderVerifyFailed(GoogleStoreTransaction transaction, PaymentResult paymentResult) {
        KibanaEvent event = newErrorEvent(ErrorType.ORDER_VERIFY);
        addPaymentResultParams(event, paymentResult);
        addTransactionParams(event, transaction);
        return event;
    }

    public static KibanaEvent errorOrderCheckFailed(GoogleStoreTransaction transaction, Throwable e) {
        // Same pairing as verification: this variant records the exception, the next one the
        // payment result.
        KibanaEvent event = newErrorEvent(ErrorType.ORDER_CHECK);
        addErrorParams(event, e);
        addTransactionParams(event, transaction);
        return event;
    }

    public static KibanaEvent errorOrderCheckFailed(GoogleStoreTransaction transaction, PaymentResult paymentResult) {
        KibanaEvent event = newErrorEvent(ErrorType.ORDER_CHECK);
        addPaymentResultParams(event, paymentResult);
        addTransactionParams(event, transaction);
        return event;
    }

    /*
    INFO
     */

    public static KibanaEvent infoStartVerification(GoogleStoreTransaction transaction) {
        // Carries only the transaction, and its purchase data when present, with no payment
        // result.
        KibanaEvent event = newInfoEvent(InfoType.VERIFICATION);
        addTransactionParams(event, transaction);
        return event;
    }

    public static KibanaEvent infoStartRestoration(GoogleStoreTransaction transaction) {
        KibanaEvent event = newInfoEvent(InfoType.RESTORATION);
        addTransactionParams(event, transaction);
        return event;
    }

    public static KibanaEvent infoOrderCreated(PurchaseData purchaseData, PaymentResult paymentResult) {
        // Built from purchase data rather than a transaction, so no transaction fields are logged
        // alongside the result.
        KibanaEvent event = newInfoEvent(InfoType.ORDER_CREATED);
        addPurchaseDataParams(event, purchaseData);
        addPaymentResultParams(event, paymentResult);
        return event;
    }

    public static KibanaEvent infoPurchaseCompleted(GoogleStoreTransaction transaction) {
        KibanaEvent event = newInfoEvent(InfoType.PURCHASE_SUCCESS);
        addTransactionParams(event, transaction);
        return event;
    }

    public static KibanaEvent infoPurchaseConsumed(PurchaseData purchaseData) {
        KibanaEvent event = newInfoEvent(InfoType.PURCHASE_CONSUMED);
        addPurchaseDataParams(event, purchaseData);
        return event;
    }

    public static KibanaEvent infoPurchaseCanceled(GoogleStoreTransaction transaction) {
        KibanaEvent event = newInfoEvent(InfoType.PURCHASE_CANCELED);
        addTransactionParams(event, transaction);
        return event;
    }

    public static KibanaEvent infoOrderChecked(GoogleStoreTransaction transaction, PaymentResult paymentResult) {
        KibanaEvent event = newInfoEvent(InfoType.ORDER_CHECKED);
        addTransactionParams(event, transaction);
        addPaymentResultParams(event, paymentResult);
        return event;
    }

    public static KibanaEvent infoOrderCanceled(GoogleStoreTransaction transaction, RawPaymentResult rawPaymentResult) {
        // Uses the RawPaymentResult overload, so the logged status is the raw text as received and
        // is not lowercased.
        KibanaEvent event = newInfoEvent(InfoType.ORDER_CANCELED);
        addTransactionParams(event, transaction);
        addPaymentResultParams(event, rawPaymentResult);
        return event;
    }

    public static KibanaEvent infoOrderVerified(GoogleStoreTransaction transaction, PaymentResult paymentResult) {
        KibanaEvent event = newInfoEvent(InfoType.ORDER_VERIFIED);
        addTransactionParams(event, transaction);
        addPaymentResultParams(event, paymentResult);
        return event;
    }

    public static KibanaEvent infoOrderCompleted(GoogleStoreTransaction transaction, PaymentResult paymentResult) {
        KibanaEvent event = newInfoEvent(InfoType.ORDER_COMPLETED);
        addTransactionParams(event, transaction);
        addPaymentResultParams(event, paymentResult);
        return event;
    }

    /*
    UTILS
     */

    private static KibanaEvent newInfoEvent(InfoType infoType) {
        // The info type becomes a lowercase tag, for example InfoType.ORDER_CREATED gives
        // info_type "order_created".
        KibanaEvent event = new KibanaOrderEvent(KibanaEventType.INFO);
        event.addParam("info_type", infoType.name().toLowerCase());
        return event;
    }


    private static KibanaEvent newErrorEvent(ErrorType errorType) {
        // Every error event is tagged with the BILLING source and a lowercase type, for example
        // ErrorType.PURCHASE_CONSUME gives "purchase_consume".
        KibanaOrderEvent event = new KibanaOrderEvent(KibanaEventType.ERROR);
        KibanaUtils.addErrorSource(event, KibanaErrorSource.BILLING);
        KibanaUtils.addErrorType(event, errorType.name().toLowerCase());
        return event;
    }

    private static void addPaymentResultParams(KibanaEvent event, PaymentResult paymentResult) {
        // Both overloads write under the same "payment_result" key, so a reader sees one shape
        // whichever result type was logged.
        event.addParam("payment_result", new KibanaPaymentResult(paymentResult));
    }

    private static void addPaymentResultParams(KibanaEvent event, RawPaymentResult paymentResult) {
        event.addParam("payment_result", new KibanaPaymentResult(paymentResult));
    }

    private static void addPurchaseDataParams(KibanaEvent event, PurchaseData purchaseData) {
        // Product, tariff and store data must all be non-null, because each presenter constructor
        // reads from its argument directly.
        event.addParam("product", new KibanaProduct(purchaseData.getProduct()));
        event.addParam("tariff", new KibanaTariff(purchaseData.getTariff()));
        event.addParam("store", new KibanaStore(purchaseData.getStoreData()));
    }

    private static void addTransactionParams(KibanaEvent event, GoogleStoreTransaction transaction) {
        // The transaction is always logged. Product, tariff and store are added only when the
        // transaction holds purchase data, so events for a transaction without it lack those three
        // keys.
        event.addParam("transaction", new KibanaTransaction(transaction));
        PurchaseData purchaseData = transaction.getPurchaseData();
        if (purchaseData != null) {
            addPurchaseDataParams(event, purchaseData);
        }
    }


    /*
    TYPES
     */

    public enum ErrorType {
        /**
         * Constant names are lowercased into the logged error type, so renaming a constant changes
         * the value written to the logs.
         */
        ORDER_CREATE, ORDER_CANCEL, ORDER_PAY, PURCHASE_CONSUME, ORDER_VERIFY, ORDER_CHECK
    }

    public enum InfoType {
        /**
         * Lowercased into info_type in the same way, for example PURCHASE_SUCCESS gives
         * "purchase_success".
         */
        VERIFICATION, RESTORATION,
        ORDER_CREATED, ORDER_CANCELED, PURCHASE_SUCCESS, PURCHASE_CONSUMED, PURCHASE_CANCELED,
        ORDER_VERIFIED, ORDER_CHECKED, ORDER_COMPLETED
    }

    /*
    PRESENTERS
     */

    public static class KibanaStore {

        /**
         * Flat copy of the store-side data that goes under the "store" key.
         */
        public String externalId;
        public double price;
        public String currency;

        public KibanaStore() {

        }

        public KibanaStore(StoreData storeData) {
            externalId = storeData.getExternalId();
            Price storePrice = storeData.getPrice();
            // A missing Price is logged as price -1 with a null currency, which keeps a real price
            // of 0 distinguishable from no price.
            price = storePrice != null ? storePrice.getAmount() : -1;
            currency = storePrice != null ? storePrice.getCurrencyCode() : null;
        }

    }

    public static class KibanaTariff {

        /**
         * Copies the tariff's id, title and period as they are.
         */
        public int id;
        public String title;
        public int period;

        public KibanaTariff() {

        }

        public KibanaTariff(Tariff tariff) {
            id = tariff.getId();
            title = tariff.getTitle();
            period = tariff.getPeriod();
        }

    }

    public static class KibanaProduct {

        /**
         * Copies the product's id, object id and title as they are.
         */
        public int id;
        public int objectId;
        public String title;

        public KibanaProduct() {

        }

        public KibanaProduct(Product product) {
            id = product.getId();
            objectId = product.getObjectId();
            title = product.getTitle();
        }

    }

    public static class KibanaPaymentResult {

        /**
         * Uniform payment-result shape built from either a PaymentResult or a RawPaymentResult.
         */
        public int orderId;
        public String status;
        public String message;

        public KibanaPaymentResult() {

        }

        public KibanaPaymentResult(RawPaymentResult paymentResult) {
            // Raw fields are copied directly, including status text in whatever case it arrived.
            orderId = paymentResult.orderId;
            status = paymentResult.status;
            message = paymentResult.message;
        }

        public KibanaPaymentResult(PaymentResult paymentResult) {
            orderId = paymentResult.getOrderId();
            // String.valueOf turns a null status into "null" instead of throwing, and the text is
            // then lowercased. A status printing as SUCCESS would be logged as "success".
            status = String.valueOf(paymentResult.getStatus()).toLowerCase();
            message = paymentResult.getMessage();
        }

    }

    public static class KibanaTransaction {

        /**
         * Unlike the other presenters, this one has only the constructor that reads from a
         * transaction.
         */
        public int orderId;
        public String receipt;
        public String status;
        public int attemptCount;

        public KibanaTransaction(GoogleStoreTransaction transaction) {
            orderId = transaction.getOrderId();
            receipt = transaction.getReceipt();
            // Same conversion as the payment status: a null status becomes "null", and any other
            // value is logged in lowercase.
            status = String.valueOf(transaction.getStatus()).toLowerCase();
            attemptCount = transaction.getAttemptCount();
        }

    }

}
