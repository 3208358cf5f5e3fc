/*
 * Opens the terms of service by passing the given context to TermsOfServiceActivity.show, and it
 * keeps no state.
 */
package net.obretro.tv.navigation;

import android.content.Context;

import net.obretro.navigation.TosNavigation;
import net.obretro.tos.atv.TermsOfServiceActivity;

public class TosNavigationImpl implements TosNavigation {
    @Override
    public void showTermsOfService(Context context) {
        TermsOfServiceActivity.show(context);
    }
}
