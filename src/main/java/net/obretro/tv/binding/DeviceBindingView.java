/*
 * Callbacks the controller drives on the screen: code, error, progress, success, check button and
 * closing.
 */
package net.obretro.tv.binding;

public interface DeviceBindingView {

    void showCode(String code);

    void showError(Throwable error);

    void showProgress();

    void hideProgress();

    void onActivationCompleted();

    void setCheckButtonVisible(boolean isCheckButtonVisible);

    void close();
}
