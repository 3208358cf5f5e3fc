/*
 * Supplies the terms content provider and a controller factory to the fragment's subcomponent.
 * TosContentIdentifiers is not provided here, so an enclosing component must bind it.
 */
package net.obretro.tos.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.tos.TosContentIdentifiers;
import net.obretro.tos.TosContentProvider;
import net.obretro.tos.TosController;

@Module
public class TosModule {

    @Provides
    TosContentProvider tosContentProvider(ObretroApiService apiService, ConfigurationManager configManager,
            TosContentIdentifiers contentIds) {
        return new TosContentProvider(apiService, configManager, contentIds);
    }

    @Provides
    TosController.Factory tosControllerFactory(TosContentProvider provider, ErrorInfoConverter errorInfoConverter) {
        // Each createController call builds a new controller, but all controllers from one factory
        // share the captured provider and converter.
        return new TosController.Factory() {
            @Override
            public TosController createController() {
                return new TosController(provider, errorInfoConverter);
            }
        };
    }

}
