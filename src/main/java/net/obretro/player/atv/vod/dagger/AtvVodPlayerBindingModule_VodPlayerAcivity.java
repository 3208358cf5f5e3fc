/*
 * Registers the Dagger Android subcomponent for AtvVodPlayerActivity. The subcomponent combines
 * advert, shared provider, core, tracking, playback-controller and VOD modules. The @Binds entry,
 * keyed by the activity class, puts its builder into the map from which a dispatching injector
 * picks the injector for that activity.
 */
package net.obretro.player.atv.vod.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.core.providers.dagger.SharedProvidersModule;
import net.obretro.player.advert.dagger.PlayerAdvertModule;
import net.obretro.player.atv.vod.AtvVodPlayerActivity;
import net.obretro.player.dagger.PlayerCoreModule;
import net.obretro.player.dagger.PlayerTrackingModule;
import net.obretro.player.dagger.VideoPlaybackControllerModule;
import net.obretro.player.vod.dagger.VodPlayerModule;

@dagger.Module(subcomponents = AtvVodPlayerBindingModule_VodPlayerAcivity.AtvVodPlayerActivitySubcomponent.class)
public abstract class AtvVodPlayerBindingModule_VodPlayerAcivity {

    private AtvVodPlayerBindingModule_VodPlayerAcivity() {
    }

    /**
     * Unlike the TV player subcomponent, this set includes PlayerAdvertModule and VodPlayerModule
     * and has no EPG or stream modules. Bindings from those modules are therefore not available to
     * the VOD activity.
     */
    @Subcomponent(modules = {
            PlayerAdvertModule.class,
            SharedProvidersModule.class,
            PlayerCoreModule.class,
            PlayerTrackingModule.class,
            VideoPlaybackControllerModule.class,
            VodPlayerModule.class,
            AtvVodPlayerModule.class
    })
    public interface AtvVodPlayerActivitySubcomponent extends AndroidInjector<AtvVodPlayerActivity> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<AtvVodPlayerActivity> {
        }
    }

    /**
     * Without this entry, the activity cannot be injected through the dispatching injector.
     */
    @Binds
    @IntoMap
    @ClassKey(AtvVodPlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtvVodPlayerActivitySubcomponent.Builder builder);
}
