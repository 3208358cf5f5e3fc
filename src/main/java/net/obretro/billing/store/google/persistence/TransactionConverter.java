/*
 * Flattens a GoogleStoreTransaction into a TransactionEntity for the DAO, the reverse of
 * EntityConverter. convert copies the scalar fields, pulls the payment system id and external id
 * out of the purchase's StoreData, and delegates product, tariff and price to helpers that build
 * the nested info objects. Enums are stored as text so that EntityConverter can restore them with
 * valueOf.
 */
package net.obretro.billing.store.google.persistence;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.StoreData;
import net.obretro.billing.store.google.GoogleStoreTransaction;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.Tariff;
import net.obretro.model.converters.BaseConverter;

public class TransactionConverter extends BaseConverter<GoogleStoreTransaction, TransactionEntity> {

    @Override
    public TransactionEntity convert(GoogleStoreTransaction tx) {
        TransactionEntity entity = new TransactionEntity();
        entity.setTransactionId(tx.getTransactionId());
        entity.setTimestamp(tx.getTimestamp());
        entity.setOrderId(tx.getOrderId());
        // Purchase data and its store data are dereferenced without checks, so a transaction
        // lacking either fails here with NullPointerException.
        final StoreData storeData = tx.getPurchaseData().getStoreData();
        entity.setPaymentSystemId(storeData.getPaymentSystemId());
        entity.setExternalId(storeData.getExternalId());
        entity.setReceipt(tx.getReceipt());
        // Stored with toString; EntityConverter parses it back with valueOf, so the text must be
        // the constant's name.
        entity.setStatus(tx.getStatus().toString());

        PurchaseData purchaseData = tx.getPurchaseData();
        entity.setProductInfo(convertProduct(purchaseData.getProduct()));
        entity.setTariffInfo(convertTariff(purchaseData.getTariff()));

        entity.setAttemptCount(tx.getAttemptCount());
        return entity;
    }

    private static ProductInfo convertProduct(Product product) {
        ProductInfo info = new ProductInfo();
        info.setId(product.getId());
        info.setObjectId(product.getObjectId());
        info.setTitle(product.getTitle());
        info.setType(String.valueOf(product.getType()));
        return info;
    }

    private static TariffInfo convertTariff(Tariff tariff) {
        TariffInfo info = new TariffInfo();
        info.setId(tariff.getId());
        info.setTitle(tariff.getTitle());
        final DeliveryType deliveryType = tariff.getDeliveryType();
        // A null delivery type or quality is left unset instead of being written as the text
        // "null", which valueOf could not parse when reading back.
        if(deliveryType != null) {
            info.setDeliveryType(String.valueOf(deliveryType));
        }
        final Tariff.Quality quality = tariff.getQuality();
        if(quality != null) {
            info.setQuality(String.valueOf(quality));
        }
        info.setPeriod(tariff.getPeriod());
        // The price read here is restored into regularPrice by EntityConverter.
        info.setPriceInfo(convertPriceInfo(tariff.getPrice()));
        return info;
    }

    private static PriceInfo convertPriceInfo(Price price) {
        PriceInfo info = new PriceInfo();
        // Only amount and currency code are kept, which is all EntityConverter needs to rebuild
        // the Price.
        info.setAmount(price.getAmount());
        info.setCurrencyCode(price.getCurrencyCode());
        return info;
    }
}
