/*
 * Screen operations driven by the controller's states: progress, the pending-purchase dialog,
 * errors and closing.
 */
package net.obretro.purchase.perform;

import net.obretro.errors.ErrorInfo;

public interface PerformPurchaseView {
    void showProgress();
    void showPendingPurchasesDialog();
    void showError(ErrorInfo errorInfo);
    void hideProgress();
    void close();
}
