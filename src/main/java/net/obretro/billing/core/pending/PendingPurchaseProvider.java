/*
 * Exposes whether purchases are pending as an Observable of Boolean values.
 */
package net.obretro.billing.core.pending;

import io.reactivex.Observable;

public interface PendingPurchaseProvider {

    Observable<Boolean> hasPendingPurchases();
}
