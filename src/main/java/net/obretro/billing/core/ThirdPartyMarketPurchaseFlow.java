/*
 * Runs one purchase of a product through an external store. The tariff is turned into a SKU, the
 * store manager performs the purchase, and the verifier checks each returned transaction. Its
 * verdict then becomes an OK or ERROR result. The pipeline is built lazily and shared, so
 * observeResults can be called before purchase to listen without starting anything, and purchase
 * connects the pipeline, which starts the store call. dispose releases both the store manager and
 * the verifier.
 */
package net.obretro.billing.core;

import android.support.annotation.NonNull;

import net.obretro.billing.core.store.StoreManager;
import net.obretro.billing.core.store.StoreTransaction;
import net.obretro.billing.core.verification.PurchaseVerifier;
import net.obretro.billing.core.verification.VerificationResult;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;

public class ThirdPartyMarketPurchaseFlow<T extends StoreTransaction, S extends StoreManager<T>, V extends PurchaseVerifier<T>> implements PurchaseFlow {

    private final Product product;
    private final TariffSkuProvider skuProvider;
    private final S storeManager;
    private final V purchaseVerifier;
    /**
     * Created on first use by either observeResults or purchase, so both work on one pipeline.
     */
    private ConnectableObservable<PurchaseResult> purchaseObservable;

    public ThirdPartyMarketPurchaseFlow(Product product, TariffSkuProvider skuProvider, S storeManager, V purchaseVerifier) {
        this.product = product;
        this.skuProvider = skuProvider;
        this.storeManager = storeManager;
        this.purchaseVerifier = purchaseVerifier;
    }

    @Override
    public Observable<PurchaseResult> observeResults() {
        if (purchaseObservable == null) {
            purchaseObservable = createPurchaseObservable();
        }
        return purchaseObservable;
    }

    private ConnectableObservable<PurchaseResult> createPurchaseObservable() {
        final String sku = skuProvider.getSku(product.getTariff());
        return storeManager.purchase(sku)
                .subscribeOn(Schedulers.io())
                .flatMap(verify())
                .map(asPurchaseResult())
                .cache()
                .replay();
    }

    @Override
    public void purchase() {
        if (purchaseObservable == null) {
            purchaseObservable = createPurchaseObservable();
        }
        // Only connect starts the store purchase; subscribers from observeResults, whether
        // attached before or after, receive the replayed result.
        purchaseObservable.connect();
    }

    @NonNull
    private Func1<T, Observable<VerificationResult>> verify() {
        return new Func1<T, Observable<VerificationResult>>() {
            @Override
            public Observable<VerificationResult> call(final T storeTransaction) {
                return purchaseVerifier.verify(product, storeTransaction).subscribeOn(Schedulers.io());
            }
        };
    }

    @NonNull
    private Func1<VerificationResult, PurchaseResult> asPurchaseResult() {
        return new Func1<VerificationResult, PurchaseResult>() {
            @Override
            public PurchaseResult call(VerificationResult verificationResult) {
                // Any verification result other than OK maps to ERROR, and a PENDING status is
                // never produced here.
                return VerificationResult.OK.equals(verificationResult)
                        ? new PurchaseResult(PurchaseResult.Status.OK)
                        : new PurchaseResult(PurchaseResult.Status.ERROR);
            }
        };
    }

    @Override
    public void dispose() {
        storeManager.dispose();
        purchaseVerifier.dispose();
    }
}
