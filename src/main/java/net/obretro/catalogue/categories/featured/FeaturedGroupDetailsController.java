/*
 * Controller for a featured group's detail screen. It keeps the collection-detail behaviour
 * unchanged and differs only in taking the featured-group provider. Its nested Factory builds one
 * from a collection and its initial video list.
 */
package net.obretro.catalogue.categories.featured;

import java.util.List;

import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.commons.controllers.ControllerFactory2;
import net.obretro.model2.Collection;
import net.obretro.model2.CompactVideo;

public class FeaturedGroupDetailsController extends CollectionDetailsController {

    public FeaturedGroupDetailsController(Collection collection, List<CompactVideo> videos, FeaturedGroupDetailsProvider provider) {
        super(collection, videos, provider);
    }

    public interface Factory extends ControllerFactory2<Collection, List<CompactVideo>, FeaturedGroupDetailsController> { }

}
