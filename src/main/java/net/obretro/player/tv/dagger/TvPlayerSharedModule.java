/*
 * Binds EpgProgramSelectionNotifier under @Singleton scope; the provider method builds a new
 * notifier from no arguments on every call.
 */
package net.obretro.player.tv.dagger;

import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.player.epg.EpgProgramSelectionNotifier;

@dagger.Module
public class TvPlayerSharedModule {
    @Provides
    @Singleton
    EpgProgramSelectionNotifier programSelectionNotifier() {
        return new EpgProgramSelectionNotifier();
    }
}
