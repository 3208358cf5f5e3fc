/*
 * Opens the details screen for a chosen collection by starting CollectionDetailsActivity from the
 * activity given at construction.
 */
package net.obretro.catalogue.atv.categories.collection;

import android.app.Activity;
import android.content.Context;

import net.obretro.catalogue.categories.collections.CollectionListNavigator;
import net.obretro.model.Collection;

public class CollectionListNavigatorImpl implements CollectionListNavigator {

    /**
     * Holds the Activity passed in, so the details activity starts in that activity's task.
     */
    private final Context context;

    public CollectionListNavigatorImpl(Activity context) {
        this.context = context;
    }

    @Override
    public void openCollectionDetails(Collection collection) {
        CollectionDetailsActivity.show(context, collection);
    }
}
