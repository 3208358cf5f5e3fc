/*
 * Dagger provider for the country controller factory: get delegates to the module's
 * countryFilterControllerFactory method through a static helper. The helper throws a
 * NullPointerException with a fixed message if the module returns null, since that method is not
 * marked nullable. create builds an instance bound to one module.
 */
package net.obretro.catalogue.filters.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.catalogue.filters.CountryFilterController;

public final class FiltersModule_CountryFilterControllerFactoryFactory
        implements Factory<CountryFilterController.Factory> {
    private final FiltersModule module;

    public FiltersModule_CountryFilterControllerFactoryFactory(FiltersModule module) {
        this.module = module;
    }

    @Override
    public CountryFilterController.Factory get() {
        return countryFilterControllerFactory(module);
    }

    public static FiltersModule_CountryFilterControllerFactoryFactory create(FiltersModule module) {
        return new FiltersModule_CountryFilterControllerFactoryFactory(module);
    }

    public static CountryFilterController.Factory countryFilterControllerFactory(
            FiltersModule instance) {
        return Preconditions.checkNotNull(
                instance.countryFilterControllerFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
