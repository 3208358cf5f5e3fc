/*
 * Dagger module that supplies the video category's data provider and the controller factory; the
 * factory method takes the data provider built by the provider method as an argument, so Dagger
 * builds the provider before the controller factory.
 */
package net.obretro.catalogue.categories.videos.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.videos.VideoCategoryController;
import net.obretro.catalogue.categories.videos.VideoCategoryDataProvider;
import net.obretro.errors.ErrorInfoConverter;

@Module
public class VideoCategoryModule {

    @Provides
    VideoCategoryController.Factory factory(VideoCategoryDataProvider provider, ErrorInfoConverter errorInfoConverter) {
        return new VideoCategoryController.Factory(provider, errorInfoConverter);
    }

    /**
     * Builds a new data provider from the API service and configuration manager; nothing is cached
     * here, so each request gets a new instance unless a scope elsewhere says otherwise.
     */
    @Provides
    VideoCategoryDataProvider provider(ObretroApiService api, ConfigurationManager configurationManager) {
        return new VideoCategoryDataProvider(api, configurationManager);
    }
}
