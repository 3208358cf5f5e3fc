/*
 * Implements GoogleSupportNavigator by opening AtvGoogleResultActivity with the given purchase
 * data and payment result, using the Context supplied at construction.
 */
package net.obretro.billing.store.google.result.atv;

import android.content.Context;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.store.google.GoogleSupportNavigator;
import net.obretro.model.billing.PaymentResult;

public class AtvGoogleSupportNavigator implements GoogleSupportNavigator {

    /**
     * Kept for the navigator's whole lifetime and used as the launch context on each
     * openSupportInfo call.
     */
    private final Context context;

    public AtvGoogleSupportNavigator(Context context) {
        this.context = context;
    }

    @Override
    public void openSupportInfo(PurchaseData purchaseData, PaymentResult paymentResult) {
        AtvGoogleResultActivity.show(context, purchaseData, paymentResult);
    }
}
