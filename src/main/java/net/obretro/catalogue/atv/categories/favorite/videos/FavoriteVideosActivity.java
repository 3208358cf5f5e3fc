/*
 * Shows FavoriteVideosFragment full screen inside a plain FragmentActivity, with the intent extras
 * as its arguments.
 */
package net.obretro.catalogue.atv.categories.favorite.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts FavoriteVideosFragment full screen.
 */
public class FavoriteVideosActivity extends FragmentActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, FavoriteVideosActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation adds the fragment; after a configuration change or a process
        // restore, the fragment manager brings back the old one.
        if (savedInstanceState == null) {
            FavoriteVideosFragment fragment = new FavoriteVideosFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
