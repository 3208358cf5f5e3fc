/*
 * Screen operations the restore controller drives: progress, errors, a completion message with
 * purchase and payment data, and closing.
 */
package net.obretro.billing.store.google.restoration;

import net.obretro.billing.core.PurchaseData;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.PaymentResult;

public interface GoogleRestoreView {
    void showProgress();
    void hideProgress();
    void showCompleteMessage(PurchaseData purchaseData, PaymentResult paymentResult);
    void showError(ErrorInfo error);
    void close();
}
