/*
 * Builds purchase flows for Google Play. Each product gets a ThirdPartyMarketPurchaseFlow wired to
 * the given store manager and verifier, plus a SKU provider that reads the tariff's Google item
 * id.
 */
package net.obretro.billing.store.google;

import net.obretro.billing.core.Product;
import net.obretro.billing.core.PurchaseFlow;
import net.obretro.billing.core.ThirdPartyMarketPurchaseFlow;
import net.obretro.billing.core.store.PurchaseFlowCreator;

public class GooglePurchaseFlowCreator implements PurchaseFlowCreator {

    private final GoogleStoreManager storeManager;
    private final GooglePurchaseVerifier purchaseVerifier;
    private final GoogleTariffSkuProvider skuProvider;

    public GooglePurchaseFlowCreator(GoogleStoreManager storeManager,
                                     GooglePurchaseVerifier purchaseVerifier) {
        this.storeManager = storeManager;
        this.purchaseVerifier = purchaseVerifier;
        // One SKU provider is created here and reused by every flow this creator makes.
        this.skuProvider = new GoogleTariffSkuProvider();
    }

    @Override
    public PurchaseFlow create(Product product) {
        return new ThirdPartyMarketPurchaseFlow<>(product, skuProvider, storeManager, purchaseVerifier);
    }

}
