/*
 * Declares, for Dagger's Android injection support, which activities get their own injector
 * subcomponent and which modules each of those subcomponents can draw bindings from.
 */
package net.obretro.player.atv.vod.dagger;

import dagger.android.ContributesAndroidInjector;

import net.obretro.core.providers.dagger.SharedProvidersModule;
import net.obretro.player.advert.dagger.PlayerAdvertModule;
import net.obretro.player.atv.vod.AtvVodPlayerActivity;
import net.obretro.player.atv.vod.settings.AtvPlaybackSettingsActivity;
import net.obretro.player.dagger.PlayerCoreModule;
import net.obretro.player.dagger.PlayerTrackingModule;
import net.obretro.player.dagger.VideoPlaybackControllerModule;
import net.obretro.player.interactive.dagger.InteractiveModule;
import net.obretro.player.vod.dagger.VodPlayerModule;

@dagger.Module
public interface AtvVodPlayerBindingModule {

    /**
     * The player activity's subcomponent gets all eight listed modules, so anything that activity
     * injects must come from one of them or from the parent component; dropping a module leaves
     * its bindings unresolved when the graph is built.
     */
    @ContributesAndroidInjector(modules = {
            PlayerAdvertModule.class,
            SharedProvidersModule.class,
            PlayerCoreModule.class,
            PlayerTrackingModule.class,
            VideoPlaybackControllerModule.class,
            InteractiveModule.class,
            VodPlayerModule.class,
            AtvVodPlayerModule.class
    })
    AtvVodPlayerActivity playerActivity();

    /**
     * No modules are listed, so the settings activity can only inject what the parent component
     * already provides.
     */
    @ContributesAndroidInjector
    AtvPlaybackSettingsActivity playbackSettingsActivity();

}
