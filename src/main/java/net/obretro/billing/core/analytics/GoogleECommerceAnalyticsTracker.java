/*
 * Reports one purchase to two analytics backends. send first emits a Google Analytics transaction
 * hit followed by an item hit, then logs a Firebase purchase event. Every value comes from the
 * ECommerceData fields, and the tariff's price supplies the amount and currency for both backends.
 * Both Google hits carry the order id as their transaction id, which is what ties the item to its
 * transaction.
 */
package net.obretro.billing.core.analytics;

import com.google.android.gms.analytics.HitBuilders;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.events.purchase.PurchaseFirebaseEvent;
import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.billing.core.store.Product;
import net.obretro.model.billing.PurchaseType;
import net.obretro.model.billing.Tariff;

public class GoogleECommerceAnalyticsTracker implements ECommerceAnalyticsTracker {

    /**
     * Sent as the affiliation on every transaction hit.
     */
    private static final String OBRETRO_NAME = "ObretroAndroid";

    private final GoogleAnalyticsTracker googleTracker;
    private final FirebaseAnalyticsTracker firebaseTracker;

    public GoogleECommerceAnalyticsTracker(GoogleAnalyticsTracker googleTracker,
                                           FirebaseAnalyticsTracker firebaseTracker) {
        this.googleTracker = googleTracker;
        this.firebaseTracker = firebaseTracker;
    }

    @Override
    public void send(ECommerceData data) {
        // The Google hits go out before the Firebase event, so an exception while building or
        // sending them means the Firebase event is never logged.
        trackToGoogleAnalytics(data);
        trackToFirebase(data);
    }

    private void trackToFirebase(ECommerceData data) {
        firebaseTracker.logEvent(new PurchaseFirebaseEvent(
                data.getProduct().getId(),
                data.getTariff().getId(),
                data.getPaymentMethodName(),
                data.getTariff().getPrice().getCurrencyString(),
                data.getTariff().getPriceValue(),
                data.getOrderId()
        ));
    }

    /**
     * The transaction hit reports the tariff amount as revenue, with tax and shipping fixed at
     * zero. The item hit repeats that amount with quantity 1, so the transaction revenue equals
     * the price of its single item.
     */
    private void trackToGoogleAnalytics(ECommerceData data) {
        googleTracker.sendEcommerce(new HitBuilders.TransactionBuilder()
                .setTransactionId(data.getOrderId())
                .setAffiliation(OBRETRO_NAME)
                .setRevenue(data.getTariff().getPrice().getAmount())
                .setTax(0d)
                .setShipping(0d)
                .setCurrencyCode(data.getTariff().getPrice().getCurrencyCode())
                .build());

        // The SKU joins the payment method name and the order id with a hyphen; for example,
        // method "card" and order "42" give "card-42".
        googleTracker.sendEcommerce(new HitBuilders.ItemBuilder()
                .setTransactionId(data.getOrderId())
                .setName(formatName(data.getProduct(), data.getTariff()))
                .setSku(data.getPaymentMethodName() + "-" + data.getOrderId())
                .setCategory(categoryName(data.getProduct()))
                .setPrice(data.getTariff().getPrice().getAmount())
                .setQuantity(1L)
                .setCurrencyCode(data.getTariff().getPrice().getCurrencyCode())
                .build());
    }

    /**
     * Subscriptions are categorised by product title and videos by product id as text. Every other
     * type falls to the default branch and gets an empty category.
     */
    private String categoryName(Product product) {
        switch (product.getType()) {
            case SUBSCRIPTION:
                return product.getTitle();
            case VIDEO:
                return String.valueOf(product.getId());
            default:
                return "";

        }
    }

    /**
     * For a subscription, product 7 gives "Subscription:7". Any other type gets the delivery
     * type's enum name in upper case, a space, the quality's enum name, then " ID:7".
     */
    private String formatName(Product product, Tariff tariff) {
        if (product.getType() == PurchaseType.SUBSCRIPTION) {
            return "Subscription:" + product.getId();
        }
        return tariff.getDeliveryType().name().toUpperCase()
                + " "
                + tariff.getQuality().name()
                + " ID:"
                + product.getId();
    }
}
