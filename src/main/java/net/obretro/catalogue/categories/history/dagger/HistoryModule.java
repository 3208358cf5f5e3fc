/*
 * Builds the watch-history objects for injection. One method makes a WatchHistoryManager from the
 * API service, user manager and configuration manager. The other makes the
 * WatchHistoryController.Factory from a manager, an error converter, the user manager and playback
 * state. Neither method has a scope annotation, so each request builds a new object.
 */
package net.obretro.catalogue.categories.history.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.history.WatchHistoryController;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.errors.ErrorInfoConverter;

@Module
public class HistoryModule {

    @Provides
    WatchHistoryController.Factory factory(WatchHistoryManager watchHistoryManager,
                                           ErrorInfoConverter errorInfoConverter,
                                           UserManager userManager,
                                           PlaybackStateManager playbackStateManager) {
        // Arguments follow the Factory constructor's order: manager, error converter, user
        // manager, then playback state.
        return new WatchHistoryController.Factory(
                watchHistoryManager,
                errorInfoConverter,
                userManager, playbackStateManager
        );
    }

    @Provides
    WatchHistoryManager provider(ObretroApiService apiService,
                                 UserManager userManager,
                                 ConfigurationManager configurationManager) {
        return new WatchHistoryManager(apiService, userManager, configurationManager);
    }
}
