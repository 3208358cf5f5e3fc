/*
 * Hosts the screen that lists one category's videos. Callers start it through show or
 * createIntent, which put the Category under EXTRA_CATEGORY as a Parceler wrapper. onCreate places
 * a VideoCategoryFragment in the content view, and that fragment reads the extra back from this
 * activity's intent.
 */
package net.obretro.catalogue.atv.categories.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import net.obretro.model.Category;

import org.parceler.Parcels;

public class VideoCategoryActivity extends FragmentActivity {

    public static final String EXTRA_CATEGORY = "category";

    public static void show(Context context, Category category) {
        Intent intent = createIntent(context, category);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, Category category) {
        Intent intent = new Intent(context, VideoCategoryActivity.class);
        intent.putExtra(EXTRA_CATEGORY, Parcels.wrap(category));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After recreation, the fragment manager
        // restores the existing one, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new VideoCategoryFragment())
                    .commit();
        }
    }

}
