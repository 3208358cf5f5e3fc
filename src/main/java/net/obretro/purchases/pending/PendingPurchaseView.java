/*
 * Display side driven by the controller, which shows or hides the pending-purchase message.
 */
package net.obretro.purchases.pending;

public interface PendingPurchaseView {
    void showMessage();
    void hideMessage();
}
