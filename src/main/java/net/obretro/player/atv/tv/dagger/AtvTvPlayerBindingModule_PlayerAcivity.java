/*
 * Registers a Dagger Android subcomponent for AtvTvPlayerActivity so the activity can be injected
 * through a dispatching injector. The subcomponent builds its graph from the listed modules plus
 * its parent. The @Binds map entry, keyed by the activity class, lets the dispatching injector
 * find this subcomponent's builder.
 */
package net.obretro.player.atv.tv.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.core.providers.dagger.SharedProvidersModule;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.player.atv.tv.AtvTvPlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule;
import net.obretro.player.dagger.PlayerCoreModule;
import net.obretro.player.dagger.PlayerTrackingModule;
import net.obretro.player.dagger.VideoPlaybackControllerModule;
import net.obretro.player.tv.dagger.TvPlayerModule;
import net.obretro.player.tv.dagger.TvStreamModule;

@dagger.Module(subcomponents = AtvTvPlayerBindingModule_PlayerAcivity.AtvTvPlayerActivitySubcomponent.class)
public abstract class AtvTvPlayerBindingModule_PlayerAcivity {

    /**
     * The class only holds annotations and is never instantiated.
     */
    private AtvTvPlayerBindingModule_PlayerAcivity() {
    }

    /**
     * The activity's bindings come only from these modules and the parent component. The set
     * includes AtvVodPlayerModule from the VOD package alongside the TV modules.
     */
    @Subcomponent(modules = {
            PlayerCoreModule.class,
            TvStreamModule.class,
            SharedProvidersModule.class,
            PlayerTrackingModule.class,
            VideoPlaybackControllerModule.class,
            EpgModule.class,
            AtvVodPlayerModule.class,
            TvPlayerModule.class
    })
    public interface AtvTvPlayerActivitySubcomponent extends AndroidInjector<AtvTvPlayerActivity> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<AtvTvPlayerActivity> {
        }
    }

    /**
     * Puts the builder into the class-keyed injector factory map. Without this entry, injecting
     * the activity fails at runtime because no factory is found.
     */
    @Binds
    @IntoMap
    @ClassKey(AtvTvPlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtvTvPlayerActivitySubcomponent.Builder builder);
}
