/*
 * Describes the view_payment_form analytics event, which carries no params: getParams returns a
 * new empty Bundle on each call.
 */
package net.obretro.analytics.firebase.events.purchase;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class ViewPaymentFormEvent implements FirebaseAnalyticsEvent {

    private static final String TITLE = "view_payment_form";

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public Bundle getParams() {
        return new Bundle();
    }
}
