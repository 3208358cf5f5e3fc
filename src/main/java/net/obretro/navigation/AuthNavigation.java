/*
 * Entry point for starting authorization from a given Context.
 */
package net.obretro.navigation;

import android.content.Context;

public interface AuthNavigation {

    void startAuthorization(Context context);

}
