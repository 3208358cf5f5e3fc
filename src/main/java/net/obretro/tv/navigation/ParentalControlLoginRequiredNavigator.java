/*
 * Implements LoginRequiredNavigator for parental control, where openTarget opens
 * ManageRestrictionsActivity from the activity supplied at construction.
 */
package net.obretro.tv.navigation;

import android.app.Activity;

import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsActivity;
import net.obretro.shared.login.atv.LoginRequiredNavigator;

public class ParentalControlLoginRequiredNavigator implements LoginRequiredNavigator {
    /**
     * This activity starts the restrictions screen and is kept for the navigator's whole lifetime.
     */
    private final Activity context;

    public ParentalControlLoginRequiredNavigator(Activity context) {
        this.context = context;
    }


    @Override
    public void openTarget() {
        ManageRestrictionsActivity.show(context);
    }

    @Override
    public void openAuth() {

    }
}
