/*
 * Describes a featured subgroup by id, priority, title and style. Three subclasses extend it,
 * adding a type string, a category id or a collection id.
 */
package net.obretro.model2;

public class FeaturedSubgroup {

    public int id;
    public int priority;
    public String title;
    public FeaturedSubgroupStyle style;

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

    public static final class Static extends FeaturedSubgroup {

        public String type;

        /**
         * Matching ignores case, so Collections and COLLECTIONS both count. A null type makes both
         * checks false, because equalsIgnoreCase is called on the literal.
         */
        public boolean isCollections() {
            return "collections".equalsIgnoreCase(type);
        }

        public boolean isPremieres() {
            return "premieres".equalsIgnoreCase(type);
        }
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
}
