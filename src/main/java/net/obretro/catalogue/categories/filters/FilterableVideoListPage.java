/*
 * Pairs a page of compact videos with the filter list that goes with it; both references are
 * stored as passed and never reassigned.
 */
package net.obretro.catalogue.categories.filters;

import java.util.List;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.FilterList;

public class FilterableVideoListPage {

    private final List<CompactVideo> videos;
    private final FilterList filters;

    public FilterableVideoListPage(List<CompactVideo> videos, FilterList filters) {
        this.videos = videos;
        this.filters = filters;
    }

    public List<CompactVideo> getVideos() {
        return videos;
    }

    public FilterList getFilters() {
        return filters;
    }

}
