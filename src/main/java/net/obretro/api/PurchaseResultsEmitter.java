/*
 * Single-method interface that takes a PaymentResult and returns nothing.
 */
package net.obretro.api;

import net.obretro.model.billing.PaymentResult;

public interface PurchaseResultsEmitter {

    void emitPurchaseResult(PaymentResult result);

}
