/*
 * Builds the ecommerce_purchase analytics event from a purchase's service and tariff ids, payment
 * method, currency, amount and transaction id. The constructor stores them as final fields, and
 * getParams copies them into a new Bundle on every call, so changing a returned Bundle never
 * touches the event.
 */
package net.obretro.analytics.firebase.events.purchase;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class PurchaseFirebaseEvent implements FirebaseAnalyticsEvent {

    private static final String TITLE = "ecommerce_purchase";

    private static final String KEY_SERVICE_ID = "service_id";
    private static final String KEY_TARIFF_ID = "tariff_id";
    private static final String KEY_PAYMENT_METHOD_NAME = "payment_method_name";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_VALUE = "value";
    private static final String KEY_TRANSACTION_ID = "transaction_id";

    private final int serviceId;
    private final int tariffId;
    private final String paymentMethodName;
    private final String currency;
    private final String value;
    private final String transactionId;

    /**
     * The paymentMethod and amount arguments are stored under the payment_method_name and value
     * keys respectively.
     */
    public PurchaseFirebaseEvent(int serviceId, int tariffId,
                                 String paymentMethod, String currency, String amount, String transactionId) {
        this.serviceId = serviceId;
        this.tariffId = tariffId;
        this.paymentMethodName = paymentMethod;
        this.currency = currency;
        this.value = amount;
        this.transactionId = transactionId;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public Bundle getParams() {
        Bundle params = new Bundle();
        // Numeric ids are sent as decimal strings, so a serviceId of 42 becomes "42"; every param
        // in this Bundle is a string.
        params.putString(KEY_SERVICE_ID, String.valueOf(serviceId));
        params.putString(KEY_TARIFF_ID, String.valueOf(tariffId));
        params.putString(KEY_PAYMENT_METHOD_NAME, paymentMethodName);
        params.putString(KEY_CURRENCY, currency);
        params.putString(KEY_VALUE, value);
        params.putString(KEY_TRANSACTION_ID, transactionId);
        return params;
    }
}
