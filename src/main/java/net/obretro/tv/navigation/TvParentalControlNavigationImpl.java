/*
 * Opens the TV restriction screen for one channel by passing the caller's context and that channel
 * to TvManageRestrictionsActivity.show. The class holds no state, so one instance can serve any
 * number of calls.
 */
package net.obretro.tv.navigation;

import android.content.Context;

import net.obretro.model.TvChannel;
import net.obretro.parentalcontrol.TvParentalControlInfo;
import net.obretro.parentalcontrol.TvParentalControlNavigation;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsActivity;

public class TvParentalControlNavigationImpl implements TvParentalControlNavigation {
    @Override
    public void openParentalControl(Context context, TvChannel channel, TvParentalControlInfo info) {
        TvManageRestrictionsActivity.show(context, channel);
    }
}
