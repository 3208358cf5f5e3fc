/*
 * Callback for opening the parental-control management screen with the given settings.
 */
package net.obretro.parentalcontrol.tv;

import net.obretro.parentalcontrol.ParentalControlInfo;

public interface TvParentalControlNavigator {

    void startManageParentalControl(ParentalControlInfo info);
}
