/*
 * Provides data-layer objects for DataComponent: a premieres provider built over the API service
 * and configuration manager, a premieres controller over that provider, and a support controller
 * over the support manager. Each binding is @DataScope, so it is created once per DataComponent
 * instance and shared within it. The API service, configuration manager, error converter and
 * support manager are not bound in this module and must come from the enclosing graph.
 */
package net.obretro.tv.dagger;

import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.premieres.PremieresController;
import net.obretro.catalogue.categories.premieres.PremieresProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.tv.support.SupportController;
import net.obretro.tv.support.SupportManager;

@dagger.Module
public class DataModule {

    @Provides
    @DataScope
    public PremieresProvider premieresProvider(ObretroApiService apiService, ConfigurationManager configurationManager) {
        return new PremieresProvider(apiService, configurationManager);
    }

    @Provides
    @DataScope
    public PremieresController premieresController(PremieresProvider provider,
                                                   ErrorInfoConverter errorInfoConverter) {
        return new PremieresController(provider, errorInfoConverter, false);
    }

    @Provides
    @DataScope
    public SupportController supportController(SupportManager supportManager) {
        return new SupportController(supportManager);
    }

}
