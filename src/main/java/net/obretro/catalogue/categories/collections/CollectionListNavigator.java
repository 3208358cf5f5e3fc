/*
 * Opens the details of a chosen collection.
 */
package net.obretro.catalogue.categories.collections;

import net.obretro.model.Collection;

public interface CollectionListNavigator {

    void openCollectionDetails(Collection collection);
    
}
