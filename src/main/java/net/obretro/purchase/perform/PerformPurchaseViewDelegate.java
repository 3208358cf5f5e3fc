/*
 * Lets the activity hand off showing the pending-purchases dialog.
 */
package net.obretro.purchase.perform;

public interface PerformPurchaseViewDelegate {
    void showPendingPurchasesDialog();
}
