/*
 * Holds the product, tariff and store data of one purchase. The Parceler annotation, public fields
 * and no-arg constructor let the parcel wrapper create it empty and fill it field by field.
 */
package net.obretro.billing.core;

import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.StoreData;
import net.obretro.model.billing.Tariff;

import org.parceler.Parcel;

@Parcel
public class PurchaseData {
    public Product product;
    public Tariff tariff;
    public StoreData storeData;

    public PurchaseData() {}

    public PurchaseData(Product product, Tariff tariff, StoreData storeData) {
        this.product = product;
        this.tariff = tariff;
        this.storeData = storeData;
    }

    public Product getProduct() {
        return product;
    }

    public Tariff getTariff() {
        return tariff;
    }

    public StoreData getStoreData() {
        return storeData;
    }
}
