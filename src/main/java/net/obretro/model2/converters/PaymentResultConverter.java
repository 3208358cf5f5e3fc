/*
 * Copies order id and message from a raw payment result and maps its raw status through
 * PaymentResult.Status.from.
 */
package net.obretro.model2.converters;

import net.obretro.model2.billing.PaymentResult;
import net.obretro.model2.billing.raw.RawPaymentResult;

public class PaymentResultConverter extends BaseConverter<RawPaymentResult, PaymentResult> {

    @Override
    public PaymentResult convert(RawPaymentResult source) {
        PaymentResult result = new PaymentResult();
        result.orderId = source.orderId;
        result.message = source.message;
        result.status = PaymentResult.Status.from(source.status);

        return result;
    }

}
