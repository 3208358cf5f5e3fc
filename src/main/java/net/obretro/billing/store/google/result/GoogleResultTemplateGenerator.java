/*
 * Builds the subject and body of the support email from string resources, the payment's order id,
 * and a diagnosis that FeedbackTemplateGenerator produces from the user state.
 */
package net.obretro.billing.store.google.result;

import android.content.Context;

import net.obretro.api.FeedbackTemplateGenerator;
import net.obretro.billing.store.google.R;
import net.obretro.model.billing.PaymentResult;
import net.obretro.supportinfo.SupportInfoData;

public class GoogleResultTemplateGenerator {

    private final Context context;
    private final FeedbackTemplateGenerator feedbackTemplateGenerator;

    public GoogleResultTemplateGenerator(Context context,
                                         FeedbackTemplateGenerator feedbackTemplateGenerator) {
        this.context = context;
        this.feedbackTemplateGenerator = feedbackTemplateGenerator;
    }

    public String title() {
        return context.getString(R.string.store_google_error_subject);
    }

    public String generate(SupportInfoData supportInfoData, PaymentResult paymentResult) {
        StringBuilder builder = new StringBuilder();
        int orderId = paymentResult.getOrderId();
        // Only positive ids are written: orderId 42 adds the formatted order-id line before the
        // diagnosis, while 0 leaves the body as the diagnosis alone.
        if (orderId > 0) {
            builder.append(context.getString(R.string.store_google_error_order_id,
                    String.valueOf(orderId)));
        }
        builder.append(feedbackTemplateGenerator.createDiagnosis(supportInfoData.getUserState()));
        return builder.toString();
    }
}
