/*
 * Activity that shows AboutFragment as the root guided step in its content view and can be opened
 * from a Context through show().
 */
package net.obretro.tv.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;

/**
 * Hosts the About guided step.
 */
public class AboutActivity extends FragmentActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the step itself.
        if (savedInstanceState == null) {
            // addAsRoot places the step in android.R.id.content, which is why no layout is set.
            GuidedStepSupportFragment.addAsRoot(this, new AboutFragment(), android.R.id.content);
        }
    }
}
