/*
 * Maps a raw collection to a Collection, renaming videoTotal to videoCount and keeping only the
 * horizontal variant of its image.
 */
package net.obretro.model.converters;

import net.obretro.model.Collection;
import net.obretro.model.Image;
import net.obretro.model.raw.RawCollection;

public class CollectionConverter extends BaseConverter<RawCollection, Collection> {

    @Override
    public Collection convert(RawCollection rawModel) {
        Collection result = new Collection();
        result.id = rawModel.id;
        result.title = rawModel.title;
        result.videoCount = rawModel.videoTotal;

        // An Image is always attached, even when the raw image is missing; in that case its url
        // stays unset.
        result.image = new Image();
        if (rawModel.image != null) {
            result.image.url = rawModel.image.horizontal;
        }

        return result;
    }

}
