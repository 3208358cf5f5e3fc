/*
 * Resolves the raw filter values for genres, countries and years into model values through the
 * shared ConfigurationHelper, with one lookup per filter kind.
 */
package net.obretro.model.converters;

import net.obretro.model.FilterList;
import net.obretro.model.raw.RawFilterList;

public class FilterListConverter extends BaseConverter<RawFilterList, FilterList> {

    private final ConfigurationHelper configHelper;

    public FilterListConverter(ConfigurationHelper configHelper) {
        this.configHelper = configHelper;
    }

    @Override
    public FilterList convert(RawFilterList raw) {
        FilterList model = new FilterList();
        // The raw lists are passed straight to the helper, which does the lookup for each kind.
        model.genres = configHelper.getGenres(raw.genres);
        model.countries = configHelper.getCountries(raw.countries);
        model.years = configHelper.getYears(raw.years);
        return model;
    }
}
