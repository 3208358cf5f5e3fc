/*
 * Featured-category controller for the premieres section. All behaviour comes from the superclass;
 * this type only binds the premieres provider.
 */
package net.obretro.catalogue.categories.featured.premieres;

import net.obretro.catalogue.categories.featured.FeaturedCategoryController;
import net.obretro.catalogue.navigation.NavigationManager;

public class PremieresCategoryController extends FeaturedCategoryController {

    public PremieresCategoryController(PremieresCategoryProvider provider, NavigationManager navigationManager) {
        super(provider, navigationManager);
    }

}
