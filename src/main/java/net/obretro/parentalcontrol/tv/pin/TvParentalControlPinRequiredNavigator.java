/*
 * Exits from the PIN prompt: either a PIN reminder or closing parental control.
 */
package net.obretro.parentalcontrol.tv.pin;

public interface TvParentalControlPinRequiredNavigator {

    void openRemindPin();

    void closeParentControl();
}
