/*
 * Creates a cast status provider bound to a given Activity.
 */
package net.obretro.api;

import android.app.Activity;

public interface CastStatusFactory {

    CastStatusProvider createProvider(Activity activity);

}
