/*
 * Builds a filter list by handing each raw collection (genres, countries, years) to the shared
 * configuration helper, which resolves them into the values the filter list stores.
 */
package net.obretro.model2.converters;

import net.obretro.model2.FilterList;
import net.obretro.model2.raw.RawFilterList;

public class FilterListConverter extends BaseConverter<RawFilterList, FilterList> {

    private final ConfigurationHelper configHelper;

    public FilterListConverter(ConfigurationHelper configHelper) {
        this.configHelper = configHelper;
    }

    @Override
    public FilterList convert(RawFilterList from) {
        FilterList result = new FilterList();
        result.genres = configHelper.getGenres(from.genres);
        result.countries = configHelper.getCountries(from.countries);
        result.years = configHelper.getYears(from.years);
        return result;
    }

}
