/*
 * Maps a raw payment result into a PaymentResult. Order id and status come from the nested order
 * when it is present and from the top-level fields otherwise.
 */
package net.obretro.model.converters;

import net.obretro.model.billing.PaymentResult;
import net.obretro.model.billing.raw.RawPaymentResult;

public class PaymentResultConverter extends BaseConverter<RawPaymentResult, PaymentResult> {

    @Override
    public PaymentResult convert(RawPaymentResult result) {
        PaymentResult model = new PaymentResult();
        model.message = result.message;
        // When the nested order exists it wins entirely, and the top-level orderId and status are
        // ignored even if they are set.
        if (result.order != null) {
            model.orderId = result.order.id;
            model.status = PaymentResult.Status.from(result.order.status);
        } else {
            model.orderId = result.orderId;
            model.status = PaymentResult.Status.from(result.status);
        }
        return model;
    }
}
