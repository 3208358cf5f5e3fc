/*
 * Callback that receives the list of countries chosen in the country filter.
 */
package net.obretro.catalogue.filters;

import java.util.List;

import net.obretro.catalogue.filters.common.FilterItemCallback;
import net.obretro.model.Country;

public interface CountryFilterCallback extends FilterItemCallback {

    void onCountriesSelected(List<Country> countries);

}
