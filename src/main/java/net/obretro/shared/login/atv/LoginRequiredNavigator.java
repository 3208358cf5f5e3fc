/*
 * Navigation callbacks for LoginRequiredActivity: openAuth goes to sign-in and openTarget goes to
 * the gated screen.
 */
package net.obretro.shared.login.atv;

public interface LoginRequiredNavigator {

    void openAuth();

    void openTarget();
}
