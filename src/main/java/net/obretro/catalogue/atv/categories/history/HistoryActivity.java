/*
 * Launches a bare activity whose only content is a HistoryFragment that receives the intent extras
 * as arguments.
 */
package net.obretro.catalogue.atv.categories.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts HistoryFragment full screen.
 */
public class HistoryActivity extends FragmentActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a restored activity from adding a second HistoryFragment on top of
        // the one the fragment manager restores.
        if (savedInstanceState == null) {
            HistoryFragment fragment = new HistoryFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
