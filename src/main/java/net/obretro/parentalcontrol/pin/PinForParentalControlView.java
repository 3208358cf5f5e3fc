/*
 * Receives the pin check outcome: success, or failure with an error string resource id.
 */
package net.obretro.parentalcontrol.pin;

public interface PinForParentalControlView {

    void onPinCorrect();

    void onPinWrong(int errorMessage);

}
