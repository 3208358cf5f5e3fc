/*
 * Featured-category provider for the films section. It adds no logic and only fixes the superclass
 * parameters: all content item types and the films menu entry.
 */
package net.obretro.catalogue.categories.featured.films;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.MenuManager;
import net.obretro.catalogue.categories.featured.FeaturedCategoryProvider;
import net.obretro.model2.ContentItemType;
import net.obretro.model2.MenuItemType;

public class FilmsCategoryProvider extends FeaturedCategoryProvider {

    public FilmsCategoryProvider(ObretroApiService apiService, ConfigurationManager configurationManager, MenuManager menuManager) {
        super(apiService, configurationManager, menuManager, ContentItemType.ALL, MenuItemType.FILMS);
    }

}
