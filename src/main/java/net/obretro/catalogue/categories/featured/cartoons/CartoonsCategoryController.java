/*
 * Featured-category controller for the cartoons section. All behaviour comes from the superclass;
 * this type only binds the cartoons provider.
 */
package net.obretro.catalogue.categories.featured.cartoons;

import net.obretro.catalogue.categories.featured.FeaturedCategoryController;
import net.obretro.catalogue.navigation.NavigationManager;

public class CartoonsCategoryController extends FeaturedCategoryController {

    public CartoonsCategoryController(CartoonsCategoryProvider provider, NavigationManager navigationManager) {
        super(provider, navigationManager);
    }

}
