/*
 * Reports purchase outcomes to Crashlytics Answers as purchase events. Both logging methods start
 * from the event that createBaseEvent builds from the item, tariff and store. Each then adds one
 * outcome field, either a canceled custom attribute or the success flag, and sends the event
 * through the Answers singleton.
 */
package net.obretro.tv.loggers.purchase;

import android.support.annotation.NonNull;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.PurchaseEvent;

import java.util.Currency;
import java.util.Locale;

import net.obretro.billing.core.store.Purchasable;
import net.obretro.billing.core.store.Store;
import net.obretro.bundles.purchase.PurchaseLogger;
import net.obretro.model2.billing.Tariff;

public class AnswersPurchaseLogger implements PurchaseLogger {
    private static final String STORE_NAME_ATTRIBUTE = "storeName";
    private static final String CANCELED_ATTRIBUTE = "canceled";
    private static final String TARIFF_ID_ATTRIBUTE = "tariffId";
    private static final String TARIFF_PERIOD_ATTRIBUTE = "tariffPeriod";
    private static final String TARIFF_QUALITY_ATTRIBUTE = "tariffQuality";

    @Override
    public void logPurchaseCanceled(Purchasable purchasable, Tariff tariff, Store store) {
        // A canceled event records the attribute as the string "true" and never calls putSuccess,
        // so success stays unset for cancellations.
        PurchaseEvent purchaseEvent = createBaseEvent(purchasable, tariff, store)
                .putCustomAttribute(CANCELED_ATTRIBUTE, String.valueOf(true));

        Answers.getInstance().logPurchase(purchaseEvent);
    }

    @Override
    public void logPurchaseCompleted(Purchasable purchasable, Tariff tariff, Store store, boolean success) {
        PurchaseEvent purchaseEvent = createBaseEvent(purchasable, tariff, store)
                .putSuccess(success);

        Answers.getInstance().logPurchase(purchaseEvent);
    }

    @NonNull
    public PurchaseEvent createBaseEvent(Purchasable purchasable, Tariff tariff, Store store) {
        PurchaseEvent purchaseEvent = new PurchaseEvent();

        // String.valueOf keeps each item field a string whatever the getters return; a null title
        // or delivery type becomes the text "null" instead of throwing.
        purchaseEvent.putItemId(String.valueOf(purchasable.getId()));
        purchaseEvent.putItemName(String.valueOf(purchasable.getTitle()));
        purchaseEvent.putItemType(String.valueOf(tariff.getDeliveryType()));
        // The currency comes from the device's default locale, not from the tariff or store;
        // Currency.getInstance throws IllegalArgumentException when that locale's country has no
        // supported currency.
        purchaseEvent.putCurrency(Currency.getInstance(Locale.getDefault()));

        purchaseEvent.putCustomAttribute(STORE_NAME_ATTRIBUTE, store.getDescription().getName());
        purchaseEvent.putCustomAttribute(TARIFF_ID_ATTRIBUTE, tariff.getId());
        purchaseEvent.putCustomAttribute(TARIFF_PERIOD_ATTRIBUTE, tariff.getPeriod());

        // Quality is optional. When it is null the attribute is left out entirely rather than sent
        // as "null".
        Tariff.Quality quality = tariff.getQuality();
        if (quality != null) {
            purchaseEvent.putCustomAttribute(TARIFF_QUALITY_ATTRIBUTE, String.valueOf(quality));
        }
        return purchaseEvent;
    }
}
