/*
 * Screens the TV parental-control controller switches between, each given the current settings.
 */
package net.obretro.parentalcontrol.tv;

import net.obretro.parentalcontrol.ParentalControlInfo;

public interface TvParentalControlView {

    void showEnterPinCode(ParentalControlInfo info);

    void showManageParentalControl(ParentalControlInfo info);
}
