/*
 * Opens a screen that shows BoughtFragment in the content area and passes any intent extras on as
 * the fragment's arguments.
 */
package net.obretro.catalogue.atv.categories.bought;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts BoughtFragment full screen.
 */
public class BoughtActivity extends FragmentActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, BoughtActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, because the fragment manager restores the existing fragment and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            BoughtFragment fragment = new BoughtFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
