/*
 * Callbacks that a screen implements to show loading, content or an error.
 */
package net.obretro.parentalcontrol;

import net.obretro.errors.ErrorInfo;

public interface ParentalControlView {

    void showProgress();

    void showContent();

    void showError(ErrorInfo errorInfo);
}
