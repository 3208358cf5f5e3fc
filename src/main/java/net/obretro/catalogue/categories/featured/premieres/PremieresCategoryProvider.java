/*
 * Featured-category provider for the premieres section. Unlike the other sections it is limited to
 * TVOD content types, and it pairs them with the premieres menu entry.
 */
package net.obretro.catalogue.categories.featured.premieres;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.MenuManager;
import net.obretro.catalogue.categories.featured.FeaturedCategoryProvider;
import net.obretro.model2.ContentItemType;
import net.obretro.model2.MenuItemType;

public class PremieresCategoryProvider extends FeaturedCategoryProvider {

    public PremieresCategoryProvider(ObretroApiService apiService, ConfigurationManager configurationManager, MenuManager menuManager) {
        super(apiService, configurationManager, menuManager, ContentItemType.TVOD, MenuItemType.PREMIERES);
    }

}
