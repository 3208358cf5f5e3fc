/*
 * Identifies which featured category a screen shows and how it is framed. It holds a title, an
 * optional static id, a menu group item, a collection-group flag and an up-button flag. The public
 * fields and the public no-argument constructor let Parceler write and rebuild the object field by
 * field. Ordinary code creates instances through the Builder and reads them through the getters.
 */
package net.obretro.catalogue.categories.featured;

import net.obretro.model.MenuListItem;

import org.parceler.Parcel;

@Parcel
public class FeaturedCategoryParams {

    public String title;
    /**
     * The controller prefers this value over the title as the analytics location.
     */
    public String staticId;
    public MenuListItem groupItem;
    public boolean collectionGroup;
    public boolean upButtonEnabled;

    @SuppressWarnings("unused")
    public FeaturedCategoryParams() {
        // Required by Parceler
    }

    private FeaturedCategoryParams(Builder builder) {
        this.title = builder.title;
        this.staticId = builder.staticId;
        this.groupItem = builder.groupItem;
        this.collectionGroup = builder.collectionGroup;
        this.upButtonEnabled = builder.upButtonEnabled;
    }

    public String getTitle() {
        return title;
    }

    public MenuListItem getGroupItem() {
        return groupItem;
    }

    public String getStaticId() {
        return staticId;
    }

    public boolean isCollectionGroup() {
        return collectionGroup;
    }

    public boolean isUpButtonEnabled() {
        return upButtonEnabled;
    }

    public static final class Builder {
        private String title;
        private String staticId;
        private MenuListItem groupItem;
        private boolean collectionGroup;
        /**
         * The up button defaults to enabled only through the Builder. The no-argument constructor
         * leaves it false until parceled values are read in.
         */
        private boolean upButtonEnabled = true;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setStaticId(String staticId) {
            this.staticId = staticId;
            return this;
        }

        public Builder setGroupItem(MenuListItem groupItem) {
            this.groupItem = groupItem;
            return this;
        }

        public Builder setCollectionGroup(boolean collectionGroup) {
            this.collectionGroup = collectionGroup;
            return this;
        }

        public Builder setUpButtonEnabled(boolean upButtonEnabled) {
            this.upButtonEnabled = upButtonEnabled;
            return this;
        }

        public FeaturedCategoryParams build() {
            return new FeaturedCategoryParams(this);
        }

    }
}
