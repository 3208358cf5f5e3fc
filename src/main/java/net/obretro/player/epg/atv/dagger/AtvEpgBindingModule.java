package net.obretro.player.epg.atv.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.player.epg.atv.AtvEpgFragment;
import net.obretro.player.epg.dagger.EpgControllerModule;

/**
 * Contributes the injector of the schedule fragment shown over the TV player.
 */
@Module
public interface AtvEpgBindingModule {

    /**
     * The fragment's injector installs EpgControllerModule, so the fragment can be given an
     * EpgController.Factory.
     */
    @ContributesAndroidInjector(modules = EpgControllerModule.class)
    AtvEpgFragment fragment();
}
