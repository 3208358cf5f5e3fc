/*
 * Defines the subcomponent that injects AtvTvPlayerActivity and adds its factory to
 * dagger-android's class-keyed map of injector factories. When the activity is injected, its class
 * selects this factory, which builds a subcomponent from player core, TV playable, tracking,
 * playback control, EPG, VOD player, interactive and TV player modules and injects the activity's
 * members.
 */
package net.obretro.player.atv.tv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.epg.dagger.EpgModule;
import net.obretro.player.atv.tv.AtvTvPlayerActivity;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerModule;
import net.obretro.player.dagger.PlayerCoreModule;
import net.obretro.player.dagger.PlayerTrackingModule;
import net.obretro.player.dagger.VideoPlaybackControllerModule;
import net.obretro.player.interactive.dagger.InteractiveModule;
import net.obretro.player.tv.dagger.TvPlayableModule;
import net.obretro.player.tv.dagger.TvPlayerModule;

@Module(subcomponents = AtvTvPlayerBindingModule_PlayerActivity.AtvTvPlayerActivitySubcomponent.class)
public abstract class AtvTvPlayerBindingModule_PlayerActivity {
  /**
   * Never instantiated; the class only holds abstract binding declarations.
   */
  private AtvTvPlayerBindingModule_PlayerActivity() {}

  /**
   * Exposes the subcomponent's Factory as the generic AndroidInjector.Factory under the activity's
   * class key.
   */
  @Binds
  @IntoMap
  @ClassKey(AtvTvPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtvTvPlayerActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        PlayerCoreModule.class,
        TvPlayableModule.class,
        PlayerTrackingModule.class,
        VideoPlaybackControllerModule.class,
        EpgModule.class,
        AtvVodPlayerModule.class,
        InteractiveModule.class,
        TvPlayerModule.class
      }
  )
  public interface AtvTvPlayerActivitySubcomponent extends AndroidInjector<AtvTvPlayerActivity> {
    // The factory takes the activity instance and returns the injector for it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtvTvPlayerActivity> {}
  }
}
