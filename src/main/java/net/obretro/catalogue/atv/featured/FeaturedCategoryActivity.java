/*
 * Opens a FeaturedCategoryFragment full-screen for the FeaturedCategoryParams passed in.
 * createIntent wraps the params with Parceler under the fragment's extra key, and onCreate unwraps
 * them from that key and adds the fragment to the content view.
 */
package net.obretro.catalogue.atv.featured;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.obretro.catalogue.categories.featured.FeaturedCategoryParams;

import org.parceler.Parcels;

/**
 * Hosts one featured category page outside the main menu, e.g. a collection group or a static
 * menu id opened by a link.
 */
public class FeaturedCategoryActivity extends FragmentActivity {

    public static void show(Context context, FeaturedCategoryParams params) {
        context.startActivity(createIntent(context, params));
    }

    public static Intent createIntent(Context context, FeaturedCategoryParams params) {
        Intent intent = new Intent(context, FeaturedCategoryActivity.class);
        // Wrapping with Parcels lets a Parceler-annotated type travel in the intent. onCreate must
        // unwrap it with this same key.
        intent.putExtra(FeaturedCategoryFragment.EXTRA_MENU_ITEM_PARAMS, Parcels.wrap(params));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // earlier fragment, and adding another here would stack two copies.
        if (savedInstanceState == null) {
            FeaturedCategoryParams params = Parcels.unwrap(
                    getIntent().getParcelableExtra(FeaturedCategoryFragment.EXTRA_MENU_ITEM_PARAMS));
            Fragment fragment = FeaturedCategoryFragment.newInstance(params);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
