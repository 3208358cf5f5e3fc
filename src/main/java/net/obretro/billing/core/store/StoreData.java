/*
 * Holds one store option for a purchase: store info, payment system id, service URL, external id,
 * price and an optional discount. Its public fields and no-arg constructor let
 * StoreData$$Parcelable read and write it.
 */
package net.obretro.billing.core.store;

import net.obretro.model.billing.Discount;
import net.obretro.model.billing.Price;

import org.parceler.Parcel;

@Parcel
public class StoreData {
    public Price price;
    public StoreInfo storeInfo;
    public String serviceUrl;
    public String externalId;
    public int paymentSystemId;
    public Discount discount;

    public StoreData() {}

    /**
     * The parameter order differs from the field order. DefaultStoreProvider passes a price
     * already defaulted to the tariff price, and a discount that is null for types other than CARD
     * and MIXPLAT.
     */
    public StoreData(StoreInfo storeInfo, int paymentSystemId, String serviceUrl, String externalId,
              Price price, Discount discount) {
        this.storeInfo = storeInfo;
        this.paymentSystemId = paymentSystemId;
        this.serviceUrl = serviceUrl;
        this.externalId = externalId;
        this.price = price;
        this.discount = discount;
    }

    public Price getPrice() {
        return price;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public String getExternalId() {
        return externalId;
    }

    public int getPaymentSystemId() {
        return paymentSystemId;
    }

    public Discount getDiscount() {
        return discount;
    }
}
