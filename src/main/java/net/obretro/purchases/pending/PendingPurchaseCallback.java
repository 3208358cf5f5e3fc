/*
 * Receives the restore and cancel choices made in the pending-purchase dialog.
 */
package net.obretro.purchases.pending;

public interface PendingPurchaseCallback {
    void onRestoreClicked();
    void onCancelClicked();
}
