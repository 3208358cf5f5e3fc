/*
 * Callback the controller uses to send a logged-out user to sign-in; the loyalty activity
 * implements it.
 */
package net.obretro.tv.loyalty;

public interface LoyaltyNavigator {

    void startAuthorization();

}
