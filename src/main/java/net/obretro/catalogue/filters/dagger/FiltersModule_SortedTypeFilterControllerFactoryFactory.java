/*
 * Dagger provider for the sort type controller factory, whose method name reads "sorted". get
 * delegates to the module through a static helper, which rejects a null return with a
 * NullPointerException and a fixed message, since the method is not nullable. create binds a new
 * provider to one module.
 */
package net.obretro.catalogue.filters.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.catalogue.filters.SortTypeFilterController;

public final class FiltersModule_SortedTypeFilterControllerFactoryFactory
        implements Factory<SortTypeFilterController.Factory> {
    private final FiltersModule module;

    public FiltersModule_SortedTypeFilterControllerFactoryFactory(FiltersModule module) {
        this.module = module;
    }

    @Override
    public SortTypeFilterController.Factory get() {
        return sortedTypeFilterControllerFactory(module);
    }

    public static FiltersModule_SortedTypeFilterControllerFactoryFactory create(
            FiltersModule module) {
        return new FiltersModule_SortedTypeFilterControllerFactoryFactory(module);
    }

    public static SortTypeFilterController.Factory sortedTypeFilterControllerFactory(
            FiltersModule instance) {
        return Preconditions.checkNotNull(
                instance.sortedTypeFilterControllerFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
