/*
 * Starts a full-screen host for RecommendationsFragment and passes the intent's extras through as
 * its arguments.
 */
package net.obretro.catalogue.atv.categories.recommendations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts RecommendationsFragment full screen.
 */
public class RecommendationsActivity extends FragmentActivity {

    /**
     * The plain intent carries no extras, so getExtras() returns null and the fragment starts
     * without arguments.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, RecommendationsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation, never after a restore.
        if (savedInstanceState == null) {
            RecommendationsFragment fragment = new RecommendationsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
