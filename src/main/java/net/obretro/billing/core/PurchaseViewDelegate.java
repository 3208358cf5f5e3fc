/*
 * Takes PurchaseView's result and error calls with an Android Context added to each, for
 * implementations that render purchase outcomes from a given context.
 */
package net.obretro.billing.core;

import android.content.Context;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.PaymentResult;

public interface PurchaseViewDelegate {
    void setPurchaseResult(Context context, PurchaseData purchase, PaymentResult paymentResult);
    void setPurchaseError(Context context, PurchaseData purchase, PaymentResult paymentResult);
    void setError(Context context, ErrorInfo errorInfo);
}
