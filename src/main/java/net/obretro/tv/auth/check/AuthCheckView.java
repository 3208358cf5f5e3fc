/*
 * Screen operations the controller uses to show progress or close.
 */
package net.obretro.tv.auth.check;

public interface AuthCheckView {

    void showProgress();

    void hideProgress();

    void close();
}
