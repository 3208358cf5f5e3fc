/*
 * Event login with no parameters; getParams returns a new, empty Bundle each time, so only the
 * title identifies it.
 */
package net.obretro.analytics.firebase.events.auth;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class Login implements FirebaseAnalyticsEvent {

    private static final String TITLE = "login";

    @Override
    public Bundle getParams() {
        return new Bundle();
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
