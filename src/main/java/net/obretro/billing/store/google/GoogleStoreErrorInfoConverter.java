/*
 * Maps a throwable to ErrorInfo by delegating to the base billing converter. Only
 * OrderCreationException also gets the localized retry action text, so order-creation failures are
 * offered for retry while every other error keeps the base info unchanged.
 */
package net.obretro.billing.store.google;

import android.content.Context;

import net.obretro.billing.core.BillingErrorInfoConverter;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;

public class GoogleStoreErrorInfoConverter implements ErrorInfoConverter{
    private final Context context;
    private final BillingErrorInfoConverter baseInfoConverter;

    public GoogleStoreErrorInfoConverter(Context context, BillingErrorInfoConverter baseInfoConverter) {
        this.context = context;
        this.baseInfoConverter = baseInfoConverter;
    }

    @Override
    public ErrorInfo convert(Throwable throwable) {
        // The base converter runs for every throwable, so even retryable errors take their message
        // and other fields from it.
        final ErrorInfo baseInfo = baseInfoConverter.convert(throwable);
        if (throwable instanceof OrderCreationException) {
            return new ErrorInfo.Builder(baseInfo)
                    .setActionText(context.getString(R.string.retry))
                    .build();
        }
        return baseInfo;
    }
}
