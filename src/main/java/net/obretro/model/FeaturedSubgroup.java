/*
 * Describes a featured subgroup with an id, title, priority, style, download flag and content
 * type. Nested subclasses add a category id, a collection id, a menu item or a static type string.
 */
package net.obretro.model;

public class FeaturedSubgroup {

    public int id;
    public String title;
    public int priority;
    public FeaturedSubgroupStyle style;
    public boolean downloadable;
    public FeaturedContentType contentType;

    public int getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public FeaturedSubgroupStyle getStyle() {
        return style;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public FeaturedContentType getContentType() {
        return contentType;
    }

    public static final class Category extends FeaturedSubgroup {
        public int categoryId;

        public int getCategoryId() {
            return categoryId;
        }
    }

    public static final class Collection extends FeaturedSubgroup {
        public int collectionId;

        public int getCollectionId() {
            return collectionId;
        }
    }

    public static final class CollectionGroup extends FeaturedSubgroup {

        public MenuListItem item;

        public MenuListItem getItem() {
            return item;
        }
    }

    /**
     * Static subgroups are told apart only by the type string checked below.
     */
    public static final class Static extends FeaturedSubgroup {
        public String type;

        /**
         * The comparison ignores case, so "Collections" also matches; a null type returns false.
         */
        public boolean isCollections() {
            return "collections".equalsIgnoreCase(type);
        }

        /**
         * Follows the same rule as isCollections, for the premieres type.
         */
        public boolean isPremieres() {
            return "premieres".equalsIgnoreCase(type);
        }
    }
}
