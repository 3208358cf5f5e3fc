/*
 * Navigation targets ProfileController uses for sign-in, sign-out and each settings entry.
 */
package net.obretro.tv.profile;

public interface ProfileNavigator {

    void openRedeemScreen();

    void openLoyaltyScreen();

    void openParentalControlsScreen();

    void openAboutScreen();

    void openSettingsScreen();

    void startSignIn();

    void startSignOut();

}
