/*
 * Single destination the pin reminder uses when the parental-control state changes.
 */
package net.obretro.parentalcontrol.pin;

public interface RemindPinNavigator {

    void openRootScreen();
}
