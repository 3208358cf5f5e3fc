package net.obretro.tv.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hosts the app preferences. SettingsFragment is a framework fragment, so this is a plain Activity.
 */
public class SettingsActivity extends Activity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager already restores SettingsFragment; replacing it again
        // would throw away its restored state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
