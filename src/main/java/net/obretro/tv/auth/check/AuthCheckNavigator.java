/*
 * Abstraction the controller calls to move on to the authorization flow.
 */
package net.obretro.tv.auth.check;

public interface AuthCheckNavigator {

    void openAuth();
}
