package net.obretro.tv.navigation;

import android.app.Activity;

import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.loyalty.atv.LoyaltyActivity;
import net.obretro.shared.login.atv.LoginRequiredNavigator;

/**
 * Sends the user on to the loyalty screen, or a signed-out user to sign in first.
 */
public class LoyaltyLoginRequiredNavigator implements LoginRequiredNavigator {

    private final Activity context;

    public LoyaltyLoginRequiredNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public void openAuth() {
        AtvAuthActivity.show(context);
    }

    @Override
    public void openTarget() {
        // The stored activity is the context used to start the loyalty screen.
        LoyaltyActivity.show(context);
    }
}
