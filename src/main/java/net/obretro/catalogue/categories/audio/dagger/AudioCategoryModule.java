/*
 * Supplies the audio category data provider and the controller factory to the dependency graph.
 * The factory is built on a provider assembled from the API service and the configuration manager.
 */
package net.obretro.catalogue.categories.audio.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.audio.AudioCategoryController;
import net.obretro.catalogue.categories.audio.AudioCategoryDataProvider;
import net.obretro.errors.ErrorInfoConverter;

@Module
public class AudioCategoryModule {

    @Provides
    AudioCategoryDataProvider provider(ObretroApiService apiService, ConfigurationManager configManager) {
        return new AudioCategoryDataProvider(apiService, configManager);
    }

    /**
     * Each call yields a new Factory, and all controllers that one Factory creates share the
     * injected provider.
     */
    @Provides
    AudioCategoryController.Factory factory(AudioCategoryDataProvider provider,
                                            ErrorInfoConverter errorInfoConverter) {
        return new AudioCategoryController.Factory(provider, errorInfoConverter);
    }

}
