/*
 * Operations AuthController calls: progress and error states, the step for each sign-in path, and
 * closing after success.
 */
package net.obretro.tv.auth;

public interface AuthView {
    void showProgress();

    void hideProgress();

    void showError(Throwable error);

    void showRetry(Throwable error, String message);

    void showAuthOptionSelection();

    void showEmailInput();

    void showPasswordInput();

    void showGooglePlusLogin();

    void showCodeSignIn();

    void close();
}
