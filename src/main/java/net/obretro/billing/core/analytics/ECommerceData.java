/*
 * Value holder that bundles an order id, a payment method name, a product and a tariff, so one
 * object can be passed to an ECommerceAnalyticsTracker; all four references sit in final fields
 * and have plain getters.
 */
package net.obretro.billing.core.analytics;

import net.obretro.billing.core.store.Product;
import net.obretro.model.billing.Tariff;

public class ECommerceData {

    private final String          orderId;
    private final String          paymentMethodName;
    private final Product         product;
    private final Tariff          tariff;

    /**
     * Arguments are stored as given with no null checks, but GoogleECommerceAnalyticsTracker reads
     * fields of both product and tariff, so those must be non-null before send.
     */
    public ECommerceData(String orderId, String paymentMethodName, Product product,
                         Tariff tariff) {
        this.orderId = orderId;
        this.paymentMethodName = paymentMethodName;
        this.product = product;
        this.tariff = tariff;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public Product getProduct() {
        return product;
    }

    public Tariff getTariff() {
        return tariff;
    }
}
