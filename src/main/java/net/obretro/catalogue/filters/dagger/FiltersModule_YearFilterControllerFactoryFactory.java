/*
 * Dagger provider for the year controller factory. get calls the module's
 * yearFilterControllerFactory through a static helper, which throws a NullPointerException with a
 * fixed message if it returns null, because the method is not marked nullable. create binds a new
 * provider to one module.
 */
package net.obretro.catalogue.filters.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.catalogue.filters.YearFilterController;

public final class FiltersModule_YearFilterControllerFactoryFactory
        implements Factory<YearFilterController.Factory> {
    private final FiltersModule module;

    public FiltersModule_YearFilterControllerFactoryFactory(FiltersModule module) {
        this.module = module;
    }

    @Override
    public YearFilterController.Factory get() {
        return yearFilterControllerFactory(module);
    }

    public static FiltersModule_YearFilterControllerFactoryFactory create(FiltersModule module) {
        return new FiltersModule_YearFilterControllerFactoryFactory(module);
    }

    public static YearFilterController.Factory yearFilterControllerFactory(FiltersModule instance) {
        return Preconditions.checkNotNull(
                instance.yearFilterControllerFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
