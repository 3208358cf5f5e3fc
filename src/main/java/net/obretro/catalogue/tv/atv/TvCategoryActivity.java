/*
 * Hosts the TV category screen: show or createIntent launch this activity, and onCreate puts a
 * TvCategoryFragment into the window's root content view.
 */
package net.obretro.catalogue.tv.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class TvCategoryActivity extends FragmentActivity {

    public static void show(Context context) {
        context.startActivity(createIntent(context));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TvCategoryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            TvCategoryFragment fragment = new TvCategoryFragment();

            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
