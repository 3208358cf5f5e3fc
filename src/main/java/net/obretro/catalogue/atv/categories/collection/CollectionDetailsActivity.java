/*
 * Opens a screen that hosts CollectionDetailsFragment and passes the chosen Collection, wrapped
 * with Parceler, in the intent extras. onCreate hands those extras to the fragment as its
 * arguments, so the fragment reads the collection under the same key.
 */
package net.obretro.catalogue.atv.categories.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.obretro.catalogue.atv.ContainerActivity;
import net.obretro.model.Collection;

import org.parceler.Parcels;

public class CollectionDetailsActivity extends ContainerActivity {

    public static void show(Context context, Collection collection) {
        context.startActivity(createIntent(context, collection));
    }

    public static Intent createIntent(Context context, Collection collection) {
        Intent intent = new Intent(context, CollectionDetailsActivity.class);
        // The fragment reads this back with Parcels.unwrap under EXTRA_COLLECTION.
        intent.putExtra(CollectionDetailsFragment.EXTRA_COLLECTION, Parcels.wrap(collection));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            CollectionDetailsFragment fragment = new CollectionDetailsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
