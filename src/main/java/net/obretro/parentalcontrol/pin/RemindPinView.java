/*
 * Progress and content toggles the pin reminder drives around its state request.
 */
package net.obretro.parentalcontrol.pin;

public interface RemindPinView {

    void showProgress();

    void showContent();
}
