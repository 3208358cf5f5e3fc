/*
 * Featured-category provider for the cartoons section. It adds no logic and only fixes the
 * superclass parameters: all content item types and the cartoons menu entry.
 */
package net.obretro.catalogue.categories.featured.cartoons;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.MenuManager;
import net.obretro.catalogue.categories.featured.FeaturedCategoryProvider;
import net.obretro.model2.ContentItemType;
import net.obretro.model2.MenuItemType;

public class CartoonsCategoryProvider extends FeaturedCategoryProvider {

    public CartoonsCategoryProvider(ObretroApiService apiService, ConfigurationManager configurationManager, MenuManager menuManager) {
        super(apiService, configurationManager, menuManager, ContentItemType.ALL, MenuItemType.CARTOONS);
    }

}
