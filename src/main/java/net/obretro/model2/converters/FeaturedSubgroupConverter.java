/*
 * Turns a menu item into a featured subgroup. A private factory picks the subgroup kind from which
 * identifier the item carries. convert then copies the shared id, priority, title and style onto
 * whatever object the factory returned.
 */
package net.obretro.model2.converters;

import net.obretro.model2.FeaturedSubgroup;
import net.obretro.model2.FeaturedSubgroupStyle;
import net.obretro.model2.MenuListItem;

public class FeaturedSubgroupConverter extends BaseConverter<MenuListItem, FeaturedSubgroup> {
    @Override
    public FeaturedSubgroup convert(MenuListItem from) {
        FeaturedSubgroup result = createFeaturedSubgroup(from);
        result.id = from.id;
        result.priority = from.priority;
        result.title = from.title;
        result.style = FeaturedSubgroupStyle.from(from.classType);

        return result;
    }

    /**
     * Checks the static id first, then the featured id, then the category id, so an item carrying
     * several ids becomes only the first match. With none of them it returns a plain
     * FeaturedSubgroup with no kind-specific field set.
     */
    private FeaturedSubgroup createFeaturedSubgroup(MenuListItem from) {
        FeaturedSubgroup result;

        String staticId = from.getStaticId();
        if (staticId != null) {
            FeaturedSubgroup.Static st = new FeaturedSubgroup.Static();
            result = st;
            st.type = staticId;

            return result;
        }

        String featuredId = from.getFeaturedId();
        if (featuredId != null) {
            FeaturedSubgroup.Collection col = new FeaturedSubgroup.Collection();
            result = col;
            col.collectionId = convertToInteger(featuredId);

            return result;
        }

        String categoryId = from.getCategoryId();
        if (categoryId != null) {
            FeaturedSubgroup.Category cat = new FeaturedSubgroup.Category();
            result = cat;
            cat.categoryId = convertToInteger(categoryId);

            return result;
        }

        return new FeaturedSubgroup();
    }

    /**
     * Returns -1 when the text is not a decimal int: "12" gives 12, while "abc" or a number past
     * Integer.MAX_VALUE gives -1. parseInt throws NumberFormatException for null as well, so null
     * also yields -1.
     */
    private int convertToInteger(String str) {
        int result = -1;
        try {
            result = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            //ignore
        }
        return result;
    }
}
