/*
 * Builds the begin_checkout analytics event from an optional coupon plus currency and value
 * strings. All three are held as final fields and copied into a new Bundle each time getParams is
 * called.
 */
package net.obretro.analytics.firebase.events.purchase;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class BeginCheckoutFirebaseEvent implements FirebaseAnalyticsEvent {

    private static final String TITLE = "begin_checkout";

    private static final String KEY_COUPON = "coupon";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_VALUE = "value";

    private final String coupon;
    private final String currency;
    private final String value;

    /**
     * The two-argument form passes a null coupon, which getParams then leaves out of the Bundle.
     */
    public BeginCheckoutFirebaseEvent(String currency, String value) {
        this(null, currency, value);
    }

    public BeginCheckoutFirebaseEvent(String coupon, String currency, String value) {
        this.coupon = coupon;
        this.currency = currency;
        this.value = value;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        // The coupon key is written only when a coupon was given; currency and value are always
        // written, even when null.
        if (coupon != null) {
            bundle.putString(KEY_COUPON, coupon);
        }
        bundle.putString(KEY_CURRENCY, currency);
        bundle.putString(KEY_VALUE, value);
        return bundle;
    }
}
