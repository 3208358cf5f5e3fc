/*
 * Flattens subscriptions into price requests. Each subscription's tariffs are walked, and each
 * tariff yields one request per payment system info, with the tariff's string id parsed to an int.
 * For example, two subscriptions with one tariff each, each tariff having two infos, give four
 * requests.
 */
package net.obretro.api;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.billing.PaymentSystemInfo;
import net.obretro.model.billing.raw.RawSubscription;
import net.obretro.model.billing.raw.RawTariff;

public class PriceRequestFactory {

    public static List<PriceRequest> createPriceRequestsForRawSubscripions(List<? extends RawSubscription> subscriptions) {
        List<PriceRequest> priceRequests = new ArrayList<>();
        // Order follows subscription, then tariff, then payment system info; duplicates are kept.
        for (RawSubscription subscription : subscriptions) {
            priceRequests.addAll(createPriceRequestsForRawTariff(subscription.tariffs));
        }
        return priceRequests;
    }

    private static List<PriceRequest> createPriceRequestsForRawTariff(List<RawTariff> tariffs) {
        List<PriceRequest> priceRequests = new ArrayList<>();
        for (RawTariff tariff : tariffs) {
            priceRequests.addAll(createPriceRequestsForRawTariff(tariff));
        }
        return priceRequests;
    }

    private static List<PriceRequest> createPriceRequestsForRawTariff(RawTariff tariff) {
        List<PriceRequest> priceRequests = new ArrayList<>();
        // A tariff with no payment system infos adds nothing instead of failing.
        if (tariff.paymentSystemInfos == null)
            return priceRequests;

        for (PaymentSystemInfo paymentSystemInfo : tariff.paymentSystemInfos) {
            // Integer.parseInt throws NumberFormatException on a non-numeric id, which aborts the
            // whole list.
            priceRequests.add(new PriceRequest(Integer.parseInt(tariff.id), paymentSystemInfo));
        }
        return priceRequests;
    }
}
