/*
 * Hosts PremieresFragment full screen and exposes the launching intent separately, so callers can
 * add flags or extras before starting it.
 */
package net.obretro.catalogue.atv.categories.premieres;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts PremieresFragment full screen.
 */
public class PremieresActivity extends FragmentActivity {

    public static void show(Context context) {
        context.startActivity(createIntent(context));
    }

    /**
     * Extras put on this intent before it is started become the fragment's arguments in onCreate.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PremieresActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation so a restored fragment is not duplicated.
        if (savedInstanceState == null) {
            PremieresFragment fragment = new PremieresFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
