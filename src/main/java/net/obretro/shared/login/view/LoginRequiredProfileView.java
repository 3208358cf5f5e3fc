/*
 * Screen states the login-required controller switches between, plus error display.
 */
package net.obretro.shared.login.view;

import net.obretro.errors.ErrorInfo;

public interface LoginRequiredProfileView {
    void showProgress();
    void showError(ErrorInfo error);
    void showLogin();
    void showContent();
    void close();
}
