/*
 * Implements AuthCheckNavigator by passing the stored context to
 * AuthNavigation.startAuthorization. In this module that context is the AuthCheckActivity supplied
 * by NavigationModule.
 */
package net.obretro.tv.auth.check;

import android.content.Context;

import net.obretro.navigation.AuthNavigation;

public class DefaultAuthCheckNavigator implements AuthCheckNavigator {

    private final Context context;
    private final AuthNavigation authNavigation;

    public DefaultAuthCheckNavigator(Context context, AuthNavigation authNavigation) {
        this.context = context;
        this.authNavigation = authNavigation;
    }

    @Override
    public void openAuth() {
        authNavigation.startAuthorization(context);
    }
}
