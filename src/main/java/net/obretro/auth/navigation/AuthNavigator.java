/*
 * Navigation callback for the auth flow to open the terms of service.
 */
package net.obretro.auth.navigation;

public interface AuthNavigator {

    void openTermsOfService();

}
