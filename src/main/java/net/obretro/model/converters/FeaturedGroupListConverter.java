/*
 * Builds a paged FeaturedGroupList from a raw list response. Paging counts and tokens are copied.
 * The items are the children of the response's single root group, each converted by the injected
 * FeaturedGroupConverter.
 */
package net.obretro.model.converters;

import java.util.Collections;

import net.obretro.model.FeaturedGroup;
import net.obretro.model.FeaturedGroupList;
import net.obretro.model.Image;
import net.obretro.model.raw.RawFeaturedGroup;
import net.obretro.model.raw.RawFeaturedGroupImage;
import net.obretro.model.raw.RawFeaturedGroupList;

public class FeaturedGroupListConverter extends BaseConverter<RawFeaturedGroupList, FeaturedGroupList> {

    private final FeaturedGroupConverter featuredGroupConverter;

    public FeaturedGroupListConverter(FeaturedGroupConverter featuredGroupConverter) {
        this.featuredGroupConverter = featuredGroupConverter;
    }

    @Override
    public FeaturedGroupList convert(RawFeaturedGroupList rawFeaturedGroupList) {
        FeaturedGroupList featuredGroupList = new FeaturedGroupList();
        featuredGroupList.total = rawFeaturedGroupList.total;
        featuredGroupList.limit = rawFeaturedGroupList.limit;
        featuredGroupList.nextPageToken = rawFeaturedGroupList.nextPageToken;
        featuredGroupList.prevPageToken = rawFeaturedGroupList.prevPageToken;
        RawFeaturedGroup group = rawFeaturedGroupList.group;
        // The root group is not itself an item; only its children are. With no root group the list
        // is empty rather than null.
        featuredGroupList.items = group == null
                ? Collections.<FeaturedGroup>emptyList()
                : featuredGroupConverter.convertAll(group.children);
        return featuredGroupList;
    }

    /**
     * Produces a non-null Image whose URL is the raw original URL, or unset when there is no raw
     * image.
     */
    private Image convertImage(RawFeaturedGroupImage rawFeaturedGroupImage) {
        Image image = new Image();
        if (rawFeaturedGroupImage != null) {
            image.url = rawFeaturedGroupImage.original;
        }
        return image;
    }
}
