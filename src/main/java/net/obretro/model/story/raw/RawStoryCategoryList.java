/*
 * Parsed wrapper around the list of raw story categories, read through getCategories.
 */
package net.obretro.model.story.raw;

import java.util.List;

public class RawStoryCategoryList {

    /**
     * Package-private, but Gson fills fields by reflection whatever their visibility.
     */
    List<RawStoryCategory> categories;

    public List<RawStoryCategory> getCategories() {
        return categories;
    }

}
