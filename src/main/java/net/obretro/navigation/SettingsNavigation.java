/*
 * Opens the settings screen from a given Context.
 */
package net.obretro.navigation;

import android.content.Context;

public interface SettingsNavigation {

    void openSettingsScreen(Context context);

}
