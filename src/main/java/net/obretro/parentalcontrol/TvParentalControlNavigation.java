/*
 * Declares the hook that opens parental control for one channel and its info.
 */
package net.obretro.parentalcontrol;

import android.content.Context;

import net.obretro.model.TvChannel;

public interface TvParentalControlNavigation {

    void openParentalControl(Context context, TvChannel channel, TvParentalControlInfo parentalControlInfo);

}
