/*
 * Shows the user a purchase outcome, either a success or error message built from the payment
 * result, or a general ErrorInfo.
 */
package net.obretro.billing.core;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.PaymentResult;

public interface PurchaseMessagePresenter {
    void showSuccess(PurchaseData purchase, PaymentResult paymentResult);
    void showError(PurchaseData purchase, PaymentResult paymentResult);
    void showErrorInfo(ErrorInfo errorInfo);
}
