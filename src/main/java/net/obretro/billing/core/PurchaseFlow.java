/*
 * One purchase run exposed as a stream of payment results, disposable once no longer needed.
 */
package net.obretro.billing.core;

import io.reactivex.Observable;

import net.obretro.model.billing.PaymentResult;

public interface PurchaseFlow extends Disposable {
    Observable<PaymentResult> purchase();
}
