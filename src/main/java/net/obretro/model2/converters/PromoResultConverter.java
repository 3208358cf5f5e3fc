/*
 * Copies a raw promo result's status code, message and status. Its subscription is converted with
 * a subscription converter when one is present.
 */
package net.obretro.model2.converters;

import net.obretro.model2.PromoResult;
import net.obretro.model2.raw.RawPromoResult;

public class PromoResultConverter extends BaseConverter<RawPromoResult, PromoResult> {
    private final SubscriptionConverter subscriptionConverter;

    /**
     * Uses a new SubscriptionConverter, whose own default builds tariffs with SVOD delivery type
     * and a new PricePlan.
     */
    public PromoResultConverter() {
        this(new SubscriptionConverter());
    }

    public PromoResultConverter(SubscriptionConverter subscriptionConverter) {
        this.subscriptionConverter = subscriptionConverter;
    }

    @Override
    public PromoResult convert(RawPromoResult from) {
        PromoResult result = new PromoResult();
        result.statusCode = from.statusCode;
        result.message = from.message;
        result.status = from.status;
        // Without a raw subscription the result's subscription field keeps its default.
        if (from.subscription != null) {
            result.subscription = subscriptionConverter.convert(from.subscription);
        }
        return result;
    }
}
