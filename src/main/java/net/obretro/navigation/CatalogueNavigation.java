/*
 * Catalogue navigation: one collection, the collection list, video or audio categories, and
 * premieres.
 */
package net.obretro.navigation;

import android.content.Context;

import net.obretro.model.Category;
import net.obretro.model.Collection;

public interface CatalogueNavigation {

    void openCollection(Context context, Collection collection);

    void openCollectionList(Context context);

    void openVideoCategory(Context context, Category category);

    void openAudioCategory(Context context, Category category);

    /**
     * Premieres are picked by a string identifier plus a boolean flag instead of a model object.
     */
    void openPremieres(Context context, String premiereIdentifier, boolean isVideo);
}
