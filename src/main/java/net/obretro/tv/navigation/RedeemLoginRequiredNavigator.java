/*
 * Implements LoginRequiredNavigator for the redeem flow. openTarget moves into RedeemActivity and
 * openAuth opens the TV auth screen, and both use the activity given at construction.
 */
package net.obretro.tv.navigation;

import android.app.Activity;
import android.content.Intent;

import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.redeem.atv.RedeemActivity;
import net.obretro.shared.login.atv.LoginRequiredNavigator;

public class RedeemLoginRequiredNavigator implements LoginRequiredNavigator {
    private final Activity context;

    public RedeemLoginRequiredNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public void openTarget() {
        Intent intent = RedeemActivity.createIntent(context);
        // Copies every extra from the intent that started the current activity, so the data it
        // received carries on to RedeemActivity.
        intent.putExtras(context.getIntent());
        context.startActivity(intent);
    }

    @Override
    public void openAuth() {
        AtvAuthActivity.show(context);
    }
}
