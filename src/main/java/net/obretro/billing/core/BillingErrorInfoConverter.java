/*
 * Turns a throwable into an ErrorInfo by first asking a wrapped converter. Only for
 * BillingUnavailableException does it then replace the message, short text and action label with
 * localized billing-unavailable strings, keeping the parent's other fields.
 */
package net.obretro.billing.core;

import android.content.Context;

import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;

public class BillingErrorInfoConverter implements ErrorInfoConverter {

    private final Context context;
    private final ErrorInfoConverter parentErrorInfoConverter;

    public BillingErrorInfoConverter(Context context, ErrorInfoConverter parentErrorInfoConverter) {
        this.context = context;
        this.parentErrorInfoConverter = parentErrorInfoConverter;
    }

    @Override
    public ErrorInfo convert(Throwable throwable) {
        // The parent runs for every throwable, so the billing case builds on its result and
        // overrides just the three texts; any other throwable gets the parent's result unchanged.
        ErrorInfo errorInfo = parentErrorInfoConverter.convert(throwable);
        if (throwable instanceof BillingUnavailableException) {
            return new ErrorInfo.Builder(errorInfo)
                    .setMessageText(context.getString(R.string.error_billing_google_play_unavailable_description))
                    .setShortText(context.getString(R.string.error_billing_google_play_unavailable_caption))
                    .setActionText(context.getString(R.string.close))
                    .build();
        }
        return errorInfo;
    }
}
