/*
 * Declares the dagger-android injectors for the TV player activity and its playback controls
 * fragment. Each @ContributesAndroidInjector method gives its type a subcomponent built from the
 * listed modules, so those bindings exist only inside that type's injection graph.
 */
package net.obretro.player.atv.tv.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.tv.dagger.TvCategoryModule;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.player.atv.tv.AtvTvPlayerActivity;
import net.obretro.player.atv.tv.controls.AtvTvPlaybackControlsFragment;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule;
import net.obretro.player.dagger.PlayerCoreModule;
import net.obretro.player.dagger.PlayerTrackingModule;
import net.obretro.player.dagger.VideoPlaybackControllerModule;
import net.obretro.player.interactive.dagger.InteractiveModule;
import net.obretro.player.tv.dagger.TvPlayableModule;
import net.obretro.player.tv.dagger.TvPlayerModule;

@Module
public interface AtvTvPlayerBindingModule {

    /**
     * The activity graph combines player core, tracking, playback control, EPG, VOD player,
     * interactive and TV player bindings.
     */
    @ContributesAndroidInjector(modules = {
            PlayerCoreModule.class,
            TvPlayableModule.class,
            PlayerTrackingModule.class,
            VideoPlaybackControllerModule.class,
            EpgModule.class,
            AtvVodPlayerModule.class,
            InteractiveModule.class,
            TvPlayerModule.class
    })
    AtvTvPlayerActivity playerActivity();

    /**
     * The fragment gets only category and EPG bindings.
     */
    @ContributesAndroidInjector(modules = {
            TvCategoryModule.class,
            EpgModule.class,
    })
    AtvTvPlaybackControlsFragment controlsFragment();
}
