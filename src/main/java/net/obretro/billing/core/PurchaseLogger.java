/*
 * Reports purchase outcomes: completion with a success flag, or cancellation.
 */
package net.obretro.billing.core;

public interface PurchaseLogger {

    void logPurchaseCompleted(PurchaseData purchaseData, boolean success);

    void logPurchaseCanceled(PurchaseData purchaseData);
}
