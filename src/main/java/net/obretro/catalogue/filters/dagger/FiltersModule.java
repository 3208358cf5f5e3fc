/*
 * Dagger module that binds each filter controller's Factory interface to a constructor reference.
 * Injection sites can then build a controller later from a provider and the two item lists. No
 * scope annotation appears here, so each call returns a new factory.
 */
package net.obretro.catalogue.filters.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.catalogue.filters.CountryFilterController;
import net.obretro.catalogue.filters.GenreFilterController;
import net.obretro.catalogue.filters.SortTypeFilterController;
import net.obretro.catalogue.filters.YearFilterController;

@Module
public class FiltersModule {

    @Provides
    public CountryFilterController.Factory countryFilterControllerFactory() {
        return CountryFilterController::new;
    }

    @Provides
    public GenreFilterController.Factory genreFilterControllerFactory() {
        return GenreFilterController::new;
    }

    @Provides
    public YearFilterController.Factory yearFilterControllerFactory() {
        return YearFilterController::new;
    }

    @Provides
    public SortTypeFilterController.Factory sortedTypeFilterControllerFactory() {
        return SortTypeFilterController::new;
    }
}
