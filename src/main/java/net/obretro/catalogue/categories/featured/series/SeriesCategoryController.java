/*
 * Featured-category controller for the series section. All behaviour comes from the superclass;
 * this type only binds the series provider.
 */
package net.obretro.catalogue.categories.featured.series;

import net.obretro.catalogue.categories.featured.FeaturedCategoryController;
import net.obretro.catalogue.navigation.NavigationManager;

public class SeriesCategoryController extends FeaturedCategoryController {

    public SeriesCategoryController(SeriesCategoryProvider provider, NavigationManager navigationManager) {
        super(provider, navigationManager);
    }

}
