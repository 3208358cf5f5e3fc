/*
 * Starts a plain FragmentActivity whose whole content is the guided sign-out step, added as the
 * root step.
 */
package net.obretro.auth.signout.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;

/**
 * Hosts the sign-out confirmation.
 */
public class SignOutActivity extends FragmentActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, SignOutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on first creation; after recreation the fragment manager restores the
        // existing step, and adding another would place a second one over it.
        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(this, new SignOutFragment(), android.R.id.content);
        }
    }
}
