/*
 * Opens a screen that places a new CollectionListFragment in the content area and hands it the
 * launching intent's extras as arguments.
 */
package net.obretro.catalogue.atv.categories.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts CollectionListFragment full screen.
 */
public class CollectionListActivity extends FragmentActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, CollectionListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager already restores the fragment, so adding one here
        // would put two on screen.
        if (savedInstanceState == null) {
            CollectionListFragment fragment = new CollectionListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
