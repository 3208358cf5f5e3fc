/*
 * Starts authorization by showing AtvAuthActivity from the given context.
 */
package net.obretro.tv.navigation;

import android.content.Context;

import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.navigation.AuthNavigation;

public class AuthNavigationImpl implements AuthNavigation {

    @Override
    public void startAuthorization(Context context) {
        AtvAuthActivity.show(context);
    }
}
