/*
 * Lets the PIN controller show or clear the wrong-PIN message.
 */
package net.obretro.parentalcontrol.tv.pin;

public interface TvPinRequiredView {

    void showWrongPinError();

    void hidePinError();
}
