/*
 * Holds one loaded page of a featured category: sliders, featured groups, subgroups, the vod type
 * and object types strings, and the previous and next page tokens. Instances are built only
 * through the nested Builder. As an ItemListPage, the page exposes its groups as its items and
 * uses only the groups list to decide whether it is empty. The builder's list fields default to
 * empty lists, so any list that is not set arrives empty rather than null.
 */
package net.obretro.catalogue.categories.featured;

import java.util.Collections;
import java.util.List;

import net.obretro.itemlist.ItemListPage;
import net.obretro.model.FeaturedGroup;
import net.obretro.model.FeaturedSubgroup;
import net.obretro.model.Slider;

public class FeaturedCategoryPage implements ItemListPage {

    private final String title;
    private final List<Slider> sliders;
    private final List<FeaturedGroup> groups;
    private final List<FeaturedSubgroup> subgroups;
    private final String vodType;
    private final String objectTypes;

    private final String nextPageToken;
    private final String prevPageToken;

    /**
     * The builder's list references are stored as given, without copying.
     */
    public FeaturedCategoryPage(Builder builder) {
        this.title = builder.title;
        this.sliders = builder.sliders;
        this.groups = builder.groups;
        this.subgroups = builder.subgroups;
        this.vodType = builder.vodType;
        this.objectTypes = builder.objectTypes;
        this.nextPageToken = builder.nextPageToken;
        this.prevPageToken = builder.prevPageToken;
    }

    public List<Slider> getSliders() {
        return sliders;
    }

    public List<FeaturedGroup> getGroups() {
        return groups;
    }

    public List<FeaturedSubgroup> getSubgroups() {
        return subgroups;
    }

    public String getVodType() {
        return vodType;
    }

    public String getObjectTypes() {
        return objectTypes;
    }

    @Override
    public boolean isEmpty() {
        // Only the groups matter here. A page with sliders or subgroups but no groups counts as
        // empty.
        return groups.isEmpty();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> List<T> getItems() {
        // The element type is chosen by the caller and is not checked. The actual elements are
        // FeaturedGroup objects.
        return (List<T>) groups;
    }

    @Override
    public String getNextPageToken() {
        return nextPageToken;
    }

    @Override
    public String getPrevPageToken() {
        return prevPageToken;
    }

    @Override
    public int getTotal() {
        // Always reports -1 rather than a count.
        return -1;
    }


    public static class Builder {
        private String title;
        /**
         * These lists default to empty lists, but a setter can still replace them with null. The
         * string fields default to null.
         */
        private List<Slider> sliders = Collections.emptyList();
        private List<FeaturedGroup> groups = Collections.emptyList();
        private List<FeaturedSubgroup> subgroups = Collections.emptyList();
        private String vodType;
        private String objectTypes;
        private String nextPageToken;
        private String prevPageToken;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSliders(List<Slider> sliders) {
            this.sliders = sliders;
            return this;
        }

        public Builder setGroups(List<FeaturedGroup> groups) {
            this.groups = groups;
            return this;
        }

        public Builder setSubgroups(List<FeaturedSubgroup> subgroups) {
            this.subgroups = subgroups;
            return this;
        }

        public Builder setVodType(String vodType) {
            this.vodType = vodType;
            return this;
        }

        public Builder setObjectTypes(String objectTypes) {
            this.objectTypes = objectTypes;
            return this;
        }

        public Builder setNextPageToken(String nextPageToken) {
            this.nextPageToken = nextPageToken;
            return this;
        }

        public Builder setPrevPageToken(String prevPageToken) {
            this.prevPageToken = prevPageToken;
            return this;
        }

        public FeaturedCategoryPage build() {
            return new FeaturedCategoryPage(this);
        }
    }
}
