/*
 * Supplies the controller for a given featured group.
 */
package net.obretro.catalogue.categories.featured;

import net.obretro.model.FeaturedGroup;

public interface FeaturedGroupControllerProvider {

    FeaturedGroupController getController(FeaturedGroup group);

}
