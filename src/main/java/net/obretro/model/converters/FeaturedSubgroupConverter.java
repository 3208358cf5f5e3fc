/*
 * Turns a menu item into a FeaturedSubgroup whose concrete subtype depends on which identifier the
 * item carries. createFeaturedSubgroup picks the subtype, and convert then sets id, priority,
 * title, style and content type on whatever object it returned.
 */
package net.obretro.model.converters;

import net.obretro.model.FeaturedContentType;
import net.obretro.model.FeaturedSubgroup;
import net.obretro.model.FeaturedSubgroupStyle;
import net.obretro.model.MenuListItem;

public class FeaturedSubgroupConverter extends BaseConverter<MenuListItem, FeaturedSubgroup> {

    @Override
    public FeaturedSubgroup convert(MenuListItem rawMenuItem) {
        FeaturedSubgroup subgroup = createFeaturedSubgroup(rawMenuItem);
        subgroup.id = rawMenuItem.id;
        subgroup.priority = rawMenuItem.priority;
        subgroup.title = rawMenuItem.title;
        subgroup.style = FeaturedSubgroupStyle.from(rawMenuItem.classType);
        subgroup.contentType = FeaturedContentType.fromString(rawMenuItem.getContentType());

        return subgroup;
    }

    /**
     * Checks identifiers in a fixed order (static, featured collection, category, featured group),
     * and the first non-null one decides. An item with both a static id and a category id
     * therefore becomes Static. With none of them, a plain FeaturedSubgroup is returned and
     * downloadable keeps its default.
     */
    private FeaturedSubgroup createFeaturedSubgroup(MenuListItem rawMenuItem) {
        String staticId = rawMenuItem.getStaticId();
        if (staticId != null) {
            final FeaturedSubgroup.Static subgroup = new FeaturedSubgroup.Static();
            subgroup.type = staticId;
            subgroup.downloadable = rawMenuItem.isDownloadable();
            return subgroup;
        }

        String collectionId = rawMenuItem.getFeaturedId();
        if (collectionId != null) {
            final FeaturedSubgroup.Collection subgroup = new FeaturedSubgroup.Collection();
            subgroup.collectionId = convertToInteger(collectionId);
            subgroup.downloadable = rawMenuItem.isDownloadable();
            return subgroup;
        }

        String categoryId = rawMenuItem.getCategoryId();
        if (categoryId != null) {
            final FeaturedSubgroup.Category subgroup = new FeaturedSubgroup.Category();
            subgroup.categoryId = convertToInteger(categoryId);
            subgroup.downloadable = rawMenuItem.isDownloadable();
            return subgroup;
        }

        String groupId = rawMenuItem.getFeaturedGroupId();
        if (groupId != null) {
            final FeaturedSubgroup.CollectionGroup subgroup = new FeaturedSubgroup.CollectionGroup();
            // This subtype keeps the whole menu item rather than a parsed id.
            subgroup.item = rawMenuItem;
            subgroup.downloadable = rawMenuItem.isDownloadable();
            return subgroup;
        }

        return new FeaturedSubgroup();
    }

    /**
     * Maps ids that don't parse to -1 instead of throwing: "42" gives 42, while "abc" or a number
     * beyond int range gives -1.
     */
    private int convertToInteger(String rawString) {
        try {
            return Integer.parseInt(rawString);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
