/*
 * Screen contract for TV setup: progress, an error message and successful registration.
 */
package net.obretro.binding.views;

public interface SetupTvView {

    void showProgress();

    void setErrorMessage(String message);

    void handleSuccessfulDeviceRegistration();
}
