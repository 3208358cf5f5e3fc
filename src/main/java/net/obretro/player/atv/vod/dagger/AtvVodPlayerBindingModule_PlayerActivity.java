/*
 * Registers the injector for AtvVodPlayerActivity. It binds a subcomponent factory into Dagger's
 * class-keyed injector map. When the activity is injected, its class picks that factory, and the
 * factory builds a subcomponent that carries the player, advert, tracking, interactive and VOD
 * modules together with AtvVodPlayerModule. Bindings from these modules are visible only inside
 * that activity's subcomponent.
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
import net.obretro.player.interactive.dagger.InteractiveModule;
import net.obretro.player.vod.dagger.VodPlayerModule;

@dagger.Module(subcomponents = AtvVodPlayerBindingModule_PlayerActivity.AtvVodPlayerActivitySubcomponent.class)
public abstract class AtvVodPlayerBindingModule_PlayerActivity {
  /**
   * Only abstract bindings live here, so the class is never instantiated.
   */
  private AtvVodPlayerBindingModule_PlayerActivity() {}

  /**
   * Keyed by the activity class, this entry is what the injector lookup finds; another binding
   * with the same key would be a duplicate and fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AtvVodPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtvVodPlayerActivitySubcomponent.Factory builder);

  /**
   * The module list must match the one on the binding interface's playerActivity method, because
   * bindings such as the named playable and config providers are only resolvable inside this
   * subcomponent.
   */
  @Subcomponent(
      modules = {
        PlayerAdvertModule.class,
        SharedProvidersModule.class,
        PlayerCoreModule.class,
        PlayerTrackingModule.class,
        VideoPlaybackControllerModule.class,
        InteractiveModule.class,
        VodPlayerModule.class,
        AtvVodPlayerModule.class
      }
  )
  public interface AtvVodPlayerActivitySubcomponent extends AndroidInjector<AtvVodPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtvVodPlayerActivity> {}
  }
}
