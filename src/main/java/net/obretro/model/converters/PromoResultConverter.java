/*
 * Copies a raw promo result's status fields and converts its optional subscription with a
 * SubscriptionConverter.
 */
package net.obretro.model.converters;

import net.obretro.model.PromoResult;
import net.obretro.model.raw.RawPromoResult;

public class PromoResultConverter extends BaseConverter<RawPromoResult, PromoResult> {

    private final SubscriptionConverter subscriptionConverter;

    /**
     * Without an argument, a fresh SubscriptionConverter is created for this instance.
     */
    public PromoResultConverter() {
        this(new SubscriptionConverter());
    }

    public PromoResultConverter(SubscriptionConverter subscriptionConverter) {
        this.subscriptionConverter = subscriptionConverter;
    }

    @Override
    public PromoResult convert(RawPromoResult raw) {
        PromoResult model = new PromoResult();
        model.statusCode = raw.statusCode;
        model.message = raw.message;
        model.status = raw.status;
        // A missing subscription leaves the model's subscription unset and the converter is not
        // called.
        if (raw.subscription != null) {
            model.subscription = subscriptionConverter.convert(raw.subscription);
        }
        return model;
    }
}
