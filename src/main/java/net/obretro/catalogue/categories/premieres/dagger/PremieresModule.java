/*
 * Provides the premieres data source and the controller factory built on it. Neither method has a
 * scope annotation, so each request builds a new instance.
 */
package net.obretro.catalogue.categories.premieres.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.premieres.PremieresController;
import net.obretro.catalogue.categories.premieres.PremieresProvider;
import net.obretro.errors.TransformErrorInfoConverter;

@Module
public class PremieresModule {

    /**
     * Takes a TransformErrorInfoConverter specifically and passes it where the factory expects an
     * ErrorInfoConverter, so controllers built from this factory get that converter.
     */
    @Provides
    public PremieresController.Factory premieresControllerFactory(
            PremieresProvider provider,
            TransformErrorInfoConverter errorInfoConverter) {

        return new PremieresController.Factory(provider, errorInfoConverter);
    }

    @Provides
    public PremieresProvider premieresProvider(ObretroApiService apiService,
                                               ConfigurationManager configManager) {
        return new PremieresProvider(apiService, configManager);
    }
}
