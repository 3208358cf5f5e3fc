/*
 * Implements ProfileNavigator by passing the Activity given at construction to the target screen's
 * static show method, one screen per call. Nothing is returned, and nothing here checks whether
 * the user is signed in.
 */
package net.obretro.tv.profile;

import android.app.Activity;

import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.auth.signout.atv.SignOutActivity;
import net.obretro.loyalty.atv.LoyaltyLoginRequiredActivity;
import net.obretro.parentalcontrol.atv.ParentalControlLoginRequiredActivity;
import net.obretro.redeem.atv.RedeemLoginRequiredActivity;
import net.obretro.tv.about.AboutActivity;
import net.obretro.tv.settings.SettingsActivity;

public class ProfileNavigatorImpl implements ProfileNavigator {

    /**
     * Every show call uses this Activity to launch the next screen, so the navigator is only
     * usable while that Activity is alive.
     */
    private final Activity activity;

    public ProfileNavigatorImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void openAboutScreen() {
        AboutActivity.show(activity);
    }

    @Override
    public void openRedeemScreen() {
        // Redeem, loyalty and parental controls open screens named as needing login, although
        // ProfileController reaches these only after finding a signed-in user.
        RedeemLoginRequiredActivity.show(activity);
    }

    @Override
    public void openLoyaltyScreen() {
        LoyaltyLoginRequiredActivity.show(activity);
    }

    @Override
    public void openParentalControlsScreen() {
        ParentalControlLoginRequiredActivity.show(activity);

    }

    @Override
    public void openSettingsScreen() {
        SettingsActivity.show(activity);
    }

    @Override
    public void startSignIn() {
        AtvAuthActivity.show(activity);
    }

    @Override
    public void startSignOut() {
        SignOutActivity.show(activity);
    }

}
