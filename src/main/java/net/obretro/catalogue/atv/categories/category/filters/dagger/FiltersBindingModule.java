/*
 * Asks Dagger, through ContributesAndroidInjector, for one subcomponent per filter fragment, so
 * that AndroidSupportInjection.inject can fill their fields. FiltersModule is included so that its
 * bindings are visible to those subcomponents.
 */
package net.obretro.catalogue.atv.categories.category.filters.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.categories.category.filters.CountryFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.GenreFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.SortTypeFilterFragment;
import net.obretro.catalogue.atv.categories.category.filters.YearFilterFragment;
import net.obretro.catalogue.filters.dagger.FiltersModule;

@Module(includes = FiltersModule.class)
public interface FiltersBindingModule {

    /**
     * Only the return type matters. A new filter fragment needs its own entry here before its
     * inject call can find an injector.
     */
    @ContributesAndroidInjector
    YearFilterFragment yearFilterFragment();

    @ContributesAndroidInjector
    GenreFilterFragment genreFilterFragment();

    @ContributesAndroidInjector
    CountryFilterFragment countryFiltersFragment();

    @ContributesAndroidInjector
    SortTypeFilterFragment sortTypeFragment();
}
