/*
 * Base for item-list sources that turn a FilterList into API query arguments. buildFiltersQueryMap
 * maps the sort, the first genre, the first country, the first year range and a downloadable flag
 * into a String-keyed map. FilterableQuery bundles that selection and flag with the paging token
 * and item count.
 */
package net.obretro.catalogue.categories.filters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.itemlist.ItemListProvider;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.Country;
import net.obretro.model.FilterList;
import net.obretro.model.Genre;
import net.obretro.model.SortType;
import net.obretro.model.YearRange;

public abstract class FilterableItemListProvider implements ItemListProvider {
    protected final ObretroApiService apiService;
    protected final ConfigurationManager configManager;

    public FilterableItemListProvider(ObretroApiService apiService,
                                          ConfigurationManager configManager) {
        this.apiService = apiService;
        this.configManager = configManager;
    }

    protected Map<String, Object> buildFiltersQueryMap(FilterList filterList, boolean downloadable) {
        return buildFiltersQueryMap(filterList, null, downloadable);
    }

    /**
     * An explicit qSortType takes precedence over the list's own sort. A null filterList is
     * treated as empty, so the result may be an empty map.
     */
    protected Map<String, Object> buildFiltersQueryMap(FilterList filterList, SortType qSortType, boolean downloadable) {
        Map<String, Object> filtersArguments = new HashMap<>();
        if (filterList == null) {
            filterList = new FilterList();
        }

        SortType filtersSortType = filterList.getSortType();
        if (qSortType == null) {
            qSortType = filtersSortType;
        }
        if (qSortType != null) {
            filtersArguments.put("sort", qSortType.type);
        }

        List<Genre> genres = filterList.getGenres();
        // Only the first entry of each category is sent. Further entries are ignored, and an empty
        // list counts the same as null.
        Genre genre = genres != null && genres.size() > 0 ? genres.get(0) : null;
        if (genre != null) {
            filtersArguments.put("genre", genre.getId());
        }

        List<Country> countries = filterList.getCountries();
        Country country = countries != null && countries.size() > 0 ? countries.get(0) : null;
        if (country != null) {
            filtersArguments.put("country", country.getId());
        }

        List<YearRange> years = filterList.getYears();
        YearRange yearRange = years != null && years.size() > 0 ? years.get(0) : null;
        if (yearRange != null) {
            // A bound of zero or less is left open. For example, a range from 1990 to 0 adds only
            // year_min=1990.
            if (yearRange.getFrom() > 0) {
                filtersArguments.put("year_min", yearRange.getFrom());
            }
            if (yearRange.getTo() > 0) {
                filtersArguments.put("year_max", yearRange.getTo());
            }
        }
        if (downloadable) {
            // Sent as the integer 1 when true. When false, the key is left out entirely.
            filtersArguments.put("downloadable", 1);
        }
        return filtersArguments;
    }

    public static class FilterableQuery extends ItemListQuery {

        private final FilterList filterList;
        private final boolean downloadable;

        public FilterableQuery(FilterList filterList, boolean downloadable, String pageToken, int itemsCount) {
            super(pageToken, itemsCount);
            this.filterList = filterList;
            this.downloadable = downloadable;
        }

        public boolean shouldRequestFilters() {
            // A null page token marks the first page, the one whose response should also carry the
            // available filters.
            return getPageToken() == null;
        }

        public FilterList getFilterList() {
            return filterList;
        }

        public boolean isDownloadable() {
            return downloadable;
        }
    }
}
