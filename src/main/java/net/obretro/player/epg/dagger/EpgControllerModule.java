/*
 * Provides an EpgController.Factory that captures the selection notifier, current-program
 * provider, schedule provider and error converter, and builds an EpgController whenever it is
 * called with a channel and a program selection.
 */
package net.obretro.player.epg.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.epg.CurrentProgramProvider;
import net.obretro.epg.ScheduleProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.player.epg.EpgController;
import net.obretro.player.epg.EpgProgramSelectionNotifier;

/**
 * Builds one schedule controller per channel from the shared EPG providers.
 */
@Module
public class EpgControllerModule {

    @Provides
    EpgController.Factory epgControllerFactory(EpgProgramSelectionNotifier selectionNotifier,
                                               CurrentProgramProvider currentProgramProvider,
                                               ScheduleProvider scheduleProvider,
                                               ErrorInfoConverter errorInfoConverter) {
        // The lambda creates a new controller on every call; nothing is cached, so two calls for
        // the same channel give two controllers.
        return (channel, programSelection) -> new EpgController(selectionNotifier,
                currentProgramProvider, scheduleProvider, errorInfoConverter, channel, programSelection);
    }
}
