/*
 * Dagger provider for the genre controller factory. get calls the module through a static helper,
 * which throws a NullPointerException with a fixed message when the module returns null, because
 * the method is not marked nullable. create binds a new provider to one module instance.
 */
package net.obretro.catalogue.filters.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.catalogue.filters.GenreFilterController;

public final class FiltersModule_GenreFilterControllerFactoryFactory
        implements Factory<GenreFilterController.Factory> {
    private final FiltersModule module;

    public FiltersModule_GenreFilterControllerFactoryFactory(FiltersModule module) {
        this.module = module;
    }

    @Override
    public GenreFilterController.Factory get() {
        return genreFilterControllerFactory(module);
    }

    public static FiltersModule_GenreFilterControllerFactoryFactory create(FiltersModule module) {
        return new FiltersModule_GenreFilterControllerFactoryFactory(module);
    }

    public static GenreFilterController.Factory genreFilterControllerFactory(FiltersModule instance) {
        return Preconditions.checkNotNull(
                instance.genreFilterControllerFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
