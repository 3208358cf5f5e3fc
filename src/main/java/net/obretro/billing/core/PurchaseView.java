/*
 * Screen contract that PurchaseController is typed on, covering progress on and off, closing, and
 * showing a payment success, a payment failure or a general error.
 */
package net.obretro.billing.core;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.PaymentResult;

public interface PurchaseView {
    void showProgress();
    void hideProgress();
    void close();
    void setPurchaseResult(PurchaseData purchase, PaymentResult paymentResult);
    void setPurchaseError(PurchaseData purchase, PaymentResult paymentResult);
    void setError(ErrorInfo errorInfo);
}
