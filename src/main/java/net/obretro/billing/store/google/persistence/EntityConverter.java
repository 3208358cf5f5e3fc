/*
 * Rebuilds a GoogleStoreTransaction from a stored TransactionEntity, the reverse of
 * TransactionConverter. convert copies the scalar fields into the transaction builder and
 * assembles PurchaseData from three helpers: product, tariff with its price, and a StoreData
 * holding only the payment system id and external id. Enum fields stored as text are turned back
 * with valueOf, which throws IllegalArgumentException when the text matches no constant name.
 */
package net.obretro.billing.store.google.persistence;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.StoreData;
import net.obretro.billing.store.google.GoogleStoreTransaction;
import net.obretro.model.billing.Currency;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.PurchaseType;
import net.obretro.model.billing.Tariff;
import net.obretro.model.converters.BaseConverter;

public class EntityConverter extends BaseConverter<TransactionEntity, GoogleStoreTransaction> {

    @Override
    public GoogleStoreTransaction convert(TransactionEntity entity) {
        PurchaseData puschaseData = new PurchaseData();
        puschaseData.product = convertProduct(entity.getProductInfo());
        puschaseData.tariff = convertTariff(entity.getTariffInfo());
        // Only the payment system id and external id are persisted, so the other StoreData slots
        // come back null after a round trip.
        puschaseData.storeData = new StoreData(null, entity.getPaymentSystemId(), null, entity.getExternalId(),
                null, null);

        // The status is parsed with valueOf, so it only succeeds when the stored text is a
        // constant's name, as TransactionConverter writes it with toString.
        return new GoogleStoreTransaction.Builder()
                .setTransactionId(entity.getTransactionId())
                .setTimestamp(entity.getTimestamp())
                .setOrderId(entity.getOrderId())
                .setStatus(GoogleStoreTransaction.Status.valueOf(entity.getStatus()))
                .setReceipt(entity.getReceipt())
                .setData(puschaseData)
                .setAttemptCount(entity.getAttemptCount())
                .build();
    }


    private static Product convertProduct(ProductInfo info) {
        // ProductInfo keeps only id, objectId, title and type, so the remaining Product arguments
        // are filled with fixed empty values.
        return new Product(info.getId(), info.getObjectId(), info.getTitle(), "", null,
                PurchaseType.valueOf(info.getType()));
    }

    private static Tariff convertTariff(TariffInfo info) {
        Tariff tariff = new Tariff();
        tariff.id = info.getId();
        tariff.title = info.getTitle();

        String quality = info.getQuality();
        // A missing quality or delivery type stays null on the tariff, matching
        // TransactionConverter, which leaves them unset when null.
        if (quality != null) {
            tariff.quality = Tariff.Quality.valueOf(quality);
        }

        final String deliveryType = info.getDeliveryType();
        if (deliveryType != null) {
            tariff.deliveryType = DeliveryType.valueOf(deliveryType);
        }

        tariff.period = info.getPeriod();

        tariff.regularPrice = convertPrice(info.getPriceInfo());
        return tariff;
    }

    private static Price convertPrice(PriceInfo info) {
        // PriceInfo holds only an amount and a currency code, so the Currency is built from that
        // single code passed in both positions.
        return new Price(info.getAmount(), new Currency(info.getCurrencyCode(), info.getCurrencyCode()));
    }
}
