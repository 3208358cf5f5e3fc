/*
 * Firebase Analytics events for order lifecycle steps, each holding a fixed event title and a
 * Bundle that carries order_id. The factory methods choose the title, and the completion events
 * add a status flag and error text.
 */
package net.obretro.billing.store.google.analytics;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class OrderEvents implements FirebaseAnalyticsEvent {

    private final String title;
    private final Bundle params;

    public OrderEvents(String name, int orderId) {
        this.title = name;

        params = new Bundle();
        params.putInt("order_id", orderId);
    }

    public OrderEvents(String name, int orderId, Bundle params) {
        this.title = name;

        this.params = new Bundle();
        this.params.putInt("order_id", orderId);
        // putAll runs after order_id is stored, so an "order_id" key in the passed bundle replaces
        // the orderId argument.
        this.params.putAll(params);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Bundle getParams() {
        return params;
    }


    public static OrderEvents onOrderCreated(int orderId) {
        return new OrderEvents("order_create", orderId);
    }

    public static OrderEvents onOrderPurchase(int orderId) {
        return new OrderEvents("order_purchase", orderId);
    }

    public static OrderEvents onOrderCanceled(int orderId) {
        return new OrderEvents("order_cancel", orderId);
    }

    public static FirebaseAnalyticsEvent onOrderVerified(int orderId) {
        return new OrderEvents("order_verify", orderId);
    }

    public static OrderEvents onOrderSuccess(int orderId) {
        // A success is a completion with status true and a null error.
        return onOrderCompleted(orderId, true, null);
    }

    public static OrderEvents onOrderFailed(int orderId, String error) {
        return onOrderCompleted(orderId, false, error);
    }

    public static OrderEvents onOrderCompleted(int orderId, boolean status, String error) {
        Bundle params = new Bundle();
        params.putBoolean("status", status);
        // The error may be null, as onOrderSuccess passes, and the "error" key is still put into
        // the bundle.
        params.putString("error", error);

        return new OrderEvents("order_complete", orderId, params);
    }

}
