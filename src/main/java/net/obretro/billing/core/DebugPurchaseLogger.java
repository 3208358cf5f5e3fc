/*
 * Purchase logger that writes to the Android debug log, tagged with this class's simple name. A
 * cancellation logs only the product title, and a completion logs one comma-joined line of
 * product, tariff, store and outcome fields.
 */
package net.obretro.billing.core;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.util.Arrays;

public class DebugPurchaseLogger implements PurchaseLogger {

    @Override
    public void logPurchaseCanceled(PurchaseData purchaseData) {
        Log.d(DebugPurchaseLogger.class.getSimpleName(), purchaseData.getProduct().getTitle());
    }

    @Override
    public void logPurchaseCompleted(PurchaseData purchaseData, boolean success) {
        // Fields are joined in the order type, product id, title, tariff id, quality, delivery
        // type, store name, success, so a successful purchase's line ends in ",true".
        Log.d(
                DebugPurchaseLogger.class.getSimpleName(),
                TextUtils.join(",", Arrays.asList(new Serializable[]{
                        purchaseData.getProduct().getType(),
                        purchaseData.getProduct().getId(),
                        purchaseData.getProduct().getTitle(),
                        purchaseData.getTariff().getId(),
                        purchaseData.getTariff().getQuality(),
                        purchaseData.getTariff().getDeliveryType(),
                        purchaseData.getStoreData().getStoreInfo().getName(),
                        success
                }))
        );
    }
}
