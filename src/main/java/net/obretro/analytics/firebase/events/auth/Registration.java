/*
 * Event registration with no parameters: getParams hands back a new, empty Bundle on each call,
 * leaving the title as its only content.
 */
package net.obretro.analytics.firebase.events.auth;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class Registration implements FirebaseAnalyticsEvent {

    private static final String TITLE = "registration";

    @Override
    public Bundle getParams() {
        return new Bundle();
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
