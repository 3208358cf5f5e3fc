/*
 * Holds one tariff id with one payment system info; PriceRequestFactory builds these and
 * StorePriceProvider takes lists of them.
 */
package net.obretro.api;

import net.obretro.model.billing.PaymentSystemInfo;

public class PriceRequest {

    private int tariffId;
    private PaymentSystemInfo paymentSystemInfo;

    public PriceRequest(int tariffId, PaymentSystemInfo paymentSystemInfo) {
        this.tariffId = tariffId;
        this.paymentSystemInfo = paymentSystemInfo;
    }

    public int getTariffId() {
        return tariffId;
    }

    public PaymentSystemInfo getPaymentSystemInfo() {
        return paymentSystemInfo;
    }
}
