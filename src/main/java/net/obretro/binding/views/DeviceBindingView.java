/*
 * Screen contract for device binding: progress, errors, the binding code, the check button and
 * closing.
 */
package net.obretro.binding.views;

import net.obretro.errors.ErrorInfo;

public interface DeviceBindingView {

    void showProgress();

    void hideProgress();

    void showError(ErrorInfo errorInfo);

    void showCode(String code);

    void setCheckButtonVisible(boolean visible);

    void close();

    void onActivationCompleted();
}
