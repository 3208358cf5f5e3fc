/*
 * Shared base for providers that load filtered video lists. It holds the API service and
 * configuration manager and turns a filter list into query parameters for the API.
 */
package net.obretro.catalogue.categories.filters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.model2.Country;
import net.obretro.model2.FilterList;
import net.obretro.model2.Genre;
import net.obretro.model2.SortType;
import net.obretro.model2.YearRange;

public abstract class FilterableVideoListProvider {

    protected final ObretroApiService apiService;
    protected final ConfigurationManager configManager;

    public FilterableVideoListProvider(ObretroApiService apiService, ConfigurationManager configManager) {
        this.apiService = apiService;
        this.configManager = configManager;
    }

    /**
     * Null filters give an empty map. Otherwise sort is always set, and genre, country and year
     * range are each added only when their list has a first entry.
     */
    protected Map<String, Object> buildFiltersQueryMap(FilterList filters) {
        Map<String, Object> queryMap = new HashMap<String, Object>();
        if (filters != null) {
            SortType sort = filters.getSortType();
            if (sort == null) {
                // A missing sort falls back to POPULAR.
                sort = SortType.POPULAR;
            }
            queryMap.put("sort", sort.type);

            List<Genre> genres = filters.getGenres();
            // Only the first genre is sent; any further selected genres are left out of the query,
            // and the same holds for countries and years.
            Genre genre = genres != null && genres.size() > 0 ? genres.get(0) : null;
            if (genre != null) {
                queryMap.put("genre", genre.getId());
            }

            List<Country> countries = filters.getCountries();
            Country country = countries != null && countries.size() > 0 ? countries.get(0) : null;
            if (country != null) {
                queryMap.put("country", country.getId());
            }

            List<YearRange> years = filters.getYears();
            YearRange yearRange = years != null && years.size() > 0 ? years.get(0) : null;
            // A year range becomes two keys: for example, a range from 1990 to 1999 gives year_min
            // 1990 and year_max 1999.
            if (yearRange != null) {
                queryMap.put("year_min", yearRange.getFrom());
                queryMap.put("year_max", yearRange.getTo());
            }
        }

        return queryMap;
    }

}
