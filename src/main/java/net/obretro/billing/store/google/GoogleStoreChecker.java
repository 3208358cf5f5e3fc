package net.obretro.billing.store.google;

import android.content.Context;
import android.content.Intent;

import io.reactivex.Observable;

import net.obretro.billing.core.store.ContextStoreChecker;

/**
 * Google Play is usable when the Play Store's in-app billing service resolves on this device.
 */
public class GoogleStoreChecker extends ContextStoreChecker {

    private static final String BILLING_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    public GoogleStoreChecker(Context context) {
        super(context);
    }

    @Override
    public Observable<Boolean> isAvailable() {
        // The check runs on subscription, not when isAvailable is called. Limiting the intent to
        // the Play Store package keeps other apps that handle the action from counting.
        return Observable.fromCallable(() -> hasServices(new Intent(BILLING_ACTION).setPackage(PLAY_STORE_PACKAGE)));
    }
}
