/*
 * Opens the terms of service from the activity captured at construction; that activity must still
 * be valid when openTermsOfService runs.
 */
package net.obretro.tv.about;

import android.app.Activity;

import net.obretro.navigation.TosNavigation;

public class AboutNavigator {

    private final Activity activity;
    private final TosNavigation tosNavigation;

    public AboutNavigator(Activity activity, TosNavigation tosNavigation) {
        this.activity = activity;
        this.tosNavigation = tosNavigation;
    }

    public void openTermsOfService() {
        tosNavigation.showTermsOfService(activity);
    }
}
