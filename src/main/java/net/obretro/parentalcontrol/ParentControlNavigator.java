/*
 * Screens that ParentalControlController opens once it knows whether a PIN is required, plus a way
 * back to the root screen.
 */
package net.obretro.parentalcontrol;

public interface ParentControlNavigator {
    void openManageScreen(ParentalControlInfo screenInfo);

    void openPinCodeRequiredScreen(ParentalControlInfo screenInfo);

    void openRootScreen();
}
