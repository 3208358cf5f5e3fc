/*
 * Writes purchase events to the Android debug log, tagged with this class's simple name.
 */
package net.obretro.bundles.purchase;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

import net.obretro.billing.core.store.Purchasable;
import net.obretro.billing.core.store.Store;
import net.obretro.model2.billing.Tariff;

public class DebugPurchaseLogger implements PurchaseLogger {

    @Override
    public void logPurchaseCanceled(Purchasable purchaseable, Tariff tariff, Store store) {
        // A cancel logs only the item's title; the tariff and store are not used.
        Log.d(DebugPurchaseLogger.class.getSimpleName(), purchaseable.getTitle());
    }

    @Override
    public void logPurchaseCompleted(Purchasable purchaseable, Tariff tariff, Store store, boolean isSuccess) {
        // Joins purchase type, item id, title, tariff id, quality, delivery type, store name and
        // the success flag with commas, using each value's string form, so the line ends in true
        // or false.
        String text = TextUtils.join(
                ",",
                Arrays.asList(
                        purchaseable.getPurchaseType(),
                        purchaseable.getId(),
                        purchaseable.getTitle(),
                        tariff.getId(),
                        tariff.getQuality(),
                        tariff.getDeliveryType(),
                        store.getDescription().getName(),
                        isSuccess
                ));

        Log.d(DebugPurchaseLogger.class.getSimpleName(), text);
    }
}
