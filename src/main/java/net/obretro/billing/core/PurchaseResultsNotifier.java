/*
 * Exposes a stream on which purchase outcomes are delivered.
 */
package net.obretro.billing.core;

import rx.Observable;

public interface PurchaseResultsNotifier {

    Observable<PurchaseResult> getPurchaseResults();
}
