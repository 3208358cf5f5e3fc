/*
 * Where the pin screen goes next: the pin reminder, or the manage screen with the parental-control
 * info.
 */
package net.obretro.parentalcontrol.pin;

import net.obretro.parentalcontrol.ParentalControlInfo;

public interface PinRequiredNavigator {

    void openRemindPinCode();

    void openManageScreen(ParentalControlInfo info);

}
