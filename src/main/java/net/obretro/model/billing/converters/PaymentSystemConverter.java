/*
 * Maps a RawPaymentSystem onto a PaymentSystem. It copies the id and name, copies the provider's
 * name and service URL when a raw provider exists, and then picks the payment type.
 */
package net.obretro.model.billing.converters;

import net.obretro.model.billing.PaymentSystem;
import net.obretro.model.billing.PaymentSystemProvider;
import net.obretro.model.billing.PaymentSystemType;
import net.obretro.model.billing.raw.RawPaymentSystem;
import net.obretro.model.converters.BaseConverter;

public class PaymentSystemConverter extends BaseConverter<RawPaymentSystem, PaymentSystem> {

    @Override
    public PaymentSystem convert(RawPaymentSystem raw) {
        PaymentSystem paymentSystem = new PaymentSystem();
        paymentSystem.id = raw.id;
        paymentSystem.name = raw.name;
        // A provider object is created even when the raw provider is null, so the result carries a
        // provider with null fields rather than a null provider.
        paymentSystem.provider = new PaymentSystemProvider();
        if (raw.provider != null) {
            paymentSystem.provider.name = raw.provider.name;
            paymentSystem.provider.serviceUrl = raw.provider.serviceUrl;
        }
        // A provider named "cards" sets CARD whatever raw.type says; any other provider, including
        // one with a null name, maps raw.type through PaymentSystemType.of.
        if (isCardPaymentProvider(paymentSystem.provider)) {
            paymentSystem.type = PaymentSystemType.CARD;
        } else {
            paymentSystem.type = PaymentSystemType.of(raw.type);
        }
        return paymentSystem;
    }

    private boolean isCardPaymentProvider(PaymentSystemProvider provider) {
        // Calling equals on the literal makes a null name yield false.
        return provider != null && "cards".equals(provider.getName());
    }
}
