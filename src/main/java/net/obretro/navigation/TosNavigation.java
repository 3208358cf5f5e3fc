/*
 * Shows the terms of service screen from a given Context.
 */
package net.obretro.navigation;

import android.content.Context;

public interface TosNavigation {

    void showTermsOfService(Context context);

}
