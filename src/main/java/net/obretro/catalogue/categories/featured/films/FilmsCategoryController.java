/*
 * Featured-category controller for the films section. All behaviour comes from the superclass;
 * this type only binds the films provider.
 */
package net.obretro.catalogue.categories.featured.films;

import net.obretro.catalogue.categories.featured.FeaturedCategoryController;
import net.obretro.catalogue.navigation.NavigationManager;

public class FilmsCategoryController extends FeaturedCategoryController {

    public FilmsCategoryController(FilmsCategoryProvider provider, NavigationManager navigationManager) {
        super(provider, navigationManager);
    }

}
