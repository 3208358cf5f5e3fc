/*
 * Contract for checking a store transaction against a product. The result is emitted
 * asynchronously as OK or ERROR, and implementations must also be disposable.
 */
package net.obretro.billing.core.verification;

import net.obretro.billing.core.Disposable;
import net.obretro.billing.core.Product;
import net.obretro.billing.core.store.StoreTransaction;

import rx.Observable;

public interface PurchaseVerifier<T extends StoreTransaction> extends Disposable {

    Observable<VerificationResult> verify(Product product, T transaction);
}
