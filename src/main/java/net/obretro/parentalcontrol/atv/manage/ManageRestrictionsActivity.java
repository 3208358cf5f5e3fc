/*
 * Entry point for the parental-control management screen, backed by the age-restriction manager.
 */
package net.obretro.parentalcontrol.atv.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.parentalcontrol.AgeRestrictionsManager;

public class ManageRestrictionsActivity extends BaseManageRestrictionsActivity {

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, ManageRestrictionsActivity.class));
    }

    @Inject AgeRestrictionsManager ageRestrictionsManager;

    public ManageRestrictionsActivity() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and setParentalControlManager both run before super.onCreate, so the manager
        // is already set when the base class's onCreate executes.
        AndroidInjection.inject(this);

        setParentalControlManager(ageRestrictionsManager);

        super.onCreate(savedInstanceState);
    }

}
