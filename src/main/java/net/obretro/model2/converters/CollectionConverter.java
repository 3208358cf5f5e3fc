/*
 * Copies a raw collection's id and title and takes its image URL from the horizontal variant.
 */
package net.obretro.model2.converters;

import net.obretro.model2.Collection;
import net.obretro.model2.Image;
import net.obretro.model2.raw.RawCollection;

public class CollectionConverter extends BaseConverter<RawCollection, Collection> {

    public CollectionConverter() {
    }


    @Override
    public Collection convert(RawCollection sourceCollection) {
        Collection result = new Collection();
        result.id = sourceCollection.id;
        result.title = sourceCollection.title;
        // The image object is always created, so callers get a non-null Image whose url stays
        // unset when the raw image is null.
        result.image = new Image();
        if (sourceCollection.image != null) {
            result.image.url = sourceCollection.image.horizontal;
        }

        return result;
    }
}
