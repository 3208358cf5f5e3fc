/*
 * Dagger module that builds the StoryCategoriesProvider from the API service, device information
 * and subtitle converter, creating a fresh StoryCategoriesProviderImpl each time the unscoped
 * method is called.
 */
package net.obretro.core.providers.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ObretroApiService;
import net.obretro.core.providers.StoryCategoriesProvider;
import net.obretro.core.providers.StoryCategoriesProviderImpl;
import net.obretro.model.player.converter.SubtitleConverter;
import net.obretro.vendor.DeviceInfo;

@Module
public class StoryCategoriesModule {

    @Provides
    StoryCategoriesProvider provider(ObretroApiService api,
                                     DeviceInfo deviceInfo,
                                     SubtitleConverter subtitleConverter) {

        return new StoryCategoriesProviderImpl(api, deviceInfo, subtitleConverter);
    }

}
