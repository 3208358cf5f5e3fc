/*
 * Single-method interface that exposes PaymentResult values as an Observable.
 */
package net.obretro.api;

import io.reactivex.Observable;

import net.obretro.model.billing.PaymentResult;

public interface PurchaseResultsNotifier {

    Observable<PaymentResult> getPurchaseResults();

}
