/*
 * Hosts IWatchFragment as the whole screen content; show starts it from any Context through the
 * intent built by createIntent.
 */
package net.obretro.catalogue.atv.iwatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class IWatchActivity extends FragmentActivity {

    public static void show(Context context) {
        Intent intent = createIntent(context); 
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, IWatchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment, so one is added
        // only on first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            IWatchFragment fragment = new IWatchFragment();

            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
